package com.belviro.android.covregister.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belviro.android.common.activity.NewApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links inside the registration pages are opened marked as the app's, with the user's ticket. */
@RunWith(RobolectricTestRunner.class)
public class CovRegisterWebviewActivityTest {

    @Test
    public void pageLinksCarryTheAppTypeAndTicket() {
        NewApplication.instance.setLogin(true);
        NewApplication.instance.setTicketKey("TK");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CovRegisterWebviewActivity.class)
                .putExtra("url", "http://cov.test/resident/index");
        CovRegisterWebviewActivity page = Robolectric.buildActivity(CovRegisterWebviewActivity.class, intent).setup().get();
        ViewGroup root = page.findViewById(com.example.com.belviro.R.id.webRoot);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://cov.test/resident/list"));

        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://cov.test/resident/list") && url.contains("appType=hmapp"));
        assertTrue(url, url.contains("ticket=TK"));
    }

    @Test
    public void anOutsidePageCannotLogTheAppIn() {
        NewApplication.instance.setLogin(false);
        NewApplication.instance.setTicketKey("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CovRegisterWebviewActivity.class)
                .putExtra("url", "http://cov.test/resident/index");
        CovRegisterWebviewActivity page = Robolectric.buildActivity(CovRegisterWebviewActivity.class, intent).setup().get();
        ViewGroup root = page.findViewById(com.example.com.belviro.R.id.webRoot);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.test/page");

        // the page now shown is on another host; its call to the login bridge is ignored
        page.loadLogin("T-OUTSIDE");

        assertNotEquals("T-OUTSIDE", NewApplication.instance.getTicketKey());
    }
}
