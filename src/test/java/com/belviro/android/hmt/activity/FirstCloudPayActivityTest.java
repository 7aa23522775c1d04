package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.adapter.FirstCloudPayAdapter;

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

/** P05.9: the first-cloud pay notices come from the IM host, oldest first. */
@RunWith(RobolectricTestRunner.class)
public class FirstCloudPayActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsThePayNotices() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"firstCloudyPayNotices\":["
                + "{\"id\":\"n2\",\"time\":\"2026-12-14 10:00:00\",\"type\":\"MESSAGE_QR_PAY_NOTICE\","
                + "\"qrPayNotice\":{\"title\":\"Paid\",\"finance\":12.5,\"qrType\":1,\"friendName\":\"u1002\"}},"
                + "{\"id\":\"n1\",\"time\":\"2026-12-13 09:00:00\",\"type\":\"MESSAGE_QR_PAY_NOTICE\","
                + "\"qrPayNotice\":{\"title\":\"Paid\",\"finance\":3.0,\"qrType\":2,\"friendName\":\"u1003\"}}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();

        FirstCloudPayActivity screen = Robolectric.buildActivity(FirstCloudPayActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        FirstCloudPayAdapter adapter = (FirstCloudPayAdapter) ((RecyclerView) screen.findViewById(
                com.belviro.base_library.R.id.recyclerView)).getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("/im/pay_notice/get.do", request.getPath());
        String form = request.getBody().readUtf8();
        assertTrue(form, form.contains("currentPage=1") && form.contains("pageSize=15"));
        assertEquals(2, adapter.getData().size());
        assertEquals("n1", adapter.getData().get(0).getId());
    }
}
