package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scanned PC-login code is reported to SSO; the screen asks 电脑端登录确认 and 确认登录 authorises that login. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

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
    public void confirmAuthorisesThePcLogin() {
        backend.reply("/sso/mobile/scanQRCodeSuccess.do", "{\"result\":true}")
                .reply("/sso/mobile/qrCodeAuthorize.do", "{\"result\":true}");
        Activity screen = Robolectric.buildActivity(ScanCodeActivity.class, new Intent()
                .putExtra("url", "https://sso.example/mobile/scanQRCode.do?k=K-9")).setup().get();
        assertEquals("k=K-9", backend.sent("/sso/mobile/scanQRCodeSuccess.do"));
        Backend.waitFor(() -> false);
        assertEquals("电脑端登录确认", ((TextView) screen.findViewById(R.id.confirm_login)).getText().toString());
        assertEquals("确认登录", ((TextView) screen.findViewById(R.id.confirm)).getText().toString());

        screen.findViewById(R.id.confirm).performClick();

        assertEquals("k=K-9", backend.sent("/sso/mobile/qrCodeAuthorize.do"));
        Backend.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("codeLoginSuccess", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
