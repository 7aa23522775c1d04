package com.belviro.android.hmt.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.hmt.domain.UserInfo;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/** P03.14: the projection screen first asks the area host whether the user's PC is online. */
// Builds the app's Retrofit client: the sandbox of ChatActivityNewTest.
@Config(instrumentedPackages = "com.belviro.collect_library.http")
@RunWith(RobolectricTestRunner.class)
public class ProjectionScreenActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void asksWhetherThePcIsOnline() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":\"ok\"}"));
        server.start();
        HdApiConstants.INSTANCE.setAREA_HOST(server.url("/").toString());
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);

        Robolectric.buildActivity(ProjectionScreenActivity.class).setup();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);

        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().contains("video/p2p/judge"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"toUserName\":\"u1001\"") && body.contains("\"sign\":\"APP\""));
    }
}
