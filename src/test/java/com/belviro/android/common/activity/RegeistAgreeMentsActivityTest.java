package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's two links open the user agreement and the privacy policy pages. */
@RunWith(RobolectricTestRunner.class)
public class RegeistAgreeMentsActivityTest {

    private static void assertPage(Class<? extends Activity> page, int titleId, String title, String file) {
        Activity screen = Robolectric.buildActivity(page).setup().get();
        assertEquals(title, ((TextView) screen.findViewById(titleId)).getText().toString().trim());
        String url = shadowOf((WebView) screen.findViewById(R.id.home_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(file));
        screen.findViewById(R.id.ly_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreementAndPrivacyPagesLoadAndClose() {
        assertPage(RegeistAgreeMentsActivity.class, R.id.tv_top_title, "用户注册协议", "/mobile_agreements.html");
        assertPage(PrivatePolicyMentsActivity.class, R.id.tv_top_txt, "隐私政策", "/privatePolicy.html");
    }
}
