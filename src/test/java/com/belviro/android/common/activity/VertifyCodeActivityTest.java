package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SMS login (the number is checked, the picture captcha is answered and the code sent; number
 * and code log in as the password does) and password recovery (number and code lead to the
 * new-password screen).
 */
@RunWith(RobolectricTestRunner.class)
public class VertifyCodeActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void startServer() throws Exception {
        backend.start();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
    }

    private static Activity open(String type) {
        return Robolectric.buildActivity(VertifyCodeActivity.class, new Intent()
                .putExtra("type", type)).setup().get();
    }

    @Test
    public void smsLoginSendsTheCodeAfterThePictureCaptcha() {
        backend.reply("/sso/testUserInfo.do", "{\"result\":false}")
                .reply("/login/spinCodeSet.do", "{\"state\":0,\"resInfo\":{\"imageCodes\":[\"/c/1.png\",\"/c/2.png\"]}}")
                .reply("/login/sendIdentifyCode.do", "{\"result\":1}");
        Activity screen = open("smsLogin");
        EditText phone = screen.findViewById(R.id.phone_number);
        phone.setText("13800138000");

        screen.findViewById(R.id.send).performClick();

        assertEquals("username=13800138000", backend.sent("/sso/testUserInfo.do"));
        backend.sent("/login/spinCodeSet.do");
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow captcha = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(captcha.isShowing());
        captcha.getContentView().findViewById(R.id.tv_success_short_message).performClick();
        String sent = backend.sent("/login/sendIdentifyCode.do");
        assertTrue(sent, sent.contains("code=0000") && sent.contains("phoneNumber=13800138000"));
        Backend.waitFor(() -> !phone.isEnabled());
        assertFalse(phone.isEnabled());
        assertFalse(captcha.isShowing());
    }

    private static Activity typeAndLogIn() {
        Activity screen = open("smsLogin");
        ((EditText) screen.findViewById(R.id.phone_number)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.et_code)).setText("1234");
        screen.findViewById(R.id.login).performClick();
        return screen;
    }

    @Test
    public void smsLoginKeepsTheTicketStartsTheImLoginAndClosesOnceItReportsIn() {
        backend.reply("/sso/phoneNumLogin.do",
                "{\"error\":false,\"ticketVo\":{\"ticketEncryptKey\":\"T-7\"},\"user\":{\"name\":\"zhang3\"}}");

        Activity screen = typeAndLogIn();

        String sent = backend.sent("/sso/phoneNumLogin.do");
        assertTrue(sent, sent.contains("identifyCode=1234") && sent.contains("phoneNumber=13800138000"));
        Context app = RuntimeEnvironment.getApplication();
        Backend.waitFor(() -> "T-7".equals(GloableVarShareprefrence.getTicketKey(app)));
        assertEquals("T-7", GloableVarShareprefrence.getTicketKey(app));
        assertEquals(1, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
        // what the IM login posts when it is through: the login screen beneath opens the next one
        EventBusUtils.getInstance().post(new EBMsgEvent.LoginSuccessEvent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedSmsCodeShowsTheServersMessage() {
        backend.reply("/sso/phoneNumLogin.do", "{\"error\":true,\"msgInfo\":\"验证码已过期\"}");

        Activity screen = typeAndLogIn();

        backend.sent("/sso/phoneNumLogin.do");
        Backend.waitFor(() -> "验证码已过期".equals(Backend.latestToast()));
        assertEquals("验证码已过期", Backend.latestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recoveryWithNumberAndCodeOpensTheNewPasswordScreen() {
        backend.reply("/sso/phoneRetrievePassword.do", "{\"result\":true,\"userName\":\"zhang3\"}");
        Activity screen = open("seek_password");
        ((EditText) screen.findViewById(R.id.phone_number)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.et_code)).setText("1234");

        screen.findViewById(R.id.login).performClick();

        String sent = backend.sent("/sso/phoneRetrievePassword.do");
        assertTrue(sent, sent.contains("identifyCode=1234") && sent.contains("phoneNumber=13800138000"));
        Backend.waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SeekPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("zhang3", next.getStringExtra("name"));
        assertEquals("13800138000", next.getStringExtra("phone"));
    }
}
