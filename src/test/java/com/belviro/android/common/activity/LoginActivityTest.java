package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.common.util.GloableVarShareprefrence;
import com.example.com.belviro.R;

import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * P01.2: log in with account and password against the SSO server. P01.3 and P01.4 need the
 * carrier's one-tap SDK and the QQ/WeChat clients, which are not here: their buttons fall back to
 * the SMS registration screen and to the platform's error.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final MockWebServer server = new MockWebServer();
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        MyApplication.LOGIN_HOST = server.url("/login").toString();
        // No network: the update check (a fixed download host) stays quiet; the login still posts.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.PARAMTER_FROM, LoginActivity.KEY_SPLASH)).setup().get();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private RecordedRequest typeAndLogIn(String publicKey, String reply) throws Exception {
        ((EditText) login.findViewById(R.id.nameEt_news)).setText("zhang3");
        ((EditText) login.findViewById(R.id.passwordEt_news)).setText("secret");
        login.findViewById(R.id.ivCheckRules).performClick();
        server.enqueue(new MockResponse().setBody("publicKey: " + publicKey));
        server.enqueue(new MockResponse().setBody(reply));
        login.findViewById(R.id.login_news).performClick();
        assertEquals("/sso/loginPkm.do", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        for (int i = 0; i < 300 && server.getRequestCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    private static void waitForMain(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void rightPasswordSendsItEncryptedAndKeepsTheTicket() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair keys = gen.generateKeyPair();

        RecordedRequest sent = typeAndLogIn(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()),
                "{\"error\":false,\"ticketVo\":{\"ticketEncryptKey\":\"T-42\"},\"user\":{\"name\":\"zhang3\"}}");

        assertEquals("/sso/ssoJsonPkmLogin.do", sent.getPath().split("\\?")[0]);
        String form = sent.getBody().readUtf8();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        String plain = new String(rsa.doFinal(Base64.getMimeDecoder().decode(
                URLDecoder.decode(form.substring(form.indexOf("aksParamsU=") + 11), "UTF-8"))), "UTF-8");
        assertTrue(plain, plain.contains("\"name\":\"zhang3\"") && plain.contains("\"password\":\"secret\""));
        Context app = RuntimeEnvironment.getApplication();
        waitForMain(() -> "T-42".equals(GloableVarShareprefrence.getTicketKey(app)));
        assertEquals("T-42", GloableVarShareprefrence.getTicketKey(app));
        // The IM login runs next, as a job.
        assertEquals(1, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        typeAndLogIn("bad-key", "{\"error\":true,\"msgInfo\":\"密码错误\"}");
        waitForMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("密码错误", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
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
        assertEquals("请先阅读并同意相关协议", latestToast());

        login.findViewById(R.id.ivCheckRules).performClick();
        login.findViewById(R.id.iv_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您未安装该应用", latestToast());
    }

    /** The text of the last toast; the app's ToastUtils shows it in a view of its own. */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
