/*
 * Shows which QQ, WeChat and Sina Weibo accounts, and which phone number, are linked to the
 * signed-in user, and lets the user link or unlink them. onCreate asks the server for the bound
 * list, and onReceiveMsg then wires the rows and marks the bound ones through setTextState.
 * setTextState also swaps each row's click handler between onClick, which links through a ShareSDK
 * login and then bindPlat, and UntyingClick, which asks for confirmation in a popup and then calls
 * unty. The qqId, wxId and sinaId fields carry the platform ids from the list or from bindPlat to
 * unty.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.ThirdPlatstrUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.hmt.util.LoginApi;
import com.belviro.android.hmt.util.OnLoginListener;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.UserInfo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Description  绑定第三方
 */
public class BindThirdActivity extends BaseActivity {
    private TextView tvBindWeibo,tvBindQQ,tvBindWechat,tvBindPhone;
    private ImageView ivBack;
    /**
     * Platform user ids of the current bindings. Each stays null until the server list or a
     * successful bindPlat sets it, and unty refuses to send a request while the matching one is
     * null.
     */
    private String wxId,sinaId,qqId;
    /**
     * Only the popup opened most recently is kept here. The Cancel and Confirm buttons dismiss
     * through this field, so they close whichever popup was shown last.
     */
    private PopupWindow popupWindow;
    /**
     * Click handler that setTextState gives to a row once it is bound, so that tapping a bound row
     * asks before unlinking instead of starting a new login. The strings it passes are the same
     * thirdParty values that untyPop and unty compare against.
     */
    class UntyingClick implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            switch(view.getId()){
                case R.id.tv_bind_wechat:
                    untyPop("WeChat");
                    break;
                case R.id.tv_bind_weibo:
                    untyPop("Sina");
                    break;
                case R.id.tv_bind_qq:
                    untyPop("QQ");
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_third);
        tvBindWeibo = findViewById(R.id.tv_bind_weibo);
        tvBindQQ = findViewById(R.id.tv_bind_qq);
        tvBindWechat = findViewById(R.id.tv_bind_wechat);
        tvBindPhone = findViewById(R.id.tv_bind_phone);
        ivBack = findViewById(R.id.iv_back);
        // The rows are left without listeners here. They are wired only in initData, when
        // onReceiveMsg handles a result with code 0, which is the code passed as statu here.
        getBindList(0);
    }

    /**
     * Makes the four rows visible and first routes all of them to onClick. It must run before the
     * loop in onReceiveMsg, which then gives bound rows UntyingClick; running it afterwards would
     * turn bound rows back into bind buttons.
     */
    private void initData(){
        tvBindQQ.setVisibility(View.VISIBLE);
        tvBindWechat.setVisibility(View.VISIBLE);
        tvBindWeibo.setVisibility(View.VISIBLE);
        tvBindPhone.setVisibility(View.VISIBLE);
        tvBindQQ.setOnClickListener(this);
        tvBindWechat.setOnClickListener(this);
        tvBindWeibo.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvBindPhone.setOnClickListener(this);
        setBindedPhoneTxt();
    }

    /**
     * Posts the current user's id to getUserThirdParty.do. PostEntity is given this activity, the
     * statu code and BindListEntity, the shape the reply is parsed into in onReceiveMsg.
     */
    private void getBindList(int statu){
        String url = MyApplication.SSO_HOST + "/getUserThirdParty.do";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("userId", NewApplication.instance.getHmtUser().getUserid());
        PostEntity entity = new PostEntity(this, statu, BindListEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Sets a row's text, its colour (grey when bound, blue when not) and its click target
     * together, so that a row's label never disagrees with what tapping it does.
     */
    private void setTextState(TextView tv,boolean isBind){
        if(isBind){
            tv.setText("已绑定");
            tv.setTextColor(Color.parseColor("#b5b5b5"));
            tv.setOnClickListener(new UntyingClick());
        }else{
            tv.setText("立即绑定");
            tv.setOnClickListener(this);
            tv.setTextColor(Color.parseColor("#4183ff"));
        }
    }

    @Override
    public void onClick(View view) {
        // Only rows in the unbound state and the back and phone views reach this method, because
        // setTextState moves bound rows over to UntyingClick.
        switch (view.getId()){
            case R.id.tv_bind_qq:
                login(QQ.NAME);
                break;
            case R.id.tv_bind_wechat:
                login(Wechat.NAME);
                break;
            case R.id.tv_bind_weibo:
                login(SinaWeibo.NAME);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind_phone:
                //绑定手机
                startBindPhone();
                break;
        }
    }
    /**
     * Runs a ShareSDK login for the chosen platform only to obtain an id; the local user's own
     * session is not changed here. Each platform supplies its id differently, and every branch
     * ends in bindPlat.
     */
    private void login(final String plat) {
        LoginApi api = new LoginApi();
        api.setPlatform(plat);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                String uid;
                if(QQ.NAME.equals(platform)) {
                    // QQ's login result is not used as the id. getQQunionId fetches the unionid
                    // over the network instead, so the bind happens later, in its callback.
                    getQQunionId(res);
                }else if(Wechat.NAME.equals(platform)){
                    // WeChat provides the unionid directly in the login result map.
                    uid = (String) res.get("unionid");
                    String thirdParty = ThirdPlatstrUtils.thirdToLocal(Wechat.NAME);
                    bindPlat(uid ,thirdParty);
                }else if(SinaWeibo.NAME.equals(platform)){
                    // Weibo returns a numeric id as a Long; concatenating it with "" turns it into
                    // the decimal string the server expects, for example 123L becomes "123".
                    long id = (Long) res.get("id");
                    uid = "" + id;
                    String thirdParty = ThirdPlatstrUtils.thirdToLocal(SinaWeibo.NAME);
                    bindPlat(uid, thirdParty);
                }
                // Returns true on every branch, whether or not a platform matched.
                return true;
            }

            @Override
            public boolean onRegister(UserInfo info) {
                return true;
            }
        });
        api.login(this);
    }

    /**
     * Asks graph.qq.com/oauth2.0/me for the unionid, using the access token stored by the QQ login
     * that has just finished. Every failure path shows the same toast and binds nothing.
     */
    private void getQQunionId(final HashMap<String, Object> res){
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        if(qq == null){
            ToastUtils.showShort("获取三方信息异常");
            return;
        }
        String accessToken = qq.getDb().getToken();
        String url = "https://graph.qq.com/oauth2.0/me";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("access_token", accessToken);
        params.addBodyParameter("unionid", "1");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Reads the value by searching the text rather than parsing JSON. The 10 is the
                // length of the search key. For a reply ending {"unionid":"ABC"}, start points at
                // u, start+10 at A, and end at the closing "}, so the substring is ABC. When end <
                // start+10 the key is missing or nothing usable follows it, and the reply is
                // rejected.
                int start = result.indexOf("unionid\":\"");
                int end = result.indexOf("\"}");
                if(start < 0 || end < start+10){
                    ToastUtils.showShort("获取三方信息异常");
                    return;
                }
                String uid = result.substring(start+10, end);
                String thirdParty = ThirdPlatstrUtils.thirdToLocal(QQ.NAME);
                bindPlat(uid, thirdParty);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showShort("获取三方信息异常");
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Posts the platform id, the local platform name and the user id to bindingThirdParty.do while
     * a loading dialog is shown. A state of 0 in the reply counts as success.
     */
    private void bindPlat(final String uid,final String thirdParty){
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
        String url = MyApplication.SSO_HOST + "/bindingThirdParty.do";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("thirdParty", thirdParty);
        params.addBodyParameter("userId", NewApplication.instance.getHmtUser().getUserid());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed on both success and error, and closed again in
                // onFinished, so it does not stay open whatever way the request ends.
                loadingDilog.dismiss();
                Log.i("onSuccess",result+"");
                Gson gson = new Gson();
                MallBaseData loadMsg = gson.fromJson(result, MallBaseData.class);
                // Only the values QQ, WeChat and Sina update a row. On success the id is stored so
                // that an unbind can follow without reloading the list.
                if(loadMsg.getState()==0){
                    if("QQ".equals(thirdParty)){
                        qqId = uid;
                        setTextState(tvBindQQ, true);
                    }else if("WeChat".equals(thirdParty)){
                        wxId =uid;
                        setTextState(tvBindWechat, true);
                    }else if("Sina".equals(thirdParty)){
                        sinaId = uid;
                        setTextState(tvBindWeibo, true);
                    }
                }else{
                    // When the state is not 0, the server's stateInfo text is shown to the user.
                    ToastTools.show(BindThirdActivity.this,loadMsg.getStateInfo());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDilog.dismiss();
                Log.i("error",ex.getMessage()+"");
                ToastUtils.showShort("绑定失败");
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
                LoadingDialogUtils.closeDialog(loadingDilog);
            }
        });
    }

    @Override
    public void onReceiveMsg(Object obj,int data) {
        if(data == 0){
            List<BindPlatEntity> lst = ((BindListEntity)obj).getResInfo().getThirdPartys();
            initData();
            for (BindPlatEntity plt:lst) {
                String thirdParty = plt.getThirdParty();
                if("QQ".equals(thirdParty)){
                    setTextState(tvBindQQ, true);
                    qqId = plt.getUid();
                }else if("WeChat".equals(thirdParty)){
                    setTextState(tvBindWechat, true);
                    wxId = plt.getUid();
                }else if("Sina".equals(thirdParty)){
                    setTextState(tvBindWeibo, true);
                    sinaId = plt.getUid();
                }
            }
        }
    }

    /**
     * The phone counts as bound only when the telephone is non-empty and the validation status is
     * one of the two mobile-validated values. A number without either status shows as unbound.
     */
    private boolean IsPhoneBinded() {
        String tel = NewApplication.instance.getHmtUser().getTelephone();
        String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
        if (tel != null && !tel.isEmpty() && validatestatus != null && ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A bound phone is shown masked and in grey; otherwise the row shows the bind text in blue.
     * Its click listener stays the same in both cases.
     */
    private void setBindedPhoneTxt() {
        boolean phoneBinded = IsPhoneBinded();
        if (phoneBinded) {
            tvBindPhone.setText(this.getPhoneNumber(NewApplication.instance.getHmtUser().getTelephone()));
            tvBindPhone.setTextColor(Color.parseColor("#b5b5b5"));
        } else {
            tvBindPhone.setText("立即绑定");
            tvBindPhone.setTextColor(Color.parseColor("#4183ff"));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.setBindedPhoneTxt();
    }

    //跳转到绑定手机页面
    private void startBindPhone() {
        // Request code 1 and the bindingType extra are passed to BindingActivity, and the phone
        // row is redrawn in onActivityResult when it returns.
        Intent intent = new Intent(this, BindingActivity.class);
        if (this.IsPhoneBinded()) {
            intent.putExtra("bindingType", 0);
        } else {
            intent.putExtra("bindingType", 0);
        }
        startActivityForResult(intent, 1);
    }

    //获取加密手机号
    private String getPhoneNumber(String mobile) {
        // Replaces characters 3 to 6 with four asterisks, so 13812345678 becomes 138****5678.
        SpannableStringBuilder spanMobile = new SpannableStringBuilder(mobile);
        spanMobile.replace(3, 7, "****");
        return spanMobile.toString();
    }

    /**
     * Builds the unbind request from the stored id for the platform. A null id only shows a toast
     * and returns, before the loading popup or any request.
     */
    private void unty(final String thirdParty){
        Map<String,String> map = new HashMap<String, String>();
        map.put("thirdParty",thirdParty);
        if("QQ".equals(thirdParty)){
            if(qqId==null){
                ToastTools.show(BindThirdActivity.this);
                return;
            }
            map.put("uid",qqId);
        }else if("WeChat".equals(thirdParty)){
            if(wxId==null){
                ToastTools.show(BindThirdActivity.this);
                return;
            }
            map.put("uid",wxId);
        }else if("Sina".equals(thirdParty)){
            if(sinaId==null){
                ToastTools.show(BindThirdActivity.this);
                return;
            }
            map.put("uid",sinaId);
        }
        showLoadingPop("");
        // The format string joins SSO_HOST and the endpoint path with nothing between them.
        String s = String.format("%S%s", MyApplication.SSO_HOST, "/cancelThirdParty.do");
        HttpManager.getInstance().post(s, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int i, Exception e) {
                // A failed request only hides the loading popup, so the row keeps its bound state.
                hindLoadingPop();
            }

            @Override
            public void onSuccess(String s) {
                hindLoadingPop();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int state = jsonObject.optInt("state");
                    // On state 0 the row returns to its unbound look and its click goes back to
                    // onClick for login; the stored id is left as it is. Any other state shows the
                    // server's stateInfo text.
                    if(state==0){
                        if("QQ".equals(thirdParty)){
                            setTextState(tvBindQQ, false);
                        }else if("WeChat".equals(thirdParty)){
                            setTextState(tvBindWechat, false);
                        }else if("Sina".equals(thirdParty)){
                            setTextState(tvBindWeibo, false);
                        }
                    }else{
                        ToastTools.showShort(jsonObject.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Builds a confirmation popup whose message names the platform. Confirm calls unty and then
     * dismisses; Cancel only dismisses.
     */
    private void untyPop(final String thirdParty){
        View   popupView= LayoutInflater.from(this).inflate(R.layout.setting_delete_chat_popup, null);
        TextView settingsText = (TextView) popupView.findViewById(R.id.settings_text);
        if("QQ".equals(thirdParty)){
            settingsText.setText("确定要解除账号与腾讯QQ的关联吗?");
        }else if("WeChat".equals(thirdParty)){
            settingsText.setText("确定要解除账号与微信的关联吗?");
        }else if("Sina".equals(thirdParty)){
            settingsText.setText("确定要解除账号与新浪微博的关联吗?");
        }
        Button settings_cacel = (Button) popupView.findViewById(R.id.settings_cacel);
        settings_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        Button settings_submit = (Button) popupView.findViewById(R.id.settings_submit);
        settings_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unty(thirdParty);
                popupWindow.dismiss();
            }
        });

        // The final true makes the popup focusable, so it takes touch and key input while it is
        // shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        PopupWindowUtils.setWindowBackground(this,popupWindow,0.6f);
        //设置所在父布局
        popupWindow.showAtLocation(tvBindWeibo, Gravity.CENTER,0,0);
    }

    /**
     * Holds the thirdPartys list from the bound-list reply, read by onReceiveMsg.
     */
    public class ResInfo{
        private List<BindPlatEntity> thirdPartys;

        public List<BindPlatEntity> getThirdPartys() {
            return thirdPartys;
        }

        public void setThirdPartys(List<BindPlatEntity> thirdPartys) {
            this.thirdPartys = thirdPartys;
        }
    }

    /**
     * Reply type for getUserThirdParty.do: the state fields of MallBaseData plus resInfo, whose
     * thirdPartys list names the platforms that are bound.
     */
    public class BindListEntity extends MallBaseData {
        private BindThirdActivity.ResInfo resInfo;

        public BindThirdActivity.ResInfo getResInfo() {
            return resInfo;
        }

        public void setResInfo(BindThirdActivity.ResInfo resInfo) {
            this.resInfo = resInfo;
        }
    }

    /**
     * One binding row from the server. thirdParty is compared with QQ, WeChat and Sina, and uid
     * becomes the id that unty later sends.
     */
    public class BindPlatEntity{
        private int id;
        private String uid;
        private String userId;
        private String thirdParty;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getThirdParty() {
            return thirdParty;
        }

        public void setThirdParty(String thirdParty) {
            this.thirdParty = thirdParty;
        }
    }

}
