package com.belviro.android.ezsdk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.sensor.ezbean.EzHttpUrl;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** P10.5: the EZ alarm messages of the last three days, first page. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheAlarmMessages() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"data\":[{\"alarmName\":\"前门门磁\",\"alarmType\":10004,"
                + "\"alarmTime\":" + System.currentTimeMillis() + "}]}"));
        server.start();
        EzHttpUrl.HOST = server.url("").toString().replaceAll("/$", "");

        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("/api/lapp/alarm/list", request.getRequestUrl().encodedPath());
        assertTrue(request.getBody().readUtf8().contains("name=\"pageStart\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n0\r\n"));
        RecyclerView list = activity.findViewById(R.id.rv_msglist);
        assertEquals(2, list.getAdapter().getItemCount()); // the day, then the alarm
        assertEquals("门磁报警", ((TextView) StoreMonitorTestBase.row(list, 1).findViewById(R.id.message_type)).getText().toString());
    }
}
