package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** A user's cloud space is fetched from the cloud host and gets the tabs its shop and phone allow. */
@RunWith(RobolectricTestRunner.class)
public class MyCloudActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void spaceWithoutShopOrPhoneGetsTwoTabs() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":1,\"resInfo\":{\"id\":\"s1\",\"storeId\":\"0\","
                + "\"siteName\":\"Ann's corner\",\"mobilePhone\":\"\",\"version\":1,\"status\":\"T\",\"apply\":\"pc\"}}"));
        server.start();
        MyApplication.MY_CLOUD = server.url("/cloud").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCloudActivity.class).putExtra("uName", "u1002");

        MyCloudActivity cloud = Robolectric.buildActivity(MyCloudActivity.class, intent).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && cloud.mTlBotton2.getTabCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getPath().startsWith("/cloud/phone/findSpace.vhtm"));
        assertTrue(request.getBody().readUtf8().contains("u1002"));
        assertEquals(2, cloud.mTlBotton2.getTabCount());
    }

    @Test
    public void aLinkOffTheSiteLosesTheBridgeAndBackGivesItAgain() throws Exception {
        MyCloudActivity cloud = openSite();
        WebView web = (WebView) cloud.webRoot.getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(web, "http://ann.cloudsite.example/news.html"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://ann.cloudsite.example/news.html"));
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://elsewhere.example/page.html"));
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getJavascriptInterface("webJs"));
        cloud.onBackPressedSupport();

        assertNotNull(shadowOf(web).getJavascriptInterface("webJs"));
    }

    @Test
    public void cancellingThePickerForAWebFileInputAnswersNothing() throws Exception {
        MyCloudActivity cloud = openSite();
        WebView web = (WebView) cloud.webRoot.getChildAt(0);
        final Uri[][] picked = {{Uri.EMPTY}};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                picked[0] = value;
            }
        }, null);

        cloud.onActivityResult(303, Activity.RESULT_CANCELED, null);

        assertNull(picked[0]);
    }

    private MyCloudActivity openSite() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":1,\"resInfo\":{\"id\":\"s1\",\"storeId\":\"0\","
                + "\"siteName\":\"Ann's corner\",\"mobilePhone\":\"\",\"version\":1,\"status\":\"T\",\"apply\":\"pc\","
                + "\"localUrl\":\"ann.cloudsite.example\"}}"));
        server.start();
        MyApplication.MY_CLOUD = server.url("/cloud").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCloudActivity.class).putExtra("uName", "u1002");
        MyCloudActivity cloud = Robolectric.buildActivity(MyCloudActivity.class, intent).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && cloud.mTlBotton2.getTabCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return cloud;
    }
}
