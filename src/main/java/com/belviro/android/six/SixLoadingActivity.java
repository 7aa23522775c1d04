/*
 * Decides where the app goes on launch, based on login state and the optional "shortcut" extra. If
 * the user is already logged in it continues straight away. If not, and cloud mode has no stored
 * users, it hands off to the system account login. Otherwise a cached ticket key starts the push
 * service and the screen waits for login events on the event bus, and without one it goes to the
 * login route. The stored mExtra decides at each exit whether to open MainActivity, LoginActivity
 * or the "CLOUDY_SPEAKING" platform.
 */
package com.belviro.android.six;

import android.content.Intent;
import android.text.TextUtils;

import com.example.com.belviro.R;
import com.belviro.android.account.SystemAccountUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.push.PushConsoleChoose;
import com.belviro.push.service.PushService;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.ex.DbException;

/**
 * Entry screen that routes by login state and by the optional "shortcut" extra; it stays until the
 * login's answer routes it.
 */
public class SixLoadingActivity extends BaseActivity {

    /**
     * The "shortcut" extra, read once in initViews; null or empty means a normal launch, anything
     * else sends both routes through LoginActivity or the platform change.
     */
    private String mExtra;

    @Override
    protected void initViews() {
        showLoadingPop("");
        // Read before autoLogin, because autoLogin can route at once and every route checks
        // mExtra.
        mExtra = getIntent().getStringExtra("shortcut");
        autoLogin();
    }

    private void autoLogin() {
        //检查是否登陆，进入
        if (NewApplication.instance.isLogin()) {
            startSpeek();
        } else {//检查是否有缓存tokikey，启服
            List<CurrentUserInfo> all = null;
            try {
                // If the query throws, all stays null and the stack trace is printed, and the flow
                // falls through to the ticket-key check instead of the cloud hand-off.
                all = Dbutils.getInstance().getDM().selector(CurrentUserInfo.class).findAll();
                // In cloud mode with no stored user rows, the system account login takes over and
                // this screen finishes, so the ticket-key and login routes are skipped.
                if (PushConsoleChoose.isClound()&&(all==null||all.isEmpty())) {
                    hindLoadingPop();
                    SystemAccountUtils.getInstance(this).loginSystemAccount();
                    finish();
                    return;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(GloableVarShareprefrence.getTicketKey(this))) {
                hindLoadingPop();
                // The service is started with the cached ticket key; the login's answer routes this screen.
                PushService.startServiceByTicketKey(SixLoadingActivity.this);
                return;
            }
            //跳登陆页
            startLogin();
        }
    }
    @Override
    protected void initDatas() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Handlers run on the main thread because each one starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent loginSuccessEvent) {
        startSpeek();
    }

    /**
     * This and the next handler share the name onLoginFailure; EventBus dispatches by parameter
     * type, so LoginFailureEvent and LoinLogOffFailureEvent each reach their own overload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.LoginFailureEvent loginFailureEvent) {
        startLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailure(EBMsgEvent.LoinLogOffFailureEvent loinLogOffFailureEvent) {
        startLogin();
    }

    /**
     * A failed system-account login falls back to the same route as the other failures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onSystemLoginFailure(EBMsgEvent.SystemLoginFailureEvent event) {
        startLogin();
    }

    //跳登陆页
    private void startLogin() {
        hindLoadingPop();
        // Without a shortcut this route opens MainActivity and finishes. With one it opens
        // LoginActivity carrying the extra under request code 1 and stays open, so
        // onActivityResult can continue.
        if (TextUtils.isEmpty(mExtra)) {
            startActivity(new Intent(SixLoadingActivity.this, MainActivity.class));
            finish();
        } else {
            Intent intent = new Intent(SixLoadingActivity.this, LoginActivity.class);
            intent.putExtra("shortcut", mExtra);
            startActivityForResult(intent, 1);
        }
    }

    private void startSpeek() {
        hindLoadingPop();
        // No shortcut opens MainActivity; a shortcut switches the platform to "CLOUDY_SPEAKING";
        // the screen finishes in both cases.
        if (TextUtils.isEmpty(mExtra)) {
            startMain();
        } else {
            PlatFormChange.changePlatForm(SixLoadingActivity.this, "CLOUDY_SPEAKING");
        }
        finish();
    }

    private void startMain() {
        Intent intent = new Intent(SixLoadingActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        // Must stay true, or the @Subscribe handlers never receive login events and a screen
        // waiting on the ticket-key path never moves on.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 returning RESULT_OK goes on to startSpeek; for example, backing out of
        // LoginActivity gives RESULT_CANCELED and this screen simply closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startSpeek();
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chci2;
    }
}
