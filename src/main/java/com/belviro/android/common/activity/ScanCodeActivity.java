/*
 * Confirms or cancels a QR-code login for another device after the code is scanned. The key comes
 * from the "k" query parameter of the scanned URL. On open, that key is posted to the scan
 * endpoint; the Confirm button posts it to the authorize endpoint, and Cancel posts it to the fail
 * endpoint. Replies come back through DealData, tagged with the status constants. Each reply sets
 * isResult, which decides whether the buttons contact the server at all. A successful authorize
 * sends a "codeLoginSuccess" broadcast and posts a pcLogin event before closing.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.CodeLoginSuccessEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.ScanCodeLoginEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.meeting.MeetingMsg;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

public class ScanCodeActivity extends BaseActivity {

    /**
     * The three status values are passed to PostEntity as tags and come back as the status
     * argument of DealData.
     */
    private final static int STATUS_LOGIN = 1;
    private final static int STATUS_CANCLE = 2;
    private final static int STATUS_CODE_STATUS = 0;
    private ImageView img;
    private TextView confirm_login;
    private TextView confirm_tip;
    private Button confirm;
    private Button cancle;
    private LinearLayout ly_back;
    //密钥
    private String key;
    //二维码内容
    private String url;
    //扫码登录
    private String scanUrl = MyApplication.SSO_HOST + "/mobile/scanQRCodeSuccess.do";
    //确认登录
    private String loginUrl = MyApplication.SSO_HOST + "/mobile/qrCodeAuthorize.do";
    //取消登錄
    private String cancleUrl = MyApplication.SSO_HOST + "/mobile/qrCodeloginFail.do";
    //是否返回结果
    private boolean isResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        // The intent is read first because initData sends the key; listeners are attached only
        // after initView has found the views.
        getDataFromIntent();
        initView();
        initListner();
        initData();

    }

    /**
     * Expects a "url" extra; if it has no k parameter, key stays null and that null is what gets
     * posted.
     */
    private void getDataFromIntent() {
        url = getIntent().getStringExtra("url");
        Uri uri = Uri.parse(url);
        key = uri.getQueryParameter("k");
    }

    private void initView() {
        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        img = (ImageView) findViewById(R.id.img);
        confirm_login = (TextView) findViewById(R.id.confirm_login);
        confirm_tip = (TextView) findViewById(R.id.confirm_tip);
        confirm = (Button) findViewById(R.id.confirm);
        cancle = (Button) findViewById(R.id.cancle);
    }

    private void initListner() {
        ly_back.setOnClickListener(this);
        confirm.setOnClickListener(this);
        cancle.setOnClickListener(this);
    }

    /**
     * Tells the server the code was scanned; its reply decides whether the code is still valid.
     */
    private void initData() {
        RequestParams params = new RequestParams(scanUrl);
        LogUtil.e(scanUrl);
        params.addBodyParameter("k", key);
        PostEntity entity = new PostEntity(this, STATUS_CODE_STATUS, ScanCodeLoginEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm:
                //确认登录
                if (isResult) {
                    RequestParams params = new RequestParams(loginUrl);
                    LogUtil.e(cancleUrl);
                    params.addBodyParameter("k", key);
                    PostEntity entity = new PostEntity(this, STATUS_LOGIN, ScanCodeLoginEntity.class, params);
                    HttpUtils.getInstance().postEntity(entity);

                } else {
                    finish();
                }
                break;
            case R.id.cancle:
                //取消登录
                if (isResult) {
                    RequestParams params = new RequestParams(cancleUrl);
                    LogUtil.e(cancleUrl);
                    params.addBodyParameter("k", key);
                    PostEntity entity = new PostEntity(this, STATUS_CANCLE, CodeLoginSuccessEntity.class, params);
                    HttpUtils.getInstance().postEntity(entity);

                }
                finish();
                break;
            case R.id.ly_back:
                finish();
                break;

        }

    }

    @Override
    protected void DealData(Object t, int status) {
        super.DealData(t, status);
        // A null reply leaves the screen and isResult as they were.
        if (t == null) return;
        switch (status) {
            case STATUS_CODE_STATUS:
                //扫码登录
                ScanCodeLoginEntity entity = (ScanCodeLoginEntity) t;
                isResult = entity.isResult();
                // An invalid code swaps in the failure image and texts and relabels Confirm.
                // Because isResult is now false, Confirm will only close the screen.
                if (!isResult) {
                    img.setImageResource(R.mipmap.code_fail);
                    confirm_login.setText("二维码已失效");
                    confirm_tip.setText("请返回电脑重新扫描");
                    confirm.setText("重新扫描");
                }
                break;
            case STATUS_LOGIN:
                //确认登录
                ScanCodeLoginEntity entity1 = (ScanCodeLoginEntity) t;
                isResult = entity1.isResult();
                if (!isResult) {
                    img.setImageResource(R.mipmap.code_fail);
                    confirm_login.setText("二维码已失效");
                    confirm_tip.setText("请返回电脑重新扫描");
                    confirm.setText("重新扫描");

                } else {
                    // A successful login is announced both as a broadcast with action
                    // "codeLoginSuccess" and as an EventBus pcLogin message, then the screen
                    // closes.
                    Intent intent = new Intent("codeLoginSuccess");
                    sendBroadcast(intent);
                    EventBusUtils.getInstance().post(new MeetingMsg.pcLogin());

                    finish();
                }


                break;


        }


    }
}
