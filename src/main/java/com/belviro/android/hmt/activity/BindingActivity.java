/*
 * Lets the signed-in user bind a new phone number, or first re-verify the current one, using an
 * SMS code; the mode comes from the "bindingType" intent extra. initViewByType sets up the fields
 * and buttons for each mode. For a valid typed number, the phone field's watcher runs a server
 * check through goForSmsCode, and the reply, arriving in onReceiveMsg as event 1, enables or
 * disables the code button. The code button opens VertifyCodeDialog, and its success starts a
 * once-per-second countdown driven by Handler message 100. The bind button either posts the new
 * number or validates the code for the stored one; in update mode a valid code switches the same
 * screen to new mode. Handler message 200 delivers a captcha bitmap downloaded on a background
 * thread, with cookies kept in the WebView CookieManager.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.RegegistEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.entity.VertifyCodeEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.MyTitleBar;
import com.belviro.android.common.view.VertifyCodeDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.hmt.domain.UserInfo;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class BindingActivity extends BaseActivity {

    @BindView(R.id.tv_binding_customer)
    TextView tvBindViewingCustomer;
    @BindView(R.id.title_bar)
    MyTitleBar myTitleBar;
    @BindView(R.id.et_binding_phone)
    EditText etBindViewingPhone;
    @BindView(R.id.btn_binding_code)
    Button btnBindViewingCode;
    @BindView(R.id.et_binding_code)
    EditText etBindViewingCode;
    @BindView(R.id.btn_binding)
    Button btnBindViewing;
    @BindView(R.id.ll_binding_bottom)
    LinearLayout llBindViewingBottom;

    /**
     * Values of the "bindingType" extra; the chosen one is kept in type and decides both the
     * layout and what the bind button submits.
     */
    public final int TYPE_BINDING_NEW = 0; //绑定新的手机号
    public final int TYPE_BINDING_UPDATE = 1;//换绑手机
    public final int TYPE_BINDING_VALITED = 2;//验证当前手机号

    /**
     * Countdown length in seconds before another SMS code may be requested, and the value
     * timeCount is reset to.
     */
    private final int SEND_CODE_TIME = 60;

    private int type = TYPE_BINDING_NEW;

    /**
     * Seconds left in the current countdown; lowered by processHandle100 and set back to
     * SEND_CODE_TIME when it reaches 0 or when initViewByType enters new mode.
     */
    private int timeCount = SEND_CODE_TIME;
    /**
     * True once the number that will receive a code is known to be usable: set by initViewByType
     * for the modes that use the stored number, and by the server check in onReceiveMsg for new
     * mode; sendCode refuses new mode while it is false.
     */
    private boolean validatePhone = false;

    private Context mContext;
    /**
     * Created in onCreate and used for message 100 (countdown tick) and message 200 (captcha
     * bitmap).
     */
    private Handler mHandler;

    private void processHandle100() {
        // Removing pending ticks first collapses duplicates: the countdown can be started both
        // from the dialog in sendCode and from onReceiveMsg, and only one chain of ticks survives.
        mHandler.removeMessages(100);
        // Decrements before drawing, so the first tick shows 59 of the 60 seconds. At 0 it unlocks
        // the phone field (in new mode only) and button and resets the counter to 60.
        timeCount--;
        btnBindViewingCode.setText(timeCount + "秒后可重新获取");
        setBtnEnable(btnBindViewingCode, false);

        // With 60, the ticks show 59 down to 1 about one second apart, and the tick that brings
        // timeCount to 0 restores the button, so the lock lasts about 59 seconds after the first
        // tick.
        if (timeCount > 0) {
            mHandler.sendEmptyMessageDelayed(100, 1000);
        } else {
            // Only new mode lets the user edit the number again; the other modes keep showing the
            // stored, masked number.
            etBindViewingPhone.setEnabled(type == TYPE_BINDING_NEW);
            btnBindViewingCode.setText("获取验证码");
            setBtnEnable(btnBindViewingCode, true);
            mHandler.removeMessages(100);
            timeCount = SEND_CODE_TIME;
        }
    }

    /**
     * Shows a captcha delivered by message 200; ivCode is assigned in toShowCodePop before any
     * download starts.
     */
    private void processHandle200(Bitmap bitmap) {
        ivCode.setImageBitmap(bitmap);
    }




    /**
     * Static and holding only a weak reference, so delayed messages still queued do not keep a
     * closed activity alive; once the activity has been collected, messages are dropped.
     */
    private static class HandlerImple extends Handler {

        private WeakReference<BindingActivity> weakReference;

        public HandlerImple(BindingActivity bindingActivity) {
            this.weakReference = new WeakReference<BindingActivity>(bindingActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BindingActivity bindingActivity = weakReference.get();

            if (null == bindingActivity) {
                return;
            }

            switch (msg.what) {
                case 100:
                    bindingActivity.processHandle100();
                    break;
                case 200:
                    bindingActivity.processHandle200((Bitmap) msg.obj);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        ButterKnife.bind(this);
        // Created before initView so every listener set up there can post to it.
        mHandler = new HandlerImple(this);
        initView();
    }

    private void initView() {
        mContext = this;

        // A missing extra falls back to new mode.
        type = getIntent().getIntExtra("bindingType", TYPE_BINDING_NEW);
        initViewByType(type);
        myTitleBar.setLeftText("");
        myTitleBar.setRightVisable(false);

        // The bind button stays gray until the code field holds enough characters (see the code
        // field watcher below).
        setBtnEnable(btnBindViewing, false);

        myTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etBindViewingPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit compares the whole text with the stored number; a match only shows a
                // toast and leaves the code button as it was.
                if (NewApplication.instance.getHmtUser().getTelephone().equals(s.toString())) {
                    ToastUtils.showShort("新手机号与当前绑定手机号码相同，请重新输入");
                } else {
                    // A valid number starts a server check on every edit; the code button is
                    // enabled only when that check replies as event 1 in onReceiveMsg.
                    if (validatePhoneNumber(s.toString())) {
                        //校验该号码是否已经绑定了其他云号
                        goForSmsCode();
                    } else {
                        setBtnEnable(btnBindViewingCode, false);
                    }
                }
            }
        });
        etBindViewingCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length after trimming counts: three characters keep the bind button
                // disabled, four or more enable it.
                if (s.toString().trim().length() < 4) {
                    setBtnEnable(btnBindViewing, false);
                } else {
                    setBtnEnable(btnBindViewing, true);
                }
            }
        });

    }

    /**
     * Sets titles, texts, field state and button state for a mode and stores the mode in type;
     * runs at start-up and again from validateCode when update mode passes verification.
     */
    private void initViewByType(int type) {
        myTitleBar.setTitleText("账号绑定");
        if (type == TYPE_BINDING_NEW) {
            // Clearing the phone field fires its watcher; an empty string fails validation there
            // and disables the code button.
            etBindViewingPhone.setText("");
            etBindViewingCode.setText("");

            etBindViewingPhone.setEnabled(true);
            btnBindViewing.setText("确定");
            btnBindViewingCode.setText("获取验证码");
            timeCount = SEND_CODE_TIME;
            llBindViewingBottom.setVisibility(View.GONE);

            // Cancels any running countdown so the code button state is decided only by the new
            // number's server check.
            if (null != mHandler) {
                mHandler.removeMessages(100);
            }
            setBtnEnable(btnBindViewingCode, false);
            setBtnEnable(btnBindViewing, false);

        } else if (type == TYPE_BINDING_UPDATE) {
            myTitleBar.setTitleText("换绑手机");

            // The field shows the stored number masked by getPhoneNumber; requests use the
            // unmasked number from getCurrentPhone.
            etBindViewingPhone.setText(getPhoneNumber(NewApplication.instance.getHmtUser().getTelephone()));
            etBindViewingPhone.setEnabled(false);
            btnBindViewing.setText("验证后绑定新的手机号");
            llBindViewingBottom.setVisibility(View.VISIBLE);
            // setText above fires the phone watcher first, so enabling the code button afterwards
            // keeps it enabled whatever the watcher did with the masked text.
            setBtnEnable(btnBindViewingCode, true);
            // The account's own number needs no server check, so sendCode is allowed at once.
            validatePhone = true;
        } else if (type == TYPE_BINDING_VALITED) {
            myTitleBar.setTitleText("手机验证");

            etBindViewingPhone.setText(getPhoneNumber(NewApplication.instance.getHmtUser().getTelephone()));
            etBindViewingPhone.setEnabled(false);
            btnBindViewing.setText("下一步");
            llBindViewingBottom.setVisibility(View.VISIBLE);
            setBtnEnable(btnBindViewingCode, true);
            validatePhone = true;
        }
        this.type = type;
    }

    @Override
    @OnClick({R.id.tv_binding_customer, R.id.btn_binding_code, R.id.btn_binding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_binding_code:
                // Disabled at once so repeated taps do not open several dialogs; the dialog's
                // error callback or the end of the countdown enables it again.
                setBtnEnable(btnBindViewingCode, false);
                sendCode();
                break;
            case R.id.btn_binding:
                // New mode submits the number and the code together; the other modes only check
                // the code against the stored number.
                if (type == TYPE_BINDING_NEW) {
                    modifyPhoneNumber();
                } else {
                    validateCode();
                }
                break;
            case R.id.tv_binding_customer:
                startCallCustomer();
                break;
        }
    }

    /**
     * Keeps the enabled state and the background in step: blue when enabled, gray when disabled.
     */
    private void setBtnEnable(Button btn, boolean isEnable) {
        btn.setEnabled(isEnable);
        if (isEnable) {
            btn.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_blue));
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_gray));
        }
    }

    private void startCallCustomer() {
        // The call needs CALL_PHONE, which the permission activity requests first; if it is denied
        // nothing happens.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean isGranted) {
                if (isGranted) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + "4000000000"));
                    startActivity(intent);
                }
            }
        });
    }



    /**
     * Masks indices 3 to 6: "13812345678" becomes "138****5678". The input needs at least 7
     * characters, because SpannableStringBuilder.replace throws for a range past the end.
     */
    private String getPhoneNumber(String phoneNumber) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(phoneNumber);
        spanBuilder.replace(3, 7, "****");
        return spanBuilder.toString();
    }

    /**
     * New mode uses the typed number; the other modes use the stored, unmasked number, since the
     * field then holds only the masked form.
     */
    private String getCurrentPhone() {

        String currentPhone = etBindViewingPhone.getText().toString();
        if (type == TYPE_BINDING_UPDATE || type == TYPE_BINDING_VALITED) {
            currentPhone = NewApplication.instance.getHmtUser().getTelephone();
        }
        return currentPhone;
    }

    private void goForSmsCode() {
        // The loading popup stays until onReceiveMsg handles the reply as event 1, the type passed
        // to PostEntity together with RegegistEntity.
        showLoadingPop("");

        String requestUrl = MyApplication.SSO_HOST + "/testUserInfo.do";
        RequestParams requestParams = new RequestParams(requestUrl);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("username", getCurrentPhone());
        // 设置连接超时时间
        requestParams.setConnectTimeout(8000);
        requestParams.setMaxRetryCount(5);//重试次数

        // This sets a JVM-wide system property, so keep-alive is turned off for the whole process,
        // not only for this request.
        System.setProperty("http.keepAlive", "false");
        PostEntity postEntity = new PostEntity(this, 1, RegegistEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * 换绑定手机号
     */
    private void modifyPhoneNumber() {
        String code = etBindViewingCode.getText().toString();
        final String phone = etBindViewingPhone.getText().toString();
        // Posts the typed number, the code and the user id. On success it updates the cached
        // account's validation status and phone, then goes on to the pay password screen or
        // returns result code 1.
        if (code != null && phone != null && validatePhoneNumber(phone)) {
            showLoadingPop("");
            Map<String, String> params = new HashMap<String, String>();
            params.put("phoneNumber", phone);
            params.put("identifyCode", code);
            params.put("username", NewApplication.instance.getHmtUser().getUserid());

            HttpManager.getInstance().post(MyApplication.SSO_HOST + "/modifyPhoneNumber.do",
                    params, new BaseCallBack<ValideCode>() {

                        @Override
                        public void onFailure(int requestCode, Exception outTime) {
                            hindLoadingPop();
                        }

                        @Override
                        public void onSuccess(ValideCode validResult) {
                            hindLoadingPop();
                            if (validResult.isResult() == true) {
                                User user = NewApplication.instance.getCurrentUser();

                                // An email-verified account becomes email-and-phone verified; any
                                // other status becomes phone-only.
                                if (user.getValidatestatus().equals("ONLY_VALIDATE_EMAIL")) {
                                    user.setValidatestatus("ONLY_VALIDATE_EMAIL_MOBLIEPHONE");
                                } else {
                                    user.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");

                                }

                                NewApplication.instance.setCurrentUser(user);

                                UserInfo info = NewApplication.instance.getHmtUser();
                                // In new mode getCurrentPhone returns the typed number, so the
                                // cache receives the newly bound one.
                                info.setTelephone(getCurrentPhone());

                                NewApplication.instance.setHmtUser(info);

                                ToastTools.show(mContext, "绑定成功");
                                // Callers that set isFromPayPwd go on to pay password setup with
                                // type 1; other callers receive result code 1.
                                if (getIntent().getBooleanExtra("isFromPayPwd", false)) {
                                    Intent intent = new Intent(mContext, PayPassWordSetActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                } else {
                                    setResult(1, new Intent());
                                }
                                finish();
                            } else {
                                ToastTools.show(mContext, validResult.getValidResult());
                            }
                        }
                    });


        } else {
            ToastTools.show(mContext, "输入信息有误，请正确填写");
        }
    }

    private void sendCode() {
        // In new mode a code may be requested only after the server check has accepted the number.
        if (!validatePhone && type == TYPE_BINDING_NEW) {
            Toast.makeText(mContext, "手机号码填写有误", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog sends the code to getCurrentPhone(). Its success starts the countdown and
        // locks the phone field; its error re-enables the button that onClick disabled.
        VertifyCodeDialog vertifyCodeDialog = new VertifyCodeDialog(this, getCurrentPhone());
        vertifyCodeDialog.setOnRequstVertifyCodeListener(new VertifyCodeDialog.OnRequstVertifyCodeListener() {
            @Override
            public void onSuccess() {
                mHandler.sendEmptyMessage(100);
                etBindViewingPhone.setEnabled(false);
                setBtnEnable(btnBindViewingCode, false);
            }

            @Override
            public void onError() {
                setBtnEnable(btnBindViewingCode, true);
            }
        });
        vertifyCodeDialog.show();
    }



    /**
     * Checks the typed code against getCurrentPhone() without changing the binding; what happens
     * next depends on the current type.
     */
    private void validateCode() {
        showLoadingPop("");
        String url = MyApplication.SSO_HOST + "/validIdentifyCode.do";
        Map<String, String> params = new HashMap<String, String>();
        params.put("phoneNumber", getCurrentPhone());
        params.put("identifyCode", etBindViewingCode.getText().toString());
        HttpManager.getInstance().post(url, params, new BaseCallBack<ValideCode>() {

            @Override
            public void onFailure(int requestCode, Exception outTime) {
                hindLoadingPop();
            }

            @Override
            public void onSuccess(ValideCode validResult) {
                hindLoadingPop();
                if (validResult.isResult()) {
                    switch (type) {
                        case TYPE_BINDING_NEW:
                            break;
                        case TYPE_BINDING_UPDATE:
                            // Update mode: the old number is proven, so the same screen switches
                            // to entering and binding a new number.
                            initViewByType(TYPE_BINDING_NEW);
                            break;
                        case TYPE_BINDING_VALITED:
                            // Verify mode: opens pay password setup with type 1 and isFindBack
                            // true, then closes this screen.
                            Intent intent = new Intent(mContext, PayPassWordSetActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("isFindBack", true);
                            startActivity(intent);
                            finish();
                            break;
                    }
                } else {
                    ToastTools.show(mContext, validResult.getValidResult());
                }
            }
        });
    }


    /**
     * Handles replies to posted requests by event type: 3 is a code-sending result, 2 a bind
     * result handled like the success path of modifyPhoneNumber, and 1 the number check started by
     * goForSmsCode. The loading popup is hidden for every type.
     */
    @Override
    public void onReceiveMsg(Object data, int eventType) {
        hindLoadingPop();
        switch (eventType) {
            case 3:
                // A result of 1 means the code went out and starts the countdown; any other value
                // is reported as sending too often.
                if (1 == ((VertifyCodeEntity) data).getResult()) {
                    ToastTools.show(mContext, "验证消息已发送");
                    mHandler.sendEmptyMessage(100);
                    etBindViewingPhone.setEnabled(false);
                } else {
                    ToastTools.show(mContext, "验证码发送太频繁，请稍后再试");
                }
                break;
            case 2:
                ValideCode validResult = (ValideCode) data;
                if (validResult.isResult()) {
                    User user = NewApplication.instance.getCurrentUser();

                    if (user.getValidatestatus().equals("ONLY_VALIDATE_EMAIL")) {
                        user.setValidatestatus("ONLY_VALIDATE_EMAIL_MOBLIEPHONE");
                    } else {
                        user.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");

                    }
                    NewApplication.instance.setCurrentUser(user);

                    UserInfo info = NewApplication.instance.getHmtUser();
                    info.setTelephone(getCurrentPhone());

                    NewApplication.instance.setHmtUser(info);

                    ToastTools.show(mContext, "绑定成功");
                    if (getIntent().getBooleanExtra("isFromPayPwd", false)) {
                        Intent intent = new Intent(mContext, PayPassWordSetActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        setResult(1, new Intent());
                    }
                    finish();
                } else {
                    ToastTools.show(mContext, validResult.getValidResult());
                }
                break;
            case 1:
                RegegistEntity registEntity = (RegegistEntity) data;
                if (registEntity.isResult()) {
                    // An accepted number lets sendCode proceed in new mode.
                    validatePhone = true;
                    setBtnEnable(btnBindViewingCode, true);
                } else {
                    // A number already taken blocks sendCode in new mode and keeps the code button
                    // gray.
                    validatePhone = false;
                    setBtnEnable(btnBindViewingCode, false);
                    ToastUtils.showShort("该手机号已绑定过其他云号");
                }

                break;
        }
    }

    private PopupWindow popupWindow;
    private ImageView ivCode;

    /**
     * Builds a captcha popup centred over the bind button. The image loads on a background thread
     * and reloads when tapped; submit rejects empty input.
     */
    private void toShowCodePop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_binding_code, null);
        final EditText etCode = popView.findViewById(R.id.et_pop_code);
        ivCode = popView.findViewById(R.id.iv_pop_code);

        final String requestUrl = MyApplication.SSO_HOST + "/valCode.do";

        // ivCode is assigned just above, before the download starts, because message 200 writes
        // into it.
        downImgCode();
        TextView tvCancel = popView.findViewById(R.id.tv_pop_cancel);
        TextView tvSubmit = popView.findViewById(R.id.tv_pop_submit);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hindPopView();
            }
        });

        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downImgCode();
            }
        });


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString();
                if ("".equals(code) || code == null) {
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
        showPop(popView, btnBindViewing, Gravity.CENTER);

    }

    public void showPop(View popView, View parent, int gravity) {
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        // Focusable so the EditText inside can take keyboard input; ADJUST_RESIZE lets the window
        // shrink above the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
    }


    /**
     * 隐藏PopView
     */
    public void hindPopView() {
        // Does nothing when no popup was created or it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Reply body for the code check and bind requests: result tells whether it succeeded, and
     * validResult holds the message shown on failure.
     */
    class ValideCode {
        private boolean result;
        private String validResult;

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public String getValidResult() {
            return validResult;
        }

        public void setValidResult(String validResult) {
            this.validResult = validResult;
        }

    }

    public static boolean validatePhoneNumber(String mobiles) {
        boolean flag = false;
        flag = RegexValidateUtil.checkMobileNumber(mobiles);
        // Both empty text and a failed pattern check give false; checkMobileNumber runs even when
        // the input is empty.
        return !TextUtils.isEmpty(mobiles) && flag;
    }

    /**
     * Reads what is stored under the key "cookie" in the WebView cookie store; it returns an empty
     * string instead of null so the value can go straight into a request header.
     */
    protected String getCookie() {
        String cookie = null;
        cookie = CookieManager.getInstance().getCookie("cookie");
        if (cookie != null) {
            String result = "";
            result += cookie;
            return result;
        } else {
            return "";
        }
    }

    protected void setCookie(String cookies) {
        CookieManager.getInstance().setCookie("cookie", cookies);
    }

    private void downImgCode() {
        // The download runs off the main thread; the result comes back to the UI through message
        // 200.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadPicture();
            }
        }).start();
    }

    //下载验证码图片
    private void downloadPicture() {
        // The timestamp makes every URL different, so no cached image is reused and each call
        // fetches a fresh captcha.
        String path = MyApplication.SSO_HOST + "/valCode.do?tmp=" + System.currentTimeMillis();

        HttpURLConnection conn = null;
        Bitmap result = null;
        try {
            try {
                URL url = new URL(path);
                conn = (HttpURLConnection) url.openConnection();
                // Sends the stored cookie so the server can tie this captcha to the same session;
                // setCookies saves any cookie the reply sets.
                String cookie = getCookie();
                conn.setRequestProperty("Cookie", cookie);
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                conn.setDoInput(true);
                conn.setDoOutput(true);

                InputStream inputStream = conn.getInputStream();
                setCookies(conn.getHeaderFields());
                // decodeStream gives null for data it cannot decode, and that null is still sent
                // in message 200.
                result = BitmapFactory.decodeStream(inputStream);

                Message message = Message.obtain();
                message.obj = result;
                message.what = 200;
                mHandler.sendMessage(message);
            } catch (Exception e) {
                // Errors are only logged and no message is sent, so the image already shown stays.
                e.printStackTrace();
            }
        } finally {
            // Disconnect runs after success and after failure alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Stores each Set-Cookie value in turn under the same key; a null header map or no Set-Cookie
     * entry leaves the store unchanged.
     */
    protected void setCookies(Map<String, List<String>> headerFields) {
        if (headerFields == null) {
            return;
        }

        List<String> cookies = headerFields.get("Set-Cookie");
        if (cookies == null) {
            return;
        }

        for (String cookie : cookies) {
            setCookie(cookie);
        }
    }
}
