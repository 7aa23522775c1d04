/*
 * Runs one SMS-verification screen for five flows (registration, password recovery, SMS login,
 * phone binding and phone check), chosen by the "type" string extra read before the views are
 * built. The send button either goes straight to the presenter (when a RealNameParameter came in)
 * or first posts the number to the existence-check endpoint, whose result and the type decide
 * whether a code is sent. A successful send comes back as a ShortMessageEvent that locks the
 * number field and starts a 60-second countdown on the send button. The next button validates the
 * input, posts number and code to the endpoint for the type and shows the inherited progress
 * dialog, which every response path dismisses. SMS-login results arrive later as event-bus events
 * rather than through a callback here.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.RegegistEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TimeCountUtilLogin;
import com.belviro.android.common.util.VertifyCodeUtil;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.QuickRegistActivity;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.Interface.NoDoubleClickListener;
import com.belviro.android.news.entity.ShortMessageEvent;
import com.belviro.android.news.presenter.ShortMessagePresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.http.cookie.DbCookieStore;

// SMS verification code screen
public class VertifyCodeActivity extends BaseActivity implements View.OnClickListener, TimeCountUtilLogin.TimeCountFinishLogin
        , VertifyCodeUtil.VertifycodeFinish {
    /**
     * Values compared against the "type" extra; these two are public so other screens can start
     * the bind and check flows, and both route the commit to rnRegist.
     */
    public static final String BIND_PHONE = "bind_phone";
    public static final String CHECK_PHONE = "check_phone";
    private static final String REGEIST = "regeist";
    private static final String SMSLOGIN = "smsLogin";
    private static final String SEEKPASSWORD = "seek_password";
    /**
     * Agreement checkbox state, flipped by checkPrivacy and required by checkRules before a
     * registration may be submitted.
     */
    private Boolean mCheckRules = false;
    private ImageView back;
    private EditText phone_number;
    /**
     * Countdown created anew after each successful send; sendCode reads isStart() to refuse a
     * second SMS while it runs, and onDestroy cancels it.
     */
    private TimeCountUtilLogin timeCountUtil;
    private String regeistUrl = MyApplication.SSO_HOST + "/phoneRegister.do";
    /**
     * Plain registration posts here; the bind and check flows post to rn_regeistUrl instead.
     */
    private String regeistUrlNew = MyApplication.SSO_HOST + "/iPhoneRegister.do";
    private String rn_regeistUrl = MyApplication.SSO_HOST + "/certification/iPhoneRegister.do";
    private String smsLoginUrl = MyApplication.SSO_HOST + "/phoneNumLogin.do";
    private String seekpasswordUrl = MyApplication.SSO_HOST + "/phoneRetrievePassword.do";
    /**
     * Queried by requestVertifyCode before any code is sent, so the server can say whether the
     * number is usable for the current flow.
     */
    private String checkNumberUrl = MyApplication.SSO_HOST + "/testUserInfo.do";
    private EditText et_code;
    /**
     * Number and code captured by commitVertifyCode just before dispatch; the request methods read
     * these fields rather than the views.
     */
    private String number1;
    private TextView send;
    private TextView login;
    private String type;
    private String vertifyCode;
    private TextView agreeMents;
    private TextView tvPrivateLink;
    private TextView adress_name;
    private DbManager dm;
    /**
     * Mirrors of the two input fields kept by the text watchers so each watcher can judge both
     * fields when recolouring the next button.
     */
    private String phoneCode = "";
    private String phoneNumber = "";
    private ShortMessagePresenter shortMessagePresenter;
    private ImageView mIvCheckRules;
    private ImageView forgetPasswordTip;
    private LinearLayout ll_rules;
    /**
     * Request codes matched in DealData; only 0, 2 and 3 have cases there, so 1 and 4 fall through
     * to default.
     */
    private static final int STATUS_REGEIST_FIRST = 0;
    private static final int STATUS_SMS_LOGIN = 1;
    private static final int STATUS_SEEKPASSWORD = 2;
    private static final int STATUS_CHECK_NUMBER = 3;
    private static final int STATUS_CHECK_PHONE = 4;
    private static final int STATUS_BIND_PHONE = 3;
    private static final String KEY_ENTITTY = "entity";
    private static final String TYPE = "type";
    /**
     * When present, the number is prefilled and locked, the send button skips the existence check,
     * and rnRegist writes the confirmed number back into it before passing it on.
     */
    private RealNameParameter mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order matters: the intent must be read before initView, which picks the title and
        // prefill from type and mEntity, and listeners can only be attached once initView has
        // found the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_forget_password);
        EventBusUtils.getInstance().register(this);
        getDataFromIntent();
        initView();
        initListners();
        // Drops every cookie persisted by the xUtils cookie store, so requests from this screen
        // start without an earlier session.
        DbCookieStore.INSTANCE.removeAll();

        phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here, not clickability; e.g. a 10-digit number with
                // a code still shows the grey drawable, while 11 digits plus at least one code
                // character shows the gradient.
                phoneNumber = s.toString();
                if (s.toString().length() == 11 && phoneCode.length() > 0) {
                    login.setBackground(getResources().getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd));
                } else {
                    login.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_r_21));
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rereads the number field, trimmed, because the number watcher only updates
                // phoneNumber when that field itself is edited, such as after a setText prefill.
                phoneNumber = phone_number.getText().toString().trim();
                phoneCode = s.toString();
                if (s.toString().length() > 0 && phoneNumber.length() == 11) {
                    login.setBackground(getResources().getDrawable(R.drawable.btn_bg_r_21_60b6ff_to_417bfd));
                } else {
                    login.setBackground(getResources().getDrawable(R.drawable.shape_cccccc_r_21));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the countdown stops events and ticks from reaching views of
        // a screen that is gone.
        EventBusUtils.getInstance().unRegister(this);
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShortMessage(ShortMessageEvent shortMessageEvent) {
        // isSend true locks the number so the code stays tied to it and starts a 60000 ms
        // countdown ticking every 1000 ms on the send view, with this activity told when it ends;
        // false only re-enables send, which requestVertifyCode had made unclickable.
        if (shortMessageEvent.isSend()) {
            phone_number.setTextColor(Color.GRAY);
            phone_number.setEnabled(false);
            timeCountUtil = new TimeCountUtilLogin(VertifyCodeActivity.this, 60000L, 1000L, send);
            timeCountUtil.setTimeCountFinishLogin(VertifyCodeActivity.this);
            timeCountUtil.start();
        } else {
            send.setClickable(true);
        }
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        // type stays null if the extra is absent, in which case no title branch in initView
        // matches and the layout's own title remains.
        type = intent.getStringExtra(TYPE);
        mEntity = (RealNameParameter) intent.getSerializableExtra(KEY_ENTITTY);
    }

    /**
     * Starts a flow that has no preset data; the number must then be typed and is checked against
     * the server before a code is sent.
     */
    public static void startActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, VertifyCodeActivity.class);
        intent.putExtra(VertifyCodeActivity.TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Starts a flow carrying a RealNameParameter; the bind and check flows rely on it, since
     * rnRegist writes into it on success.
     */
    public static void startActivity(Activity activity, String type, RealNameParameter mEntity) {
        Intent intent = new Intent(activity, VertifyCodeActivity.class);
        intent.putExtra(VertifyCodeActivity.TYPE, type);
        intent.putExtra(VertifyCodeActivity.KEY_ENTITTY, mEntity);
        activity.startActivity(intent);
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back_malls);
        agreeMents = (TextView) findViewById(R.id.agreeMents);
        tvPrivateLink = (TextView) findViewById(R.id.tv_private_link);
        adress_name = (TextView) findViewById(R.id.adress_name);
        mIvCheckRules = (ImageView) findViewById(R.id.ivCheckRules);
        forgetPasswordTip = (ImageView) findViewById(R.id.forgetPasswordTip);
        ll_rules = (LinearLayout) findViewById(R.id.ll_rules);
        // Sets the title per flow; the rules row stays visible only for registration or an
        // unmatched type, matching that only registration enforces checkRules.
        if (REGEIST.equals(type)) {
            adress_name.setText("账号注册");
        } else if (SEEKPASSWORD.equals(type)) {
            adress_name.setText("找回密码");
            ll_rules.setVisibility(View.GONE);
        } else if (SMSLOGIN.equals(type)) {
            adress_name.setText("短信凭证登录");
            ll_rules.setVisibility(View.GONE);
        } else if (BIND_PHONE.equals(type)) {
            adress_name.setText("绑定手机号");
            ll_rules.setVisibility(View.GONE);
        } else if (CHECK_PHONE.equals(type)) {
            adress_name.setText("手机号验证");
            ll_rules.setVisibility(View.GONE);
        }

        phone_number = (EditText) findViewById(R.id.phone_number);
        et_code = (EditText) findViewById(R.id.et_code);
        send = (TextView) findViewById(R.id.send);
        login = (TextView) findViewById(R.id.login);
        login.setText("下一步");
        shortMessagePresenter = new ShortMessagePresenter(this, back);
        dm = Dbutils.getInstance().getDM();
        // An entity without a mobile number leaves the field editable; the early return only skips
        // this prefill block, which ends the method anyway.
        if (mEntity != null) {
            String mobilePhone = mEntity.getMobilePhone();
            if (mobilePhone == null || mobilePhone.isEmpty()) {
                return;
            }
            phone_number.setText(mobilePhone);
            phone_number.setTextColor(Color.GRAY);
            phone_number.setEnabled(false);
            // Marks the next button enabled because the number is already filled; the watchers
            // recolour its background only once a code is typed.
            login.setEnabled(true);
        }
    }

    private void initListners() {
        back.setOnClickListener(this);
        agreeMents.setOnClickListener(this);
        tvPrivateLink.setOnClickListener(this);
        mIvCheckRules.setOnClickListener(this);
        forgetPasswordTip.setOnClickListener(this);

        send.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // With an entity the number is fixed and already known, so the existence check is
                // skipped and the code is requested directly.
                if (mEntity != null) {
                    sendCode();
                } else {
                    requestVertifyCode();
                }
            }
        });

        login.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Closes the keyboard before submitting so the progress dialog and any toast are
                // not hidden behind it.
                hideSoftInputView();
                commitVertifyCode();
            }
        });
    }


    private void commitVertifyCode() {
        // Checks run in order: non-empty number, valid format, agreement (registration only),
        // non-empty code; each failure shows a toast and returns before any request or dialog.
        number1 = phone_number.getText().toString();
        if (checkEmpty(number1, "手机号码不能为空...")) {
            return;
        } else if (!RegexValidateUtil.checkMobileNumber(number1)) {
            // 验证手机号码格式
            ToastTools.loginToast(VertifyCodeActivity.this, "请输入有效的手机号码", 2);
            return;
        }
        if (REGEIST.equals(type)) {
            if (!checkRules()) {
                return;
            }
        }
        vertifyCode = et_code.getText().toString();
        if (checkEmpty(vertifyCode, "验证码不能为空...")) {
            return;
        }
        // Bind and check share the real-name endpoint; SMS login is handed to LoginUtil, whose
        // outcome comes back through onLoginSuccess or the onLoginFailure handlers.
        if (BIND_PHONE.equals(type) || CHECK_PHONE.equals(type)) {
            rnRegist(rn_regeistUrl);
        } else if (REGEIST.equals(type)) {
            // 注册
            getDataFormRegist(regeistUrlNew);
        } else if (SEEKPASSWORD.equals(type)) {
            // 找回密码
            getDataFromSeekPassword(seekpasswordUrl);
        } else if (SMSLOGIN.equals(type)) {
            // 短信登录
            LoginUtil.getInstance().loginBySms(smsLoginUrl, number1, vertifyCode);
        }

        // The dialog is shown only after a request has been issued; every response path for this
        // screen dismisses it.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }


    private void requestVertifyCode() {
        // This local shadows the phoneNumber field, so the field keeps the value the text watchers
        // last set.
        String phoneNumber = phone_number.getText().toString();
        if (checkEmpty(phoneNumber, "手机号码不能为空...")) {
            return;
        } else if (!RegexValidateUtil.checkMobileNumber(phoneNumber)) {
            ToastTools.loginToast(VertifyCodeActivity.this, "请输入有效的手机号码", 2);
            return;
        }
        // Send stays unclickable until the request fails, the server rejects the number for this
        // flow, or a ShortMessageEvent reports a failed send.
        send.setClickable(false);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("username", phoneNumber);
        HttpManager.getInstance().post(checkNumberUrl, map, new BaseCallBack<RegegistEntity>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                send.setClickable(true);
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RegegistEntity regegistEntity) {
                // With result true only registration goes on to send a code; with result false
                // only SMS login and password recovery do; every other case shows a toast and
                // re-enables the number field and send button.
                if (regegistEntity.isResult()) {
                    if (REGEIST.equals(type)) {
                        sendCode();
                    } else {
                        ToastTools.loginToast(VertifyCodeActivity.this, "该手机号不存在", 2);
                        phone_number.setEnabled(true);
                        send.setClickable(true);
                    }
                } else {
                    if (SMSLOGIN.equals(type) || SEEKPASSWORD.equals(type)) {
                        sendCode();
                    } else {
                        ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity.getValidResult(), 2);
                        phone_number.setEnabled(true);
                        send.setClickable(true);
                    }
                }
            }
        });
    }

    /**
     * SMS login: once the IM login reports in, the login screen beneath opens the next screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.LoginFailureEvent event) {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
        // Shows the event's own message, or a fixed default when it is null.
        ToastTools.loginToast(VertifyCodeActivity.this, event.msg != null ? event.msg : "验证码错误", 2);
    }

    /**
     * A second onLoginFailure overload; EventBus routes by parameter type, so this one only
     * receives the no-network event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.NoIntenetEvent event) {
        connectFailed();
    }

    @Override
    public void onClick(View view) {
        // Clicks on views wired in initListners are dispatched here by id; ids without a case are
        // ignored.
        switch (view.getId()) {
            case R.id.back_malls:
                finish();
                break;
            case R.id.agreeMents:
                startActivity(new Intent(this, RegeistAgreeMentsActivity.class));
                break;
            case R.id.tv_private_link:
                startActivity(new Intent(this, PrivatePolicyMentsActivity.class));
                break;
            case R.id.ivCheckRules:
                checkPrivacy();
                break;
            case R.id.forgetPasswordTip:
                // Tapping the tip ticks or unticks the box, then checkRules hides the tip if the
                // box is now ticked or vibrates again if not.
                checkPrivacy();
                checkRules();
                break;
            default:
                break;
        }

    }

    private void checkPrivacy() {
        // The image is chosen from the old value before it flips, e.g. false shows the selected
        // icon and then becomes true.
        mIvCheckRules.setImageResource(mCheckRules ? R.mipmap.icon_login_rules_unselect : R.mipmap.icon_login_rules_selected);
        mCheckRules = !mCheckRules;
    }

    /**
     * 返回  false 不能进行登录， true 可以进行登录
     */
    private boolean checkRules() {
        // Beyond its answer, an unticked box makes the tip visible and vibrates for 200 ms; a
        // ticked one hides the tip.
        boolean check;
        if (!mCheckRules) {
            forgetPasswordTip.setVisibility(View.VISIBLE);
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
            check = false;
        } else {
            forgetPasswordTip.setVisibility(View.GONE);
            check = true;
        }
        return check;
    }

    /**
     * Posts the captured number and code; on success the next screen gets the typed number, the
     * user name from the response and the SEEKPASSWORD type, and this screen closes. A transport
     * failure only dismisses the dialog.
     */
    private void getDataFromSeekPassword(String seekpasswordUrl) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phoneNumber", number1);
        map.put("identifyCode", vertifyCode);
        HttpManager.getInstance().post(seekpasswordUrl, map, new BaseCallBack<RegegistEntity>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RegegistEntity regegistEntity) {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
                if (regegistEntity.isResult()) {
                    Intent intent = new Intent(VertifyCodeActivity.this, SeekPasswordActivity.class);
                    intent.putExtra("phone", phone_number.getText().toString());
                    intent.putExtra("name", regegistEntity.getUserName());
                    intent.putExtra("TYPE", SEEKPASSWORD);
                    startActivity(intent);
                    finish();
                } else {
                    changeStateIfGetCodeFailue();
                    ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity.getValidResult(), 2);
                }
            }
        });
    }


    /**
     * 注册
     */
    private void getDataFormRegist(String regeistUrl) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phoneNumber", number1);
        map.put("identifyCode", vertifyCode);
        HttpManager.getInstance().post(regeistUrl, map, new BaseCallBack<RegegistEntity>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RegegistEntity regegistEntity) {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
                if (regegistEntity.isResult()) {
                    Intent intent = new Intent(VertifyCodeActivity.this,
                            RegeistSecondActivity.class);
                    intent.putExtra("phone", phone_number.getText()
                            .toString());
                    intent.putExtra("validPhoneCode",
                            regegistEntity.getValidPhoneCode());
                    startActivity(intent);
                    finish();
                } else {
                    changeStateIfGetCodeFailue();
                    ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity
                            .getValidResult(), 2);
                }
            }
        });
    }


    /**
     * Adds the current user's real name to the number and code; on success stores the number into
     * mEntity before handing that same object to QuickRegistActivity, so it relies on the caller
     * having passed an entity.
     */
    private void rnRegist(String regeistUrl) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("phoneNumber", number1);
        map.put("userName", NewApplication.instance.getHmtUser().getRealname());
        map.put("identifyCode", vertifyCode);
        HttpManager.getInstance().post(regeistUrl, map, new BaseCallBack<RegegistEntity>() {
            @Override
            public void onFailure(int errorNo, Exception strMsg) {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(RegegistEntity regegistEntity) {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.dismiss();
                }
                if (regegistEntity.isResult()) {
                    mEntity.setMobilePhone(number1);
                    QuickRegistActivity.start(VertifyCodeActivity.this, mEntity);
                    VertifyCodeActivity.this.finish();
                } else {
                    changeStateIfGetCodeFailue();
                    ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity
                            .getValidResult(), 2);
                }
            }
        });
    }

    /**
     * Returns true, after a toast, when the text is null or empty; callers stop on true.
     */
    private boolean checkEmpty(String s, String msg) {
        if (TextUtils.isEmpty(s)) {
            ToastTools.loginToast(VertifyCodeActivity.this, msg, 2);
            return true;
        }
        return false;
    }

    /**
     * Handles results delivered through the base class by request code, mirroring the callback
     * logic above; the dialog is dismissed first whatever the code.
     */
    @Override
    protected void DealData(Object result, int requestCode) {
        super.DealData(result, requestCode);
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
        switch (requestCode) {
            case STATUS_REGEIST_FIRST:
                // 注册
                RegegistEntity regegistEntity = (RegegistEntity) result;
                if (regegistEntity.isResult()) {
                    Intent intent = new Intent(VertifyCodeActivity.this,
                            RegeistSecondActivity.class);
                    intent.putExtra("phone", phone_number.getText()
                            .toString());
                    startActivity(intent);
                    finish();
                } else {
                    changeStateIfGetCodeFailue();
                    ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity
                            .getValidResult(), 2);
                }
                break;
            case STATUS_SEEKPASSWORD:
                // 找回密码
                regegistEntity = (RegegistEntity) result;
                if (regegistEntity.isResult()) {
                    Intent intent = new Intent(VertifyCodeActivity.this, SeekPasswordActivity.class);
                    intent.putExtra("phone", phone_number.getText().toString());
                    intent.putExtra("name", regegistEntity.getUserName());
                    startActivity(intent);
                    finish();
                } else {
                    changeStateIfGetCodeFailue();
                    ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity
                            .getValidResult(), 2);
                }
                break;
            case STATUS_CHECK_NUMBER:
                // Same branching as the onSuccess in requestVertifyCode, except that the
                // result-true rejection shows the server's message instead of a fixed one.
                regegistEntity = (RegegistEntity) result;
                if (regegistEntity.isResult()) {
                    if (REGEIST.equals(type)) {
                        sendCode();
                    } else {
                        ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity.getValidResult(), 2);
                        phone_number.setEnabled(true);
                        send.setClickable(true);
                    }
                } else {
                    if (SMSLOGIN.equals(type) || SEEKPASSWORD.equals(type)) {
                        sendCode();
                    } else {
                        ToastTools.loginToast(VertifyCodeActivity.this, regegistEntity.getValidResult(), 2);
                        phone_number.setEnabled(true);
                        send.setClickable(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void sendCode() {
        // While a countdown runs no new SMS is requested; send is made clickable again because
        // requestVertifyCode disabled it before reaching here.
        if (timeCountUtil != null && timeCountUtil.isStart()) {
            send.setClickable(true);
            return;
        }
        // Asks the presenter for a code for the number currently in the field; its outcome returns
        // as a ShortMessageEvent handled by ShortMessage.
        shortMessagePresenter.getImage(phone_number.getText().toString());
    }


    @Override
    protected void connectFailed() {
        super.connectFailed();
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

    @Override
    public void changeStateFinish() {
        if (mEntity == null) {
            phone_number.setEnabled(true);
            phone_number.setTextColor(Color.BLACK);
        }
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

    @Override
    public void getCodeFinish(boolean success) {
        // Called with the outcome of a code request; a failure runs the shared failure handler
        // before the dialog is dismissed.
        if (!success) changeStateIfGetCodeFailue();
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

    private void changeStateIfGetCodeFailue() {
    }
}
