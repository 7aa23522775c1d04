/*
 * Runs the login screen. It offers account-and-password login, third-party platform login through
 * ShareSDK, one-key phone registration through the JVerification SDK and, on TV devices, QR-code
 * login driven by WebSocket messages. The login paths hand credentials or tickets to LoginUtil and
 * leave a progress dialog open. EventBus handlers for success, failure, a deregistered user and a
 * lost network close the dialogs and then finish, return a result or show a message. Saved
 * accounts are read from the xUtils database on a worker thread and passed back through mHandler
 * to fill the form and the account drop-down. Both password login and third-party login require
 * the agreement state kept in mCheckRules.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.belviro.android.circle.network.entity.JgAuthenticationParameter;
import com.belviro.android.common.SPConstant;
import com.belviro.android.common.adapter.SelectNameAdapter;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.entity.RegegistLoginEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.Const;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.ThirdRegistActivity;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.live.LiveEventMsg;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.hmt.service.LoginJobIntentService;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.LoginApi;
import com.belviro.android.hmt.util.OnLoginListener;
import com.belviro.android.hmt.util.UserInfo;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.storemonitor.janus.WebSocketChannel;
import com.belviro.collect_library.utils.PrivacyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as its own click listener for every button and as the text watcher for both input fields.
 * The saved-account list adapter reports deletions back through deleAccount.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher, SelectNameAdapter.DeleteAccountInterface {

    private EditText nameEt;
    private EditText passwordEt;
    private TextView loginBt;
    private Button regeistBt;
    private Button forget_password;
    private ImageView seePassword;
    private RelativeLayout rl_back;
    private RelativeLayout rl_name_clear;
    private RelativeLayout rl_password_clear;
    private ImageView headPic;
    private View blue_line;
    private View underlineName;
    private View underlinePwd;
    private ListView accountListview;
    private RelativeLayout rl_show_account;
    private ImageView show_account;
    /**
     * Hold the values last copied from the form or from a chosen saved account. validate checks
     * these fields, not the EditTexts, so onClick must copy the inputs before calling it.
     */
    private String name;
    private String password;
    /**
     * Saved accounts, newest first. The list is assigned on the initData worker thread and read on
     * the main thread after mHandler's message. It stays null until that load finishes, and the
     * drop-down and getStatus both guard against that.
     */
    private List<CurrentUserInfo> userList;
    private PopupWindow accountPopupWindow;
    private SelectNameAdapter selectNameAdapter;
    private DbManager dm;
    private SharedPreferences sp;
    private ImageView ivWechat;
    private ImageView ivQQ;
    private ImageView ivWeiBo;
    private ImageView mIvCheckRules;
    private TextView mTvRegistLink, mTvPrivateLink;
    private RelativeLayout rl_see_password;
    private View popupWindow_view;
    /**
     * True while the password field shows plain text; only setPwdVisibility changes it.
     */
    private boolean isSee;
    private LoginApi api;
    /**
     * Identity and platform of the last third-party login, kept so onThridPartyNoUser can pass
     * them on to the registration screen.
     */
    private String uid;
    private String platformName;
    private TextView cancle;
    private TextView loginBySms;
    private TextView seekPassword;
    private PopupWindow seekPsdPopupWindow;
    private View popView;
    /**
     * Result of the last saved-account lookup made when the reveal-password button is pressed.
     */
    private CurrentUserInfo mSelectUserInfo;
    /**
     * Message code the initData worker sends so mHandler shows the loaded history on the main
     * thread.
     */
    private final int WHAT_UPDATE_USER_HISTORY = 0;
    private VersionUpdateHelper mUpdateHelper;
    private RequestViewModel requestViewModel;
    /**
     * Carries uid jg from initViews and, after one-key authentication succeeds, the returned phone
     * number.
     */
    private RealNameParameter realNameParameter;
    private String loginTokenVerify = MyApplication.SSO_HOST + "/auroraCelerityRegister/loginTokenVerify.do";
    private TextView mFiling;
    /**
     * Launch source read from PARAMTER_FROM. The value KEY_SPLASH makes a successful login open
     * MainActivity instead of returning a result to the caller.
     */
    private String mStartFrom;
    public static final String PARAMTER_FROM = "login_from";
    public static final String KEY_SPLASH = "login_from_splash";

    private RelativeLayout mCloud;
    private ImageView mCode;
    private WebSocketChannel mWebSocketChannel;
    private String mWebSocketUrl = "wss://sso.app.example/remindWebsocket";
    private LinearLayout mBottom;
    private TabLayout mTabLayout;
    private ConstraintLayout mLCode;
    private RelativeLayout mCodeSuccess;
    private LoginProcessor loginProcessor = new LoginProcessor();

    private final static String SP_LOGIN_NAME = "preference_login";

    private static final int IDLE_TIME_SECOND = 3 * 60;

    /**
     * Launches this screen with a source tag stored under PARAMTER_FROM. Passing KEY_SPLASH makes
     * a successful login go on to the main screen.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(PARAMTER_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_news);
        mWebSocketChannel = new WebSocketChannel();
        // Checks the privacy agreement first. The verification SDK starts here only if the
        // agreement was already accepted; otherwise onGrantPrivacy starts it after the user
        // agrees.
        PrivacyUtils.INSTANCE.checkAgreePrivacyAgreement(this, "butterfly_cloud");
        if (PrivacyUtils.INSTANCE.getPrivacyAgreement(this, "butterfly_cloud"))
            initJG();

        mStartFrom = getIntent().getStringExtra(PARAMTER_FROM);
        // initViews must run first because it binds the views and the database manager that
        // initData and initListners use.
        initViews();
        initData();
        initListners();
        // Registered only after the views exist, because every subscriber below touches them.
        EventBusUtils.getInstance().register(this);

        mUpdateHelper = new VersionUpdateHelper();
        mUpdateHelper.setActivity(this);

        checkVersion();
        initTabLayout();
        // TV devices show the tab bar and the QR code panel fed by the WebSocket. Other devices
        // show the avatar, the third-party row and the account form instead.
        if (MyApplication.mIsTv) {
            mWebSocketChannel.connect(mWebSocketUrl);
            mWebSocketChannel.setWebSocketCallback(new WebSocketChannel.WebSocketCallback() {
                @Override
                public void onOpen() {

                }

                @Override
                public void onMessage(String text) {
                    setScanResult(text);
                }

                @Override
                public void onClosed() {
                    // Reconnects after a close only while this screen is in the foreground, so a
                    // socket closed in the background stays closed.
                    if (CommonUtils.isForeground(LoginActivity.this, LoginActivity.class.getName())) {
                        mWebSocketChannel.connect(mWebSocketUrl);
                    }
                }
            });
            mTabLayout.setVisibility(View.VISIBLE);
            mLCode.setVisibility(View.VISIBLE);
            // Hides the keyboard two seconds after start so it does not cover the QR code panel.
            mTabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSoftInputView();
                }
            }, 2000);
        } else {
            headPic.setVisibility(View.VISIBLE);
            mBottom.setVisibility(View.VISIBLE);
            mCloud.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles one WebSocket message, a JSON object whose result field selects the action. The work
     * is posted with runOnUiThread because it changes views.
     */
    private void setScanResult(String text) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(text);
                    // scanSuccess shows the scanned overlay, and qrCodelogin exchanges validResult
                    // for a login. qrExpired and qrCodeloginFail reconnect to get a new code. Any
                    // other result is taken as the QR key itself.
                    String s = object.optString("result");
                    if ("scanSuccess".equals(s)) {
                        mCodeSuccess.setVisibility(View.VISIBLE);
                    } else if ("qrCodelogin".equals(s)) {
                        String s1 = object.optString("validResult");
                        setScanLogin(s1);
                    } else if ("qrExpired".equals(s)) {
                        mWebSocketChannel.connect(mWebSocketUrl);

                    } else if ("qrCodeloginFail".equals(s)) {
                        mWebSocketChannel.connect(mWebSocketUrl);

                    } else {
                        try {
                            // Encodes the scan address with the key appended into a 300 by 300
                            // bitmap, then hides the scanned overlay so the new code starts
                            // unscanned. Format code 3 is passed to the scan kit as it stands.
                            Bitmap bitmap = ScanUtil.buildBitmap("https://sso.app.example/mobile/scanQRCode.do?k=" + s, 3,
                                    300, 300, new HmsBuildBitmapOption.Creator().create());
                            mCode.setImageBitmap(bitmap);
                            mCodeSuccess.setVisibility(View.GONE);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Exchanges a scan ticket for a login. The early return drops a second ticket while the
     * progress dialog from the first one is still showing.
     */
    private void setScanLogin(String ticketKey) {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing())
            return;
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        // 请求参数
        RequestParams params = new RequestParams("https://sso.app.example/qrCodelogin.do");
        params.addBodyParameter("ticketKey", ticketKey);
        params.addBodyParameter("ifAppLogin", String.valueOf(true));
        // 请求方法
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String getResult) {
                try {
                    JSONObject object = new JSONObject(getResult);
                    boolean b = object.optBoolean("isSucess");
                    // When isSucess is true, the dialog stays open and the encrypted ticket key
                    // goes to LoginUtil; the EventBus login handlers close the dialog later.
                    // Otherwise, or on a network error, the dialog is hidden here.
                    if (b) {
                        JSONObject ticket = object.optJSONObject("ticket");
                        String s = ticket.optString("ticketEncryptKey");
                        LoginUtil.getInstance().loginByTicket(s);
                    } else {
                        hideLoading();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideLoading();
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
     * Null-safe, because the dialog exists only after a login attempt has started.
     */
    private void hideLoading() {
        if (sfProgrssDialog != null)
            sfProgrssDialog.hideCustomProgressDialog();
    }

    /**
     * Tab styling and panel switching apply only on TV devices; elsewhere both listeners return at
     * once.
     */
    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!MyApplication.mIsTv)
                    return;
                if (tab != null && tab.getText() != null) {
                    // Rebuilds the tab text with a bold span over its whole length.
                    // onTabUnselected replaces it with a normal span, so only the selected tab is
                    // bold.
                    String trim = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(trim);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, trim.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                    // Tab 0 shows the QR code panel and hides the account form; any other tab
                    // shows the form and hides the code.
                    if (tab.getPosition() == 0) {
                        mLCode.setVisibility(View.VISIBLE);
                        mCloud.setVisibility(View.GONE);
                        showSoftInput(nameEt);
                        hideSoftInputView();
                    } else {
                        showSoftInput(nameEt);
                        mLCode.setVisibility(View.GONE);
                        mCloud.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (!MyApplication.mIsTv)
                    return;
                //设置未选中状态
                if (tab != null && tab.getText() != null) {
                    String trim = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(trim);
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, trim.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);

                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts an update check tagged login, and only when a network is available.
     * onVersionNeedUpdateEvent reacts only to events that carry the same login flag.
     */
    public void checkVersion() {

        if (CheckNetwork.checkNetworkState(this)) {
            mUpdateHelper.setActivity(this);
            mUpdateHelper.checkVerison("login");
        }
    }

    /**
     * 隐私取得成功初始化app
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrantPrivacy(EventMsg.OnGrantPrivacy eventMsg) {
        // After consent, initialises the sharing SDK and closes the privacy dialog. It then flips
        // the agreement checkbox through checkPrivacy and starts the verification SDK that
        // onCreate skipped.
        NewApplication.instance.initMobSDK();
        NewApplication.instance.closeAndroidPDialog();
        checkPrivacy();
        initJG();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent event) {
        // Closes both the account-login dialog and the third-party loading dialog, since either
        // path can end here.
        if (sfProgrssDialog != null)
            sfProgrssDialog.hideCustomProgressDialog();

        if (api != null && api.loadingDilog != null) {
            LoadingDialogUtils.closeDialog(api.loadingDilog);
        }
        // When launched from splash, MainActivity opens. Otherwise the current user is put into
        // the launch intent and returned to the caller as RESULT_OK.
        if (mStartFrom != null && KEY_SPLASH.equals(mStartFrom)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            Intent intent = getIntent();
            intent.putExtra(Const.KEY_LOGIN_SUCCESS, NewApplication.instance.getCurrentUser());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//未通过实名制的跳到主界面
    public void loginNoCertification(EBMsgEvent.LoginNoCertification event) {
        if (sfProgrssDialog != null) sfProgrssDialog.hideCustomProgressDialog();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.LoginFailureEvent event) {
        if (sfProgrssDialog != null)
            sfProgrssDialog.hideCustomProgressDialog();
        if (api != null && api.loadingDilog != null) {
            LoadingDialogUtils.closeDialog(api.loadingDilog);
        }
        if (event.msg != null) {
            showDialog(event.msg);
        } else {
            showDialog("用户名或密码错误！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.LoinLogOffFailureEvent event) {
        if (sfProgrssDialog != null)
            sfProgrssDialog.hideCustomProgressDialog();
        if (api != null && api.loadingDilog != null) {
            LoadingDialogUtils.closeDialog(api.loadingDilog);
        }
        showDialog("用户已经注销！");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.NoIntenetEvent event) {
        if (sfProgrssDialog != null)
            sfProgrssDialog.hideCustomProgressDialog();
        if (api != null && api.loadingDilog != null) {
            LoadingDialogUtils.closeDialog(api.loadingDilog);
        }
        Toast.makeText(NewApplication.instance, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (mUpdateHelper != null)
            mUpdateHelper.release();
        super.onDestroy();
        if (mWebSocketChannel.isConnected())
            mWebSocketChannel.close();
        EventBusUtils.getInstance().unRegister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNeedUpdateEvent(EBMsgEvent.VersionNeedUpdateEvent event) {
        if (!isFinishing() && "login".equals(event.flag) && mUpdateHelper != null) {
            ShareprefrenceUtils.save(this, "DOWNLOAD_VIEW_TITLE", "DOWNLOAD_VIEW", "login");
            mUpdateHelper.setActivity(this);
            mUpdateHelper.showUpdataDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataAvalialbe(EBMsgEvent.DataAvaliableEvent event) {
        // Acts only when data is available and this screen is the top activity. A paused download
        // that was started from this screen resumes; in every other case the version is checked
        // again.
        if (!isFinishing() && event.isAvaliable && mUpdateHelper != null && TopActivityUtils.isTopActivy(this,LoginActivity.class.getName())) {
            String s = ShareprefrenceUtils.get(this, "DOWNLOAD_VIEW_TITLE", "DOWNLOAD_VIEW");
            if (mUpdateHelper.getState() == VersionUpdateHelper.STATE_PASUE && "login".equals(s)) {
                mUpdateHelper.setActivity(this);
                mUpdateHelper.downLoadApk();
            } else {
                checkVersion();
            }
        }
    }

    private void initViews() {
        mFiling = (TextView) findViewById(R.id.mFiling);
        requestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);
        realNameParameter = new RealNameParameter();
        // Starts the real-name parameter with uid jg; initViews' success observer adds the phone
        // later.
        realNameParameter.setUid("jg");
        sp = NewApplication.instance.getSharedPreferences("preference_login", Context.MODE_PRIVATE);
        loginBt = findViewById(R.id.login_news);
        regeistBt = findViewById(R.id.regesit_news);
        underlineName = findViewById(R.id.divide);
        underlinePwd = findViewById(R.id.divide2);
        nameEt = findViewById(R.id.nameEt_news);
        passwordEt = findViewById(R.id.passwordEt_news);
        seePassword = findViewById(R.id.see_password);
        rl_see_password = findViewById(R.id.rl_see_password);
        headPic = findViewById(R.id.contact_head_news);
        rl_back = findViewById(R.id.ll_back);//返回键
        rl_name_clear = findViewById(R.id.rl_name_clear);
        rl_password_clear = findViewById(R.id.rl_password_clear);
        // blue_line is the same divider view as underlineName; it anchors the account drop-down.
        blue_line = findViewById(R.id.divide);
        ivWechat = (ImageView) findViewById(R.id.iv_wechat);
        ivQQ = (ImageView) findViewById(R.id.iv_qq);
        ivWeiBo = (ImageView) findViewById(R.id.iv_weibo);
        // Shared database manager, used by initData, the reveal-password lookup and deleAccount.
        dm = Dbutils.getInstance().getDM();
        mIvCheckRules = findViewById(R.id.ivCheckRules);
        mTvRegistLink = findViewById(R.id.tv_user_regist_link);
        mTvPrivateLink = findViewById(R.id.tv_private_link);
        mCloud = findViewById(R.id.mCloud);
        mBottom = findViewById(R.id.mBottom);
        mTabLayout = findViewById(R.id.mTabLayout);
        mLCode = findViewById(R.id.mLCode);
        mCode = findViewById(R.id.mCode);
        mCodeSuccess = findViewById(R.id.mCodeSuccess);
        initAccountPop();
        initSeekPopView();
        forget_password = (Button) findViewById(R.id.forget_password);

        // Both fields share one focus listener that recolors the matching underline.
        nameEt.setOnFocusChangeListener(mFocusLisenter);
        passwordEt.setOnFocusChangeListener(mFocusLisenter);
        nameEt.requestFocus();
        // Any edit of the user name clears the password, so a stored password never stays next to
        // a different name. Code that fills both fields must set the name first.
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordEt.setText("");
            }
        });
        // When one-key authentication succeeds, the returned phone is recorded and code
        // verification opens in jg_regist mode with that phone and the returned code.
        requestViewModel.getMJgSuccess().observe(this, new Observer<RegegistLoginEntity>() {
            @Override
            public void onChanged(RegegistLoginEntity s) {
                hindLoadingPop();

                realNameParameter.setMobilePhone(s.getPhone());
                NewVertifyCodeActivity.Companion.start(LoginActivity.this,"jg_regist",s.getPhone(),s.getValidPhoneCode());
            }
        });
        // Authentication errors close the loading popup and toast the server's message.
        requestViewModel.getMJgError().observe(this, e -> {
            hindLoadingPop();
            ToastUtils.showShort(e.getErrorMessage());
        });

    }

    /**
     * Created with the activity on the main thread, so messages from the initData worker are
     * handled there, where getStatus can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_UPDATE_USER_HISTORY) {
                getStatus();
            }
        }
    };

    // 输入框获得焦点时高亮对应的下划线
    private View.OnFocusChangeListener mFocusLisenter = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            View underline;
            // Only the two input fields have underlines; focus changes on any other view are
            // ignored.
            if (v.getId() == R.id.nameEt_news) {
                underline = underlineName;
            } else if (v.getId() == R.id.passwordEt_news) {
                underline = underlinePwd;
            } else {
                underline = null;
            }
            if (underline != null) {
                underline.setBackgroundColor(hasFocus ? ContextCompat.getColor(LoginActivity.this, R.color.c0096ff)
                        : ContextCompat.getColor(LoginActivity.this, R.color.f2f4f7));
            }
        }
    };

    /**
     * Inflates the drop-down content without a parent. rl_show_account and show_account come from
     * the activity layout, not from the popup.
     */
    private void initAccountPop() {
        popupWindow_view = getLayoutInflater().inflate(R.layout.account_pop,
                null, false);
        accountListview = (ListView) popupWindow_view.findViewById(R.id.account_listview);
        rl_show_account = findViewById(R.id.rl_show_account);
        show_account = (ImageView) findViewById(R.id.show_account);
        initPop();
    }

    /**
     * Inflates the find-password sheet once; initListners wires up its three entries.
     */
    private void initSeekPopView() {
        popView = LayoutInflater.from(this).inflate(R.layout.pop_seek_password, null);
        seekPassword = (TextView) popView.findViewById(R.id.seekPassword);
        loginBySms = (TextView) popView.findViewById(R.id.loginBySms);
        cancle = (TextView) popView.findViewById(R.id.cancle);
    }

    /**
     * Loads all saved accounts ordered by date, newest first, off the main thread, then signals
     * mHandler. A database error leaves userList null, so no account is filled in.
     */
    private void initData() {
        new Thread(new Runnable() { // 开启线程 放后台

            @Override
            public void run() {
                try {
                    userList = dm.selector(CurrentUserInfo.class)
                            .orderBy("date", true).findAll();
                    mHandler.sendEmptyMessage(WHAT_UPDATE_USER_HISTORY);

                } catch (DbException e2) {
                    e2.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Fills the form from the newest saved account, unless the third-party login flag is set or no
     * accounts were loaded.
     */
    private void getStatus() {

        if (GloableVarShareprefrence.isThirdLogin(this)) {
            return;
        }
        if (userList == null || userList.isEmpty()) {
            return;
        }
        CurrentUserInfo userInfo = userList.get(0);
        // The avatar path is resolved against LOGIN_HOST and drawn as a circle, with the default
        // head as placeholder.
        ImageLoadUtil.INSTANCE.loadCircle(this, MyApplication.LOGIN_HOST + userInfo.getHeadpic(), headPic, R.mipmap.head_default);

        String name = userInfo.getName();
        // The name is set before the password because the name watcher clears the password field
        // on every change.
        nameEt.setText(name);
        getClearButton(nameEt, rl_name_clear);
        String pwd = userInfo.getPassword();
        password = pwd;
        if (pwd != null) {
            passwordEt.setText(password);
        } else {
            passwordEt.setText("");
        }
        passwordEt.setText(password);
        getClearButton(passwordEt, rl_password_clear);

    }

    private void initListners() {
        rl_back.setOnClickListener(this);

        nameEt.setOnClickListener(this);
        regeistBt.setOnClickListener(this);
        loginBt.setOnClickListener(this);
        headPic.setOnClickListener(this);
        mFiling.setOnClickListener(this);
        rl_see_password.setOnClickListener(this);
        nameEt.addTextChangedListener(this);
        passwordEt.addTextChangedListener(this);
        rl_name_clear.setOnClickListener(this);
        rl_password_clear.setOnClickListener(this);
        rl_show_account.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        ivQQ.setOnClickListener(this);
        ivWeiBo.setOnClickListener(this);
        mIvCheckRules.setOnClickListener(this);
        mTvRegistLink.setOnClickListener(this);
        mTvPrivateLink.setOnClickListener(this);
        // Choosing a saved account fills the name and then the password, reloads its avatar, masks
        // the password again and closes the drop-down. A null stored password leaves the field
        // empty.
        accountListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                CurrentUserInfo c = userList.get(position);
                nameEt.setText(c.getName());

                ImageLoadUtil.INSTANCE.loadCircle(LoginActivity.this, MyApplication.LOGIN_HOST + c.getHeadpic(), headPic, R.mipmap.head_default);

                if (c.getPassword() != null) {
                    passwordEt.setText(c.getPassword());
                } else {
                    passwordEt.setText("");
                }
                setPwdVisibility(false);

                password = c.getPassword();

                if (accountPopupWindow != null && accountPopupWindow.isShowing()) {
                    accountPopupWindow.dismiss();
                }
            }
        });

        seekPassword.setOnClickListener(this);
        loginBySms.setOnClickListener(this);
        cancle.setOnClickListener(this);
        forget_password.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                // Hides the keyboard first and finishes 100 ms later.
                hideSoftInputView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);

                break;
            case R.id.mFiling:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn"));
                startActivity(intent);
                break;
            case R.id.rl_show_account:
                // The arrow is marked open before the list check; with no saved accounts nothing
                // opens. The adapter is built on the first open and refreshed after that, because
                // item clicks and deleAccount share the same userList.
                show_account.setImageResource(R.mipmap.showing_account);

                if (userList == null || userList.isEmpty()) {
                    return;
                }

                hideSoftInputView();
                showAccountPop();
                if (selectNameAdapter == null) {
                    selectNameAdapter = new SelectNameAdapter(this, userList);
                    accountListview.setAdapter(selectNameAdapter);
                    selectNameAdapter.setOnClicked(this);
                } else {
                    selectNameAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.login_news:
                // Copies both fields, then validates. Only on success does it start the account
                // login and show the progress dialog, which the login EventBus handlers close.
                name = nameEt.getText().toString();
                password = passwordEt.getText().toString();
                boolean isVadilate = validate();
                if (isVadilate) {
                    login(name, password);
                    sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
                    sfProgrssDialog.showCustomProgrssDialog("");
                }
                break;
            case R.id.regesit_news:
                // Registration first tries one-key phone authentication; initJV falls back to
                // normal registration itself.
                initJV();
                break;
            case R.id.contact_head_news:

                break;
            case R.id.rl_name_clear:
                nameEt.setText("");
                passwordEt.setText("");
                nameEt.requestFocus();
                headPic.setImageResource(R.mipmap.head_picture);
                break;
            case R.id.rl_password_clear:
                passwordEt.setText("");
                break;
            case R.id.rl_see_password:
                // If the name and password match a saved account, the password came from history,
                // so it is cleared rather than revealed. Only a password the user typed can be
                // toggled visible.
                try {
                    mSelectUserInfo = dm.selector(CurrentUserInfo.class).where("name", "=", nameEt.getText().toString()).and("password", "=", passwordEt.getText().toString()).findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if (mSelectUserInfo != null) {
                    passwordEt.setText("");
                    passwordEt.requestFocus();
                    return;
                }
                setPwdVisibility(!isSee);
                break;

            case R.id.ivCheckRules:
            case R.id.iv_wechat:

            case R.id.iv_qq:

            case R.id.iv_weibo: {

                // The agreement checkbox and the three platform icons share one block. The
                // checkbox toggles the agreement and returns, and each icon starts a third-party
                // login for its platform.
                if (v.getId() == R.id.ivCheckRules) {
                    checkPrivacy();
                    return;
                } else if (v.getId() == R.id.iv_wechat)
                    login(Wechat.NAME);
                else if (v.getId() == R.id.iv_qq)
                    login(QQ.NAME);
                else
                    login(SinaWeibo.NAME);
            }

            break;
            case R.id.tv_user_regist_link:
                startActivity(new Intent(this, RegeistAgreeMentsActivity.class));
                break;
            case R.id.tv_private_link:
                startActivity(new Intent(this, PrivatePolicyMentsActivity.class));
                break;
            case R.id.cancle:

                if (seekPsdPopupWindow != null && seekPsdPopupWindow.isShowing()) {
                    seekPsdPopupWindow.dismiss();
                }

                break;
            case R.id.seekPassword:
                // Both find-password entries open code verification in seek_password mode;
                // loginBySms opens it in smsLogin mode.
                VertifyCodeActivity.startActivity(this, "seek_password");
                break;
            case R.id.forget_password:
                VertifyCodeActivity.startActivity(this,"seek_password");
                break;
            case R.id.loginBySms:
                VertifyCodeActivity.startActivity(this, "smsLogin");
                break;
            default:
                break;
        }
    }

    /**
     * Agreement state required by checkRules; it starts unchecked.
     */
    private Boolean mCheckRules = false;

    /**
     * Picks the icon from the old state and then flips it: false shows the selected icon and
     * becomes true.
     */
    private void checkPrivacy() {
        mIvCheckRules.setImageResource(mCheckRules ? R.mipmap.icon_login_rules_unselect : R.mipmap.icon_login_rules_selected);
        mCheckRules = !mCheckRules;
    }

    /**
     * true switches the field to visible-password input and false to masked input. Changing the
     * input type resets the cursor, so it is moved back to the end of the text.
     */
    private void setPwdVisibility(boolean isInVisible) {
        if (isInVisible) {

            seePassword.setImageResource(R.mipmap.icon_login_show_pwd);
            passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etable = passwordEt.getText();
            Selection.setSelection(etable, etable.length());
            isSee = true;

        } else {
            seePassword.setImageResource(R.mipmap.icon_login_hide_pwd);
            passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etable = passwordEt.getText();
            Selection.setSelection(etable, etable.length());
            isSee = false;
        }
    }

    private void showSeekPassWordPop() {

        seekPsdPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        seekPsdPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        seekPsdPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        seekPsdPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        seekPsdPopupWindow.setFocusable(true);
        seekPsdPopupWindow.setOutsideTouchable(true);
        seekPsdPopupWindow.showAtLocation(loginBt, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {// 背景不透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a focusable, outside-touchable drop-down as wide as the screen. On dismissal the
     * arrow icon goes back to its closed form.
     */
    private void initPop() {
        accountPopupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        accountPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        accountPopupWindow.setFocusable(true);
        accountPopupWindow.setOutsideTouchable(true);
        accountPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                show_account.setImageResource(R.mipmap.show_account);
            }
        });
    }

    /**
     * Recreates the popup if needed, then shows it directly under the name divider.
     */
    private void showAccountPop() {
        if(accountPopupWindow == null){
            initPop();
        }
        int[] location = new int[2];
        blue_line.getLocationOnScreen(location);// 获得当前控件在屏幕中的位置
        accountPopupWindow.showAsDropDown(blue_line);
    }

    // 验证数据
    private boolean validate() {
        if (android.text.TextUtils.isEmpty(name)) {
            ToastUtils.showShort("用户名称是必填项！");
            return false;
        }
        if (android.text.TextUtils.isEmpty(password)) {
            ToastUtils.showShort("用户密码是必填项！");
            return false;
        }
        if (!checkRules()) {
            return false;
        }
        return true;
    }

    private void login(String name, String pss) {
        // Account-and-password login. Its outcome is handled by the EventBus login handlers, not
        // by a return value.
        LoginUtil.getInstance().loginByUP(name, pss);

    }

    /**
     * Shows a non-cancelable dialog whose single confirm button only closes it.
     */
    private void showDialog(String errMsg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(errMsg).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        getClearButton(nameEt, rl_name_clear);
        getClearButton(passwordEt, rl_password_clear);

    }

    /**
     * Non-empty text shows the clear button. Empty text makes it INVISIBLE, which keeps its space
     * in the layout.
     */
    private void getClearButton(EditText et, RelativeLayout rlClear) {

        if (et.getText().toString() != null && !TextUtils.isEmpty(et.getText().toString())) {
            rlClear.setVisibility(View.VISIBLE);
        } else {
            rlClear.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back press, not a repeat, and while no user is logged in, the login service
        // connection is cancelled before the default key handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (HttpUtils.iscancle != null) {
                HttpUtils.iscancle.isCancelled();
            }
            if (!NewApplication.instance.isLogin()) {
                LoginJobIntentService.cancleConnection();
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty, so the default back action does not finish the screen. It closes through the
     * layout's back button or the login event handlers.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void deleAccount(CurrentUserInfo user) {
        if (nameEt.getText().toString().equals(user.getName())) {
            nameEt.setText("");
            passwordEt.setText("");
            headPic.setImageResource(R.mipmap.head_picture);
        }
        userList.remove(user);
        selectNameAdapter.setList(userList);
        selectNameAdapter.notifyDataSetChanged();
        if (userList.isEmpty()) {
            accountPopupWindow.dismiss();
        }
        try {
            dm.delete(user);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fails with a toast until the agreement is checked. On success it records privacy consent
     * through SPConstant before returning true.
     */
    private boolean checkRules() {
        boolean isAgree = mCheckRules;
        if (!isAgree) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return false;
        }
        SPConstant.updateMobPrivacy();
        return true;
    }

    // 授权登陆
    private void login(final String platform) {

        if (!checkRules()) {
            return;
        }

        api = new LoginApi();

        api.setPlatform(platform);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platForm, HashMap<String, Object> res) {
                Platform platF = ShareSDK.getPlatform(platForm);
                if (platF == null) {
                    ToastUtils.showShort("获取三方信息异常");
                    return false;
                }
                showplatFrom(platF);
                showMap(res);
                // QQ needs a second request for its union id. WeChat uses the unionid entry of the
                // result map, and Weibo uses the id entry converted to text.
                if (QQ.NAME.equals(platForm)) {
                    getQQunionId(res);
                } else if (Wechat.NAME.equals(platForm)) {
                    String unionid = (String) res.get("unionid");
                    startService(platForm, res, unionid);
                } else if (SinaWeibo.NAME.equals(platForm)) {
                    String id = res.get("id") + "";
                    startService(platForm, res, "" + id);
                }

                return true;
            }

            @Override
            public boolean onRegister(UserInfo info) {

                LogUtils.e(info.toString());

                return true;
            }
        });
        api.login(LoginActivity.this);
    }

    /**
     * Keeps the id and platform for onThridPartyNoUser, then asks LoginUtil to log in with them.
     */
    private void startService(String platform, HashMap<String, Object> res, String unionid) {

        uid = unionid;
        platformName = platform;
        LoginUtil.getInstance().loginByThridPlatForm(uid, platformName);
    }

    /**
     * Requests the union id from the QQ graph endpoint using the access token stored for the
     * platform.
     */
    private void getQQunionId(final HashMap<String, Object> res) {
        Platform platFrom = ShareSDK.getPlatform(QQ.NAME);
        if (platFrom == null) {
            ToastUtils.showShort("获取三方信息异常");
            return;
        }
        RequestParams params = new RequestParams("https://graph.qq.com/oauth2.0/me");
        params.addBodyParameter("access_token", platFrom.getDb().getToken());
        params.addBodyParameter("unionid", "1");
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Cuts the id from the raw response text between unionid":" and the first "}. For
                // {"unionid":"abc"} the key starts at index 2, so start is 12 and end is 15,
                // giving abc. The 10 is the length of unionid":".
                int start = result.indexOf("unionid\":\"") + 10;
                int end = result.indexOf("\"}");
                String unionid = result.substring(start, end);
                Log.i("showMap", "unionid= " + unionid);

                startService(QQ.NAME, res, unionid);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * Logs every key and value that the platform returned.
     */
    private void showMap(HashMap<String, Object> res) {

        for (String key : res.keySet()) {
            Log.i("showMap", "key_name= " + key + " :  subType= " + res.get(key));
        }

    }

    /**
     * Logs only whether the token and the secret are present, as *** or empty, plus the platform
     * user id.
     */
    private void showplatFrom(Platform platFrom) {
        Log.i("showMap1", "token= " + (TextUtils.isEmpty(platFrom.getDb().getToken()) ? "" : "***"));
        Log.i("showMap1", "tokenSerct= " + (TextUtils.isEmpty(platFrom.getDb().getTokenSecret()) ? "" : "***"));
        Log.i("showMap1", "userind= " + platFrom.getDb().getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThridPartyNoUser(EBMsgEvent.ThirdPartyNoUserErrorEvent event) {

        Intent intent = new Intent(LoginActivity.this, ThirdRegistActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("platFrom", platformName);
        intent.putExtra("id", uid);
        startActivity(intent);

    }


    /**
     * Shorter side of the display in pixels, set by initJG.
     */
    private int winWidth;
    boolean folg;

    /**
     * Measures the shorter display side, for example 1080 on a 1080 by 2340 screen. It then starts
     * the verification SDK with debug logging and an init callback that logs the elapsed time,
     * records whether verification is available and clears any pre-login cache.
     */
    public void initJG() {
        Display display = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        if (outPoint.x > outPoint.y) {
            winWidth = outPoint.y;
        } else {
            winWidth = outPoint.x;
        }
        final long start = System.currentTimeMillis();
        JVerificationInterface.setDebugMode(true);
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                Log.d("MyApp", "[init] code = " + code + " result = " + result + " consists = " + (System.currentTimeMillis() - start));

            }
        });
        folg = JVerificationInterface.checkVerifyEnable(this);
        JVerificationInterface.clearPreLoginCache();
    }

    /**
     * Copy of the auth page's privacy checkbox, updated from its page events. It decides whether
     * the custom other-number button may proceed.
     */
    boolean mIsPrivacyChecked = false;

    /**
     * Opens the one-key auth page when verification is available on this device; otherwise it goes
     * straight to normal registration.
     */
    public void initJV() {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            setUIConfig();
            JVerificationInterface.loginAuth(this, true, new VerifyListener() {
                @Override
                public void onResult(final int code, final String content, final String operator) {
                    // 6000 时 content 为登录 token，不写入日志
                    Log.d("MyApp——true", "[" + code + "]message=" + (code == 6000 ? "***" : content) + ", operator=" + operator);
                    // Code 6000 stores the token and sends it for authentication while the loading
                    // popup shows. Code 6002 only hides the popup, and every other code falls back
                    // to normal registration.
                    if (code == 6000) {
                        mJgParams.setLoginToken(content);
                        showLoadingPop("");
                        requestViewModel.jGAuthentication(mJgParams);
                    } else if (code == 6002) {
                        hindLoadingPop();
                    } else {
                        normalRegist();
                    }
                    mJgParams.setLoginToken(content);
                }
            }, new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {
                    Log.d("MyApp——false", "[onEvent]. [" + cmd + "]message=" + msg);
                    // Page event 6 marks the privacy box as checked and event 7 as unchecked.
                    if (cmd == 6) {
                        mIsPrivacyChecked = true;
                    }
                    if (cmd == 7) {
                        mIsPrivacyChecked = false;
                    }
                }
            });
        } else normalRegist();
    }

    /**
     * Holds the login token that initJV's result callback stores;
     * requestViewModel.jGAuthentication then sends it.
     */
    private JgAuthenticationParameter mJgParams = new JgAuthenticationParameter();

    /**
     * Closes any loading popup and opens code verification in regist mode with no phone.
     */
    private void normalRegist() {
        hindLoadingPop();
        NewVertifyCodeActivity.Companion.start(LoginActivity.this, "regist", null);
    }

    /**
     * Installs the portrait and landscape layouts, which initJV needs before loginAuth opens the
     * page.
     */
    private void setUIConfig() {
        //竖屏配置
        JVerifyUIConfig portraitConfig = getDialogPortraitConfig();

        //横屏配置
        JVerifyUIConfig landscapeConfig = getDialogLandscapeConfig();
        JVerificationInterface.setCustomUIWithConfig(portraitConfig, landscapeConfig);
    }

    /**
     * Converts pixels to dp with rounding: 1080 px at density 3 gives 360.5, truncated to 360.
     */
    private int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp转像素
     */
    private int dp2Pix(Context context, float dpValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    /**
     * Builds the portrait auth page: hidden logo, fixed offsets for the number, slogan and button,
     * a privacy checkbox that starts unchecked with a centered hint toast, and two agreement
     * links. It adds two custom views: a logo row 50 dp from the top and an other-number button
     * 310 dp from the top.
     */
    private JVerifyUIConfig getDialogPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(194);

        builder.setNumberColor(Color.BLACK);
        builder.setSloganOffsetY(225);
        builder.setNavReturnImgPath("icon_regist_back");
        builder.setSloganTextColor(0xffd0d0d9);
        builder.setLogBtnOffsetY(251);
        builder.setNavColor(Color.TRANSPARENT);
        builder.setPrivacyOffsetY(30);
        builder.setPrivacyOffsetX(20);
        builder.setPrivacyWithBookTitleMark(true);
        builder.setCheckedImgPath("icon_login_pivate_selected");
        builder.setUncheckedImgPath("icon_login_private_unselect");
        builder.setNumberColor(0xff222328);
        builder.setLogBtnImgPath("btn_bg_r_21_60b6ff_to_417bfd");
        builder.setLogBtnText("本机号码一键注册");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xffbbbcc5, 0xff8998ff);
        builder.setPrivacyText("注册即代表您已阅读并同意", "");
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyState(false);
        builder.setPrivacyCheckboxSize(14);
        // The hint toast uses a custom centered layout; the SDK shows it, and the custom button
        // shows it directly.
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_layout_tips, null);
        ((TextView) toastView.findViewById(R.id.tips_title)).setText("请先阅读并同意隐私政策");
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        builder.enableHintToast(true, toast);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(13);
        final PrivacyBean bean = new PrivacyBean("《用户注册协议》", "http://sso.app.example/mobile_agreements.html", "、", "和");
        final PrivacyBean bean2 = new PrivacyBean("《隐私政策》", "http://sso.site.example/privatePolicy.html", "", "");
        List<PrivacyBean> list = new ArrayList<>();
        list.add(bean);
        list.add(bean2);
        builder.setPrivacyNameAndUrlBeanList(list);
        LinearLayout rl = new LinearLayout(this);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(0, dp2Pix(LoginActivity.this, 50), 0, 0);
        p.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        p.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        p.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        rl.setLayoutParams(p);

        final ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.welcome_cloud_logo);

        LinearLayout rl2 = new LinearLayout(this);
        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p2.setMargins(0, dp2Pix(LoginActivity.this, 310), 0, 0);

        p2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        p2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        p2.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        rl2.setLayoutParams(p2);

        final TextView tv = new TextView(this);
        tv.setBackground(getResources().getDrawable(R.drawable.other_regist_btn_bg_r_21_60b6ff_to_417bfd));
        tv.setHeight(dp2Pix(LoginActivity.this, 44));
        tv.setWidth(dp2Pix(LoginActivity.this, 250));
        tv.setTextSize(18);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setText("其他手机号注册");

        // While the page's privacy box is unchecked, the hint toast is shown and the click stops
        // there. Otherwise normal registration opens.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsPrivacyChecked) {
                    if (toast != null) {
                        toast.show();
                        return;
                    }
                }
                NewVertifyCodeActivity.Companion.start(LoginActivity.this, "regist", null);
            }
        });

        // The logo is 180 by 44 dp. Its top margin of 100 is passed as raw pixels, while the other
        // sizes go through dp2Pix.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dp2Pix(LoginActivity.this, 180), dp2Pix(LoginActivity.this, 44));
        params1.setMargins(0, 100, dp2Pix(LoginActivity.this, 6), 0);
        rl.addView(imageView, params1);

        rl2.addView(tv);
        builder.addCustomView(rl, false, null);
        builder.addCustomView(rl2, false, null);
        return builder.build();
    }

    @Override
    protected void onResume() {
        // Posts an outScreen event each time this screen comes to the front.
        super.onResume();
        EventBusUtils.getInstance().post(new LiveEventMsg.outScreen());
    }


    /**
     * Builds the landscape auth page: smaller offsets, number size 22, privacy text size 10, and
     * one custom logo row placed 20 dp in from the side and 15 dp down from the top.
     */
    private JVerifyUIConfig getDialogLandscapeConfig() {

        px2dip(LoginActivity.this, winWidth);
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setLogoHidden(true);
        uiConfigBuilder.setNumFieldOffsetY(104);
        uiConfigBuilder.setNumberColor(Color.BLACK);
        uiConfigBuilder.setNumberSize(22);
        uiConfigBuilder.setSloganOffsetY(135);
        uiConfigBuilder.setSloganTextColor(0xffd0d0d9);
        uiConfigBuilder.setLogBtnOffsetY(161);
        uiConfigBuilder.setPrivacyOffsetY(15);
        uiConfigBuilder.setCheckedImgPath("icon_login_pivate_selected");
        uiConfigBuilder.setUncheckedImgPath("icon_login_private_unselect");
        uiConfigBuilder.setNumberColor(0xff222328);
        uiConfigBuilder.setLogBtnImgPath("jverification_demo_selector_btn_main");
        uiConfigBuilder.setLogBtnText("本机号码一键注册");
        uiConfigBuilder.setLogBtnHeight(44);
        uiConfigBuilder.setLogBtnWidth(250);
        uiConfigBuilder.setAppPrivacyColor(0xffbbbcc5, 0xff8998ff);
        uiConfigBuilder.setPrivacyCheckboxHidden(false);
        uiConfigBuilder.setPrivacyState(false);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(10);

        LinearLayout logoLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(dp2Pix(LoginActivity.this, 20), dp2Pix(LoginActivity.this, 15), 0, 0);
        p.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        p.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        logoLayout.setLayoutParams(p);

        ImageView logoImage = new ImageView(this);
        logoImage.setImageResource(R.mipmap.welcome_cloud_logo);

        TextView titleText = new TextView(this);
        titleText.setText("极光认证");
        titleText.setTextSize(19);
        titleText.setTextColor(Color.BLACK);
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, 0, dp2Pix(LoginActivity.this, 6), 0);
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, 0, dp2Pix(LoginActivity.this, 4), 0);
        logoLayout.addView(logoImage, params1);
        uiConfigBuilder.addCustomView(logoLayout, false, null);
        return uiConfigBuilder.build();
    }

}
