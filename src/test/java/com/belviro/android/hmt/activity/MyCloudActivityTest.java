package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/** P04.13: a user's cloud space is fetched from the cloud host and gets the tabs its shop and phone allow. */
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
}
