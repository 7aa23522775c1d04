package com.belviro.android.ezsdk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ezsdk.realplay.RealPlayActivity;
import com.belviro.android.ezsdk.utils.EZUtils;
import com.belviro.android.sensor.ezbean.EzHttpUrl;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/** A camera's live view as the sensor home opens it, and the EZ alarm messages of the last three days, first page. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheLiveViewAndListsTheAlarmMessages() throws Exception {
        Parcel camera = Parcel.obtain(); // the EZ SDK's own beans: serial, camera no, name, video level
        camera.writeString("C1");
        camera.writeInt(1);
        camera.writeString("门口摄像头");
        camera.writeInt(0);
        camera.setDataPosition(0);
        Parcel device = Parcel.obtain(); // status, encrypt, PTZ, zoom, cameras
        device.writeInt(1);
        device.writeInt(0);
        device.writeInt(0);
        device.writeInt(0);
        device.writeTypedList(Collections.singletonList(EZCameraInfo.CREATOR.createFromParcel(camera)));
        device.setDataPosition(0);
        EZDeviceInfo info = EZDeviceInfo.CREATOR.createFromParcel(device);
        Intent live = new Intent(RuntimeEnvironment.getApplication(), RealPlayActivity.class)
                .putExtra("com.videogo.EXTRA_CAMERA_INFO", EZUtils.getCameraInfoFromDevice(info, 0))
                .putExtra("com.videogo.EXTRA_DEVICE_INFO", info);

        RealPlayActivity play = Robolectric.buildActivity(RealPlayActivity.class, live).setup().get();
        assertEquals("门口摄像头", ((TextView) play.findViewById(R.id.landscape_title)).getText().toString());
        play.findViewById(R.id.iv_back).performClick();
        assertTrue(play.isFinishing());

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
