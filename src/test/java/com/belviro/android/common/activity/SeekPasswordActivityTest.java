package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the change-password screen, "forgot password" leads to recovery; the new password, typed
 * twice, goes RSA-sealed to SSO and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekPasswordActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void startServer() throws Exception {
        backend.start();
    }

    @After
    public void stopServer() throws Exception {
        backend.stop();
    }

    @Test
    public void newPasswordIsSavedForThePhone() throws Exception {
        backend.reply("/sso/loginPkm.do", "publicKey: " + backend.publicKey())
                .reply("/sso/savePasswordByPhoneNum.do", "{\"success\":true}");
        UserInfo me = new UserInfo();
        me.setPassword("old12345");
        NewApplication.instance.setHmtUser(me);
        Activity change = Robolectric.buildActivity(ChangePwdActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, change.findViewById(R.id.ly_old_pwd).getVisibility());
        change.findViewById(R.id.tvPw).performClick();
        Intent recover = shadowOf(change).getNextStartedActivity();
        assertEquals(VertifyCodeActivity.class.getName(), recover.getComponent().getClassName());
        assertEquals("seek_password", recover.getStringExtra("type"));

        Activity screen = Robolectric.buildActivity(SeekPasswordActivity.class, new Intent()
                .putExtra("phone", "13800138000").putExtra("name", "zhang3")).setup().get();
        assertEquals("138****8000", ((TextView) screen.findViewById(R.id.phone)).getText().toString());
        ((EditText) screen.findViewById(R.id.password)).setText("abc12345");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("abc12345");

        screen.findViewById(R.id.next).performClick();

        String sealed = backend.unseal(backend.sent("/sso/savePasswordByPhoneNum.do"));
        assertTrue(sealed, sealed.contains("\"newPassword\":\"abc12345\"") && sealed.contains("\"phoneNumber\":\"13800138000\""));
        Backend.waitFor(screen::isFinishing);
        assertEquals("修改密码成功", Backend.latestToast());
    }

    @Test
    public void aNewPasswordOfDigitsOnlyIsNotSent() {
        UserInfo me = new UserInfo();
        me.setPassword("old12345");
        NewApplication.instance.setHmtUser(me);
        Activity change = Robolectric.buildActivity(ChangePwdActivity.class, new Intent()).setup().get();
        ((EditText) change.findViewById(R.id.ed_old_pwd)).setText("old12345");
        ((EditText) change.findViewById(R.id.ed_new_pwd)).setText("12345678");
        ((EditText) change.findViewById(R.id.ed_confirm_pwd)).setText("12345678");
        View commit = change.findViewById(R.id.bt_commit);
        assertTrue(commit.isShown() && commit.isEnabled());

        commit.performClick();

        Backend.waitFor(() -> !backend.seen.isEmpty());
        assertTrue(backend.seen.toString(), backend.seen.isEmpty());
        assertTrue(((TextView) change.findViewById(R.id.tv_new_prompt)).getText().toString().startsWith("密码必须是8位以上"));
    }

    @Test
    public void unreachableServerIsToldToTheUser() {
        Activity screen = Robolectric.buildActivity(SeekPasswordActivity.class, new Intent()
                .putExtra("phone", "13800138000").putExtra("name", "zhang3")).setup().get();
        ((EditText) screen.findViewById(R.id.password)).setText("abc12345");
        ((EditText) screen.findViewById(R.id.confirm_password)).setText("abc12345");

        screen.findViewById(R.id.next).performClick();

        Backend.waitFor(() -> Backend.latestToast() != null);
        assertEquals("网络异常，请检查网络", Backend.latestToast());
        assertFalse(screen.isFinishing());
    }
}
