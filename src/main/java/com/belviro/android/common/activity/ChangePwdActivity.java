/*
 * Lets the signed-in user set a new password. The three fields are checked when they lose focus
 * and again on submit, then sent to the SSO server in two steps. The first POST fetches a public
 * key. Its success callback RSA-encrypts a JSON object holding the old and new password and hands
 * it to a second request that performs the change. Every text change decides again whether the
 * submit button is enabled. The old-password row is hidden when the cached user has no password,
 * which also makes commit skip that check. onReceiveMsg shows the verdict for action 0, the status
 * both requests are built with.
 */
package com.belviro.android.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.ClearEditText;
import com.belviro.android.hmt.util.RsaUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能：修改密码
 */

public class ChangePwdActivity extends BaseActivity implements View.OnFocusChangeListener,TextWatcher {
    /**
     * Password inputs. Each one uses this activity as both text watcher and focus listener, so the
     * callbacks below either tell them apart by view id or read all three.
     */
    private ClearEditText edOldPwd;
    private ClearEditText edNewPwd;
    private ClearEditText edConfirmPwd;
    /**
     * Per-field error lines. Each is hidden again once its field passes its check.
     */
    private TextView tvOldPrompt;
    private TextView tvNewPrompt;
    private TextView tvConfirmPrompt;
    /**
     * Link that opens the verification-code screen with the "seek_password" tag.
     */
    private TextView tvPw;
    private Button btCommit;
    private RelativeLayout rlBack;
    private CheckBox cbShowPwd;
    /**
     * Row holding the old-password field. commit and afterTextChanged both use its visibility to
     * decide whether the old password counts.
     */
    private LinearLayout lyOldPwd;
    /**
     * Hint shown only while the trimmed new-password field is empty.
     */
    private TextView pdTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        edOldPwd =findViewById(R.id.ed_old_pwd);
        edNewPwd = findViewById(R.id.ed_new_pwd);
        edConfirmPwd =  findViewById(R.id.ed_confirm_pwd);
        tvOldPrompt =  findViewById(R.id.tv_old_prompt);
        tvNewPrompt =  findViewById(R.id.tv_new_prompt);
        tvConfirmPrompt =  findViewById(R.id.tv_confirm_prompt);
        btCommit =  findViewById(R.id.bt_commit);
        rlBack =  findViewById(R.id.rl_back);
        cbShowPwd =  findViewById(R.id.cb_show_pwd);
        lyOldPwd = findViewById(R.id.ly_old_pwd);
        tvPw = findViewById(R.id.tvPw);
        pdTip = findViewById(R.id.pdTip);
        // Clicks on this link, the submit button and the back row all go to onClick.
        tvPw.setOnClickListener(this);
        edConfirmPwd.addTextChangedListener(this);
        edNewPwd.addTextChangedListener(this);
        edOldPwd.addTextChangedListener(this);
        // Validation runs when a field loses focus, not on each keystroke. Keystrokes only update
        // the button state.
        edOldPwd.setOnFocusChangeListener(this);
        edConfirmPwd.setOnFocusChangeListener(this);
        edNewPwd.setOnFocusChangeListener(this);
        btCommit.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            /**
             * 145：密码可见（TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD）；
             * 129：密码不可见（TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD）
             */
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    edOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }

        });
        // Decided once, at creation, from the cached user. With no stored password the old field
        // is hidden, and its empty text is still sent as oldPassword by commitData.
        if(TextUtils.isEmpty(NewApplication.instance.getHmtUser().getPassword())){
            //没有密码，是隐藏旧密码
            lyOldPwd.setVisibility(View.GONE);
        }
    }

    /**
     * 判断密码是否符合要求
     * @param password
     * @return
     */
    private boolean isPwdRight(String password) {
        // The three lookaheads reject a string made only of digits, only of letters, or only of
        // the listed symbols. The class then allows digits, letters, those symbols and '.', 8 to
        // 200000 characters long. So "abcd1234" passes with two kinds, while "12345678",
        // "abcdefgh" and the six-character "abc123" fail.
        Pattern patternDigit = Pattern.compile("^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#@$%^&_*]+$)[\\da-zA-Z!#@$%^&_*.]{8,200000}$");
        return patternDigit.matcher(password).matches();

    }

    /**
     * 判断旧密码
     * @return
     */
    private boolean checkOldPwd() {
        // Only emptiness is checked here; whether the old password is correct is left to the
        // server. Whitespace counts as content, unlike in afterTextChanged, which trims.
        boolean isRight=!TextUtils.isEmpty(edOldPwd.getText().toString());
        if(isRight){
            tvOldPrompt.setVisibility(View.GONE);
        }else{
            tvOldPrompt.setVisibility(View.VISIBLE);
            tvOldPrompt.setText("密码不能为空");
        }
        return isRight;
    }

    /**
     * 新密码输入框： 不能为空；
     * 密码必须是8位以上的英文字母(不区分大小写)、数字、特殊字符 三种组合(不能是纯数字)
     * @return
     */
    private boolean checkNewPwd() {
        String password = edNewPwd.getText().toString();
        // An empty string also fails the pattern, so the empty branch below only picks which
        // message to show.
        boolean isRight=isPwdRight(password);
        if(isRight){
            tvNewPrompt.setVisibility(View.GONE);
        }else{
            tvNewPrompt.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(password)){
                tvNewPrompt.setText("密码不能为空");
            }else{
                tvNewPrompt.setText("密码必须是8位以上的英文字母(不区分大小写)、数字、特殊字符 三种组合(不能是纯数字)");
            }
        }
        return isRight;
    }

    /**
     * 确认密码输入框：两次输入内容一致
     * @return
     */
    private boolean checkConfirPwd() {
        String confirPassword = edConfirmPwd .getText().toString();
        //需一样就对了
        boolean isRight=confirPassword.equals(edNewPwd.getText().toString());
        if(isRight){
            tvConfirmPrompt.setVisibility(View.GONE);
        }else{
            tvConfirmPrompt.setVisibility(View.VISIBLE);
            tvConfirmPrompt.setText("两次输入不一样，请重新输入");
        }
        return isRight;
    }


    /**
     * 修改密码
     */
    private void commitData() {
        // The old field's text is read even when its row is hidden.
        getPublicKey(edOldPwd.getText().toString(),edNewPwd.getText().toString());
    }

    public void getPublicKey(String pwd,String newPwd){
        // Public-key endpoint on the SSO host. postEntityPublicKey posts this through xUtils
        // directly and uses only the entity's params, JSON callback and status.
        String SSO_LOGIN = MyApplication.SSO_HOST+"/loginPkm.do";
        RequestParams params = new RequestParams(SSO_LOGIN);
        postEntityPublicKey(new PostEntity(this, 0, MallBaseData.class, params), pwd, newPwd);
    }

    private void newGoToLogin(String rsa){
        // Second step, the change itself. It carries the encrypted payload in aksParamsU beside a
        // fixed wd parameter.
        String SSO_LOGIN = MyApplication.SSO_HOST+"/changePasswordMoblieAction.do";
        RequestParams params = new RequestParams(SSO_LOGIN);
        params.addQueryStringParameter("wd", "xUtils");
        params.addQueryStringParameter("aksParamsU",rsa);
        PostEntity postEntity = new PostEntity(this, 0, MallBaseData.class, params);
        // Sent through the shared HttpUtils path with status 0, the action value onReceiveMsg
        // handles.
        HttpUtils.getInstance().postEntity(postEntity);
    }


    public void postEntityPublicKey(final PostEntity postEntity, String pwd, String newPwd) {
        // When a ticket key is present, the SSO id is sent both as a query parameter and as a
        // cookie. Without one, the request goes out with neither.
        if(NewApplication.instance.getTicketKey() != null && postEntity.getParams()!=null){  //若已登录，且需传递SSOID
            postEntity.getParams().addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
            postEntity.getParams().addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
        }
        x.http().post(postEntity.getParams(), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The key is the text between the first and second ':' of the response, trimmed.
                // For example, "key: ABC" gives "ABC". A response with no ':' throws here, so the
                // change request is never sent.
                String aksPublicKeyU = result.split(":")[1].trim();
                Map<String,String> map = new HashMap<>();
                map.put("oldPassword",pwd);
                map.put("newPassword",newPwd);
                Gson gson = new Gson();
                // Both passwords travel together as one JSON object with keys oldPassword and
                // newPassword, and that object is encrypted as a whole.
                String json = gson.toJson(map);
                String rsa = RsaUtils.INSTANCE.encryptByPublicKey(json, aksPublicKeyU);
                newGoToLogin(rsa);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("result", ex.getMessage()+"");
                // Failures of the key request go to the PostEntity's JSON callback together with
                // its status. Cancel and finish are forwarded the same way below.
                postEntity.getJsonInterface().onError(ex, postEntity.getStatus());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                postEntity.getJsonInterface().onCancelled(cex);
            }

            @Override
            public void onFinished() {
                postEntity.getJsonInterface().onFinished();
            }
        });
    }

    private void commit(){
        // Checks stop at the first failing field, so prompts of later fields keep whatever state
        // they had before.
        if(View.VISIBLE==lyOldPwd.getVisibility()){//需要判断旧密码；否则不用
            if(!checkOldPwd()){//判断旧密码
                return;
            }
        }
        if(!checkNewPwd()){//新密码
            return;
        }
        if(!checkConfirPwd()){//确认密码
            return;
        }
         // Reached only when every visible field has passed.
         commitData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_commit:
                commit();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvPw:
                VertifyCodeActivity.startActivity(this, "seek_password");
                break;
            default:break;
        }
    }

    /*焦点变化事件：焦点离开editText时，说明输入已经完成，此时判断输入是否正确 */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            return;
        }
        // Guards the id switch so that a view that is not an EditText is ignored.
        if(!(v instanceof EditText)){
            return;
        }
      switch (v.getId()){
          case R.id.ed_old_pwd:
              checkOldPwd();
              break;
          case R.id.ed_new_pwd:
              checkNewPwd();
              break;
          case R.id.ed_confirm_pwd:
              checkConfirPwd();
              break;
      }
    }

    @Override
    public void onReceiveMsg(Object t, int action) {
        // Only action 0 is handled. A state of 0 shows a success toast, and any other state shows
        // the server's stateInfo text. The screen stays open either way.
        if(action == 0){
            MallBaseData mallBaseData = (MallBaseData)t;
            if(mallBaseData.getState() == 0){
                ToastTools.show(this, "修改密码成功");

            }else{
                ToastTools.show(this, mallBaseData.getStateInfo());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 输入变化后更新提示和提交按钮状态
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Fields are trimmed here, so whitespace-only input keeps the button disabled, even though
        // the checks on submit do not trim.
        String oldPwd = edOldPwd.getText().toString().trim();
        String newPwd = edNewPwd.getText().toString().trim();
        String confirPwd = edConfirmPwd.getText().toString().trim();

        if (newPwd.length() > 0) {
            pdTip.setVisibility(View.GONE);
        } else {
            pdTip.setVisibility(View.VISIBLE);
        }

        //开启按钮判断
        if (lyOldPwd.getVisibility() == View.VISIBLE) {
            // With the old row visible, all three fields must be non-empty. For example, an empty
            // old field with new and confirm filled keeps the button disabled with the pale
            // background.
            if (oldPwd.length() > 0 && newPwd.length() > 0 && confirPwd.length() > 0) {
                btCommit.setEnabled(true);
                btCommit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_5fb2ff_437efc_gradient_50));
            } else {
                btCommit.setEnabled(false);
                btCommit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_96c7f9_r_50));
            }
        }else{
            // Without the old row, only the new and confirm fields count.
            if (newPwd.length() > 0 && confirPwd.length() > 0) {
                btCommit.setEnabled(true);
                btCommit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_5fb2ff_437efc_gradient_50));
            } else {
                btCommit.setEnabled(false);
                btCommit.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_96c7f9_r_50));
            }
        }
    }
}
