/*
 * Shows one site's profile, passed in the launching Intent, and lets the user follow it. initData
 * fills the text views and a circular image from the FyUserDetail extra. The follow button sends
 * the request at once if the user is logged in. Otherwise it opens LoginActivity for a result and
 * repeats the follow when that returns RESULT_OK. A response with state 0 opens
 * FengyunPushActivity for the followed user and closes this screen; any other state shows the
 * server's stateInfo.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.hmt.entity.FengyunUserEntity;
import com.belviro.android.hmt.entity.FyUserDetail;
import com.belviro.android.hmt.util.FengyunImageurl;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * @dw 添加风云
 */
public class AddFengyunActivity extends BaseActivity {
    private LinearLayout lyBack;
    private TextView tvCompanyName;
    private TextView tvSummary;
    private TextView tvAddress;
    private ImageView ivPic;
    private TextView tvFyName;
    private Button btConcern;
    private TextView tvTop;
    private String userId;
    private String userName;
    /**
     * Site details from the userInfo extra. If the extra is absent this is null: the views keep
     * their layout defaults and the follow button only shows a toast.
     */
    private FyUserDetail fyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fengyun);
        tvCompanyName = findViewById(com.belviro.paylibrary.R.id.tv_company_name);
        tvSummary = findViewById(R.id.tv_summary);
        tvAddress = findViewById(R.id.tv_address);
        ivPic = findViewById(R.id.iv_pic);
        tvFyName = findViewById(R.id.tv_name);
        btConcern = findViewById(R.id.bt_concern);
        tvTop = findViewById(R.id.tv_top);
        lyBack = findViewById(R.id.ll_return);
        initData();
    }

    private void initData(){
        fyInfo = (FyUserDetail) getIntent().getSerializableExtra("userInfo");
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        if (fyInfo!=null){
            tvFyName.setText(fyInfo.getSiteName());
            tvCompanyName.setText(fyInfo.getSiteName());
            tvSummary.setText(fyInfo.getSiteContend());
            tvAddress.setText(fyInfo.getAddress());
            tvTop.setText(fyInfo.getSiteName());
            // The image path is appended to CHCI_IMAGE and passed through FengyunImageurl.format
            // before binding.
            String url=MyApplication.CHCI_IMAGE+fyInfo.getImageUrl();
            url=FengyunImageurl.format(url);
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setCircular(true)
                    .build();
            x.image().bind(ivPic,url,imageOptions);
        }


        btConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fyInfo==null){
                    ToastTools.show(AddFengyunActivity.this,"无数据");
                    return;
                }
                if (NewApplication.instance.isLogin()){
                    concern(fyInfo.getUserId()+"",fyInfo.getUserName());
                }else {
                    Intent intent=new Intent(AddFengyunActivity.this,LoginActivity.class);
                    // The request code is not checked on return; onActivityResult acts on any
                    // RESULT_OK.
                    startActivityForResult(intent,0);
                }
            }
        });
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return repeats the follow with the same site details. Any other result
        // leaves the screen unchanged.
        if (resultCode==RESULT_OK){
            concern(fyInfo.getUserId()+"",fyInfo.getUserName());
        }
    }
    private void startPushActivity(){
        // This local fyInfo shadows the field, so this.fyInfo is needed to read the site details.
        // Calling finish after start leaves FengyunPushActivity in place of this screen.
        FengyunUserEntity fyInfo=new FengyunUserEntity();
        fyInfo.setAtdUserId(this.fyInfo.getUserId());
        fyInfo.setSpaceName(this.fyInfo.getSiteName());
        fyInfo.setAtdUserName(this.fyInfo.getUserName());
        FengyunPushActivity.start(this,fyInfo);
        finish();
    }

    private void concern(String userId, String userName){
        String url = MyApplication.N_HOST+"/attention/attention.vhtm";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("atdUserId", userId);
        params.addBodyParameter("atdUserName", userName);
        // The follower is the current user's id and name; the followed user comes from the
        // arguments.
        params.addBodyParameter("myUserId",NewApplication.instance.getCurrentUserId()+"");
        params.addBodyParameter("myUserName", NewApplication.instance.getHmtUserName());
        // loadingDilog is an inherited field. xUtils calls onFinished after success, error or
        // cancel, and onFinished closes the dialog.
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this,"");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("reault",result);
                Gson gson=new Gson();
                MallBaseData baseData=gson.fromJson(result,MallBaseData.class);
                // State 0 means the follow succeeded. Any other value shows stateInfo from the
                // response and keeps the user here.
                if (baseData.getState()==0){
                    ToastTools.show(AddFengyunActivity.this,"关注成功");
                    startPushActivity();
                }else {
                    ToastTools.show(AddFengyunActivity.this,baseData.getStateInfo());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are logged and the user is told the follow did not go through.
                Log.i("reault",String.valueOf(ex.getMessage()));
                ToastTools.show(AddFengyunActivity.this,"关注失败");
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
}
