package com.belviro.android.oa.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The location is given to the page the screen was opened for, not to pages it links to. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Test
    public void onlyTheOpenedPageGetsTheLocation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("linkUrl", "http://oa.test/sign/index.html");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView web = (WebView) page.webRoot.getChildAt(page.webRoot.getChildCount() - 1);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        Map<String, Boolean> given = new HashMap<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> given.put(origin, allow);

        chrome.onGeolocationPermissionsShowPrompt("http://elsewhere.test", callback);
        chrome.onGeolocationPermissionsShowPrompt("http://oa.test", callback);

        assertEquals(Boolean.FALSE, given.get("http://elsewhere.test"));
        assertEquals(Boolean.TRUE, given.get("http://oa.test"));
    }
}
