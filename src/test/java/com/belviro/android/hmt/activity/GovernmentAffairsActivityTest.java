package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.common.activity.MyApplication;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The government-affairs notices come from the IM host, newest at the bottom. */
@RunWith(RobolectricTestRunner.class)
public class GovernmentAffairsActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheNotices() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"notices\":["
                + "{\"id\":2,\"title\":\"Water cut\",\"contend\":\"Tuesday\",\"time\":\"2026-12-14 10:00:00\"},"
                + "{\"id\":1,\"title\":\"Road works\",\"contend\":\"Monday\",\"time\":\"2026-12-13 10:00:00\"}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();

        GovernmentAffairsActivity screen = Robolectric.buildActivity(GovernmentAffairsActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && screen.list.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("/im/government_affairs_notice/get.do", request.getPath());
        assertEquals(2, screen.list.size());
        assertEquals("Water cut", screen.list.get(1).getTitle());
    }
}
