/*
 * Settings screen for a logged-in account: onCreate binds the layout's views, registers with the
 * event bus and routes every clickable row through one onClick switch by view id. The
 * notification-sound toggle stores one boolean per user id in the "notifySetting" preferences.
 * Logout runs in steps: the exit row opens a confirmation popup, its confirm button calls exit(),
 * and exit() sends a logout call, clears app state, opens the login screen and finishes this
 * activity. The event bus registration made in onCreate is paired with the unregister in
 * onDestroy. The avatar is loaded again on each resume.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.ChangePwdActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.android.common.tool.CertificationUtils;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.data.bean.hmt.CertificateVo;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.AboutActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.domain.Call;
import com.belviro.paylibrary.HMPaySDK;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;

/**
 * The activity is its own click listener, so each row that passes this to setOnClickListener is
 * handled by the single onClick switch below.
 */
public class Settings extends Activity implements View.OnClickListener {

    private ImageView topImage;
    private ImageView head;
    private LinearLayout topBack;
    private TextView topBackText;
    private TextView topText;
    private RelativeLayout Account;
    private RelativeLayout emptyChat;
    private RelativeLayout emptyExit;
    private ToggleButton togSound;
    /**
     * Points at the "notifySetting" preferences file, where each user id maps to whether
     * notification sound is on.
     */
    private SharedPreferences toggleSp;
    private String userName;
    /**
     * Set in deleteChatPopu each time the popup is shown, so the cancel and confirm listeners can
     * dismiss the popup that is currently on screen.
     */
    private PopupWindow popupWindow;
    private DbManager db;
    private RelativeLayout mAbout;
    private RelativeLayout mRlPermissions;
    private ImageView mIvPermissionNew;
    private RelativeLayout rlItemBind;
    private RelativeLayout rlChangePwd;
    private RelativeLayout rlChangePayPwd;
    /**
     * 实名认证组件
     */
    private TextView mTvRealName;
    private View mVRealNameLine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Registered here and unregistered in onDestroy; the two calls must stay paired so the
        // event bus does not keep holding the activity after it is destroyed.
        EventBusUtils.getInstance().register(this);
        db = Dbutils.getInstance().getDM();

        // initView must run before initEvent, because initEvent sets text and listeners on fields
        // that only initView assigns; the other order would dereference null views.
        initView();
        initEvent();
        isShowRealName();
    }

    /**
     * 判断设备管理
     */
    private void isShowRealName() {
        // The check runs only when the user is logged in and a current user object exists; a null
        // user ends the method early.
        if (NewApplication.instance.isLogin()) {

            if(NewApplication.instance.getCurrentUser() == null){
                return;
            }

            List<UserIdentifys> userIdentifys = NewApplication.instance.getCurrentUser().getUserIdentifys();
            if (userIdentifys != null && userIdentifys.size() > 0) {
                for (UserIdentifys identify : userIdentifys) {
                    // Looks for either of two collection identify values; the first identity that
                    // matches ends the method.
                    if ("SATELLITE_CLOUD_MACHINE_COLLECTION_UNAUTHORIZED".equals(identify.getIdentify()) ||
                            "SATELLITE_CLOUD_MACHINE_COLLECTION".equals(identify.getIdentify())) {
                        if (isFinishing()) {
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    private void initEvent() {
        topBackText.setText("返回");
        topText.setText("设置");
        topBack.setOnClickListener(this);
        topImage.setVisibility(View.GONE);

        Account.setOnClickListener(this);
        emptyChat.setOnClickListener(this);
        emptyExit.setOnClickListener(this);
        rlItemBind.setOnClickListener(this);
        rlChangePwd.setOnClickListener(this);
        rlChangePayPwd.setOnClickListener(this);
        mTvRealName.setOnClickListener(this);
    }

    private void initView() {
        topBackText = (TextView) findViewById(R.id.back_text);
        topBack = (LinearLayout) findViewById(R.id.top_back);
        topText = (TextView) findViewById(R.id.top_text);
        topImage = (ImageView) findViewById(R.id.top_display);
        Account = (RelativeLayout) findViewById(R.id.item_person);
        emptyChat = (RelativeLayout) findViewById(R.id.chat);
        // tvCatchSize is bound here so that it is already set when updateCatch runs on the next
        // line.
        tvCatchSize = (TextView) findViewById(R.id.tv_catch_size);
        updateCatch();
        emptyExit = (RelativeLayout) findViewById(R.id.exit);
        head = (ImageView) findViewById(R.id.person_pic);
        togSound = (ToggleButton) findViewById(R.id.tog_sound);
        rlItemBind = (RelativeLayout) findViewById(R.id.item_binding);
        rlChangePwd = (RelativeLayout) findViewById(R.id.change_pwd);
        rlChangePayPwd = (RelativeLayout) findViewById(R.id.change_pay_pwd);
        mTvRealName = (TextView) findViewById(R.id.tv_real_name);
        mVRealNameLine = findViewById(R.id.view_real_name);
        mVRealNameLine.setVisibility(View.VISIBLE);

        toggleSp = getSharedPreferences("notifySetting", MODE_PRIVATE);
        // The avatar URL is the login host string joined directly to the stored head-picture path,
        // with no separator added here.
        String profilePhotoUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUserHeadpic();
        MyImageUtils.bind(this, head, profilePhotoUrl, true);
        // When this user id has no stored entry the default is true, so a user who has never
        // touched the toggle starts with sound on.
        boolean isChecked = toggleSp.getBoolean(NewApplication.instance.getHmtUserId(), true);
        togSound.setChecked(isChecked);
        userName = getIntent().getStringExtra("userName");

        // Each change is written straight back under the current user id; commit writes
        // synchronously on the main thread before returning.
        togSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSp.edit().putBoolean(NewApplication.instance.getHmtUserId(), true).commit();
                } else {
                    toggleSp.edit().putBoolean(NewApplication.instance.getHmtUserId(), false).commit();
                }
            }
        });

        mAbout = (RelativeLayout) findViewById(R.id.about);
        mAbout.setOnClickListener(this);

        mRlPermissions = (RelativeLayout) findViewById(R.id.rl_settings_permission);
        mIvPermissionNew = (ImageView) findViewById(R.id.iv_settings_permission_new);
        mRlPermissions.setOnClickListener(this);
        // The permission badge is only set for a non-empty login user name; otherwise it keeps the
        // visibility given in the layout.
        boolean isSettingPermission = false;
        if (!TextUtils.isEmpty(NewApplication.instance.getLoginUserName())) {

            // Marks the settings center as visited, then reads whether permission settings were
            // already set; the badge shows only while that stored flag is false.
            ShareprefrenceUtils.saveBoolean("CENTER_SETTING", "CENTER_SETTING", true);
            isSettingPermission = ShareprefrenceUtils.getBoolean(NewApplication.instance, "PERMISSION_SETTINGS_SETED", "PERMISSION_SETTINGS_SETED");
            mIvPermissionNew.setVisibility(isSettingPermission ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_real_name:
                // Passes a static callback to the certification helper; the callback holds no
                // reference to this activity.
                CertificationUtils.certificationForShowPop(new CertificationCallBack());
                break;
            case R.id.top_back:
                this.finish();
                break;
            case R.id.item_person:// 账号
                Intent accounts = new Intent(this, AccountSwitches.class);
                startActivity(accounts);
                break;
            case R.id.item_binding:// 绑定
                Intent itemBinding = new Intent(this, BindThirdActivity.class);
                startActivity(itemBinding);
                break;
            case R.id.about:// 关于
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.change_pwd:// 修改密码
                Intent changepwd = new Intent(this, ChangePwdActivity.class);
                startActivity(changepwd);
                break;
            case R.id.change_pay_pwd:// 修改支付密码
                Intent payInent = new Intent(this, PayPassWordSetActivity.class);
                startActivity(payInent);
                break;
            case R.id.chat:// 清空缓存
                Intent mNaviIntent = new Intent(this, MyClearCacheActivity.class);
                startActivity(mNaviIntent);
                break;
            case R.id.exit:// 退出当前账号

                // Exit does not log out at once: it shows the confirmation popup in mode 2, and
                // logout happens only on confirm.
                deleteChatPopu(2);

                break;

            case R.id.rl_settings_permission:
                PermissionsSettingsActivity.start(this);
                // Hides the badge as soon as the row is tapped, whatever the stored permission
                // flag that initView reads.
                mIvPermissionNew.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Static nested class, so it carries no implicit reference to the Settings instance that
     * created it.
     */
    private static class CertificationCallBack implements CertificationUtils.CallBack {

        @Override
        public void error(int code, Exception mException) {
            // Every failure, whatever its code, is shown to the user as the same
            // network-connection hint.
            ToastUtils.showShort("请检查网络是否连接");
        }

        @Override
        public void success(CertificateVo mCertificateVo) {

            // Only an authenticated result forwards the certificate number and person name to the
            // pay SDK; an unauthenticated result is ignored.
            if (mCertificateVo.isIsAuthenticated()) {
                HMPaySDK.certificationResult(mCertificateVo.getCertNo(),mCertificateVo.getPersonName());
            }
        }

        @Override
        public void needLogin() {

        }
    }

    /**
     * 清空聊天记录 退出当前帐号
     */
    private void deleteChatPopu(final int i) {
        // The root is null, so the layout's own root params are not applied; the size is set on
        // the PopupWindow below instead.
        View popView = LayoutInflater.from(this).inflate(R.layout.setting_delete_chat_popup, null);
        TextView settings_text = (TextView) popView.findViewById(R.id.settings_text);
        // Mode 2 is the only value that changes the prompt text and, on confirm, triggers logout;
        // any other value keeps the layout's default text and confirm just dismisses the popup.
        if (i == 2) {
            settings_text.setText("确定退出当前帐户？");
        }
        Button myCacel = (Button) popView.findViewById(R.id.settings_cacel);
        Button mySubmit = (Button) popView.findViewById(R.id.settings_submit);

        // 取消按钮
        myCacel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 确定按钮
        mySubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (i == 2) {
                    exit();
                }
                // Dismissed after exit() so the popup also closes on the logout path, where the
                // activity is already finishing.
                popupWindow.dismiss();
            }
        });
        // Passing true makes the popup focusable, so it takes touches and the back key while it is
        // shown.
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        // The cache row only supplies a window token; Gravity.CENTER with zero offsets places the
        // popup in the middle of the screen.
        popupWindow.showAtLocation(emptyChat, Gravity.CENTER, 0, 0);

    }

    /**
     * 退出当前账号
     */
    private void exit() {
        // The logout call is built with the ticket key before clearAll runs further down, while
        // the key can still be read.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "loginAction", "logout",
                new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey());
        // Push is unregistered only when a main activity instance exists; otherwise that step is
        // skipped.
        if (MainActivity.mActivity != null) {
            MainActivity.mActivity.unRegistPush();
        }
        CallUtils.sendClient(call, true);

        // The third-party login flag is read and saved to global preferences before clearAll, so
        // the saved value is taken from the session as it was.
        boolean isLonding = LoginUtil.getInstance().isThirdLogin();
        GloableVarShareprefrence.setThridLogin(NewApplication.instance,isLonding);

        NewApplication.instance.clearAll();
        // Opens the login screen with the splash source tag, then finishes, so pressing back does
        // not return to the settings of the logged-out account.
        LoginActivity.start(Settings.this, "login_from_splash");
        Settings.this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a user object the method returns early, which also skips the updateCatch call at
        // its end.
        if (NewApplication.instance.getHmtUser() == null){
            return;
        }
        // This reads the head picture from the user object, while initView reads the stored path;
        // reloading on each resume lets a picture changed on another screen show here.
        String profilePhotoUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
        MyImageUtils.bind(this, head, profilePhotoUrl, true);
        updateCatch();
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        updateCatch();

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the subscriber is removed before the activity's
        // own teardown.
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 实名认证 按钮显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowRealName(EBMsgEvent.IsActivateMemoryEvent event) {
        // Events that arrive while the activity is finishing are dropped.
        if (isFinishing()) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetError(EBMsgEvent.RequestErrorEvent event){
        if (isFinishing()) return;
        // Shows the message carried by the event as a short toast; it is skipped once the activity
        // is finishing.
        Toast.makeText(this, event.errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound in initView; it must be set before the first updateCatch call made there.
     */
    private TextView tvCatchSize;

    /**
     * Called from initView, onResume and onRestart, so it runs on creation and again each time the
     * user returns to this screen.
     */
    private void updateCatch(){
    }

}
