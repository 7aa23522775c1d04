package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.hmt.activity.ThirdRegistActivity;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.DbManager;

/**
 * Log in with account and password against the SSO server. The one-tap and third-party logins need the
 * carrier's one-tap SDK and the QQ/WeChat clients, which are not here: their buttons fall back to
 * the SMS registration screen and to the platform's error; a platform id SSO knows no account for
 * leads to the third-party registration.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Backend backend = new Backend();
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        backend.start();
        login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.PARAMTER_FROM, LoginActivity.KEY_SPLASH)).setup().get();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
    }

    private String typeAndLogIn() {
        ((EditText) login.findViewById(R.id.nameEt_news)).setText("zhang3");
        ((EditText) login.findViewById(R.id.passwordEt_news)).setText("secret");
        login.findViewById(R.id.ivCheckRules).performClick();
        login.findViewById(R.id.login_news).performClick();
        return backend.sent("/sso/ssoJsonPkmLogin.do");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rightPasswordSendsItSealedAndKeepsTheTicket() throws Exception {
        // at a phone's size (1080x1920) the form's controls have room and lie on screen
        PhoneSize.assertOnScreenWithRoom(login, R.id.nameEt_news, R.id.passwordEt_news, R.id.ivCheckRules, R.id.forget_password, R.id.login_news);
        assertTrue(((ImageView) login.findViewById(R.id.ivCheckRules)).getDrawable() != null);
        backend.reply("/sso/loginPkm.do", "publicKey: " + backend.publicKey()).reply("/sso/ssoJsonPkmLogin.do",
                "{\"error\":false,\"ticketVo\":{\"ticketEncryptKey\":\"T-42\"},\"user\":{\"name\":\"zhang3\"}}");

        String plain = backend.unseal(typeAndLogIn());

        assertTrue(plain, plain.contains("\"name\":\"zhang3\"") && plain.contains("\"password\":\"secret\""));
        Context app = RuntimeEnvironment.getApplication();
        Backend.waitFor(() -> "T-42".equals(GloableVarShareprefrence.getTicketKey(app)));
        assertEquals("T-42", GloableVarShareprefrence.getTicketKey(app));
        // The IM login runs next, as a job.
        assertEquals(1, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        backend.reply("/sso/loginPkm.do", "publicKey: bad-key")
                .reply("/sso/ssoJsonPkmLogin.do", "{\"error\":true,\"msgInfo\":\"密码错误\"}");

        typeAndLogIn();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("密码错误", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void unreachableKeyServerSaysTheNetworkFailed() {
        // no reply is set for /sso/loginPkm.do, so the server answers 404
        ((EditText) login.findViewById(R.id.nameEt_news)).setText("zhang3");
        ((EditText) login.findViewById(R.id.passwordEt_news)).setText("secret");
        login.findViewById(R.id.ivCheckRules).performClick();
        login.findViewById(R.id.login_news).performClick();

        Backend.waitFor(() -> "网络连接失败".equals(Backend.latestToast()));
        assertEquals("网络连接失败", Backend.latestToast());
    }

    @Test
    public void savedAccountsFillTheFormAndThePopupSwitchesBetweenThem() throws Exception {
        DbManager db = Dbutils.getInstance().getDM();
        db.saveOrUpdate(account("lisi", "pw-old", 1000L));
        db.saveOrUpdate(account("zhang3", "pw-new", 2000L));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = login.findViewById(R.id.nameEt_news);
        EditText password = login.findViewById(R.id.passwordEt_news);
        Backend.waitFor(() -> name.length() > 0);
        assertEquals("zhang3", name.getText().toString());
        assertEquals("pw-new", password.getText().toString());

        login.findViewById(R.id.rl_show_account).performClick();
        PopupWindow accounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = accounts.getContentView().findViewById(R.id.account_listview);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        assertEquals("lisi", name.getText().toString());
        assertEquals("pw-old", password.getText().toString());
        assertTrue(!accounts.isShowing());
        db.delete(CurrentUserInfo.class);
    }

    private static CurrentUserInfo account(String name, String password, long date) {
        CurrentUserInfo user = new CurrentUserInfo();
        user.setName(name);
        user.setPassword(password);
        user.setHeadpic("/head/" + name + ".png");
        user.setDate(new java.util.Date(date));
        return user;
    }

    @Test
    public void registerWithoutOneTapOpensTheSmsCodeRegistration() {
        login.findViewById(R.id.regesit_news).performClick();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(NewVertifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NewVertifyCodeActivity.TYPE_REGIST, next.getStringExtra("room"));
    }

    @Test
    public void wechatLoginAsksForConsentThenReportsTheMissingClient() {
        login.findViewById(R.id.iv_wechat).performClick();
        assertEquals("请先阅读并同意相关协议", Backend.latestToast());

        login.findViewById(R.id.ivCheckRules).performClick();
        login.findViewById(R.id.iv_wechat).performClick();
        assertEquals("您未安装该应用", Backend.latestToast());
    }

    @Test
    public void thirdPartyIdWithoutAccountOpensThirdPartyRegistration() {
        backend.reply("/sso/thirdPartyUidLogin.do", "{\"error\":true,\"msgCode\":\"NO_USER\"}");

        // what the login screen does once the platform has given the user's id
        LoginUtil.getInstance().loginByThridPlatForm("U-1", "Wechat");

        String sent = backend.sent("/sso/thirdPartyUidLogin.do");
        assertTrue(sent, sent.contains("uid=U-1") && sent.contains("thirdParty=Wechat"));
        // the privacy page the screen opens on creation is already started: wait for the newest start
        Backend.waitFor(() -> ThirdRegistActivity.class.getName().equals(shadowOf(login).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(ThirdRegistActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
