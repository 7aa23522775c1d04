package com.belviro.android.sensor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.sensor.view.alert.AlertSettingActivity;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpUrl;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The EZ account's cameras and alarm gateways, and a gateway opening its box screen in its defence mode with its detectors listed. */
@RunWith(RobolectricTestRunner.class)
public class SensorHomeActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsCamerasFirstAndAGatewayOpensItsBox() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/lapp/device/list")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"data\":["
                            + "{\"deviceSerial\":\"G1\",\"deviceName\":\"报警网关\",\"deviceType\":\"A1C\",\"status\":1,\"defence\":8},"
                            + "{\"deviceSerial\":\"C1\",\"deviceName\":\"门口摄像头\",\"deviceType\":\"CS-C6H\",\"status\":1}]}");
                }
                if (request.getPath().equals("/api/lapp/detector/list")) { // the gateway's three detectors
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"data\":["
                            + "{\"detectorSerial\":\"D1\",\"detectorType\":\"PIR\",\"location\":\"前门红外\",\"olStatus\":0,\"atHomeEnable\":1},"
                            + "{\"detectorSerial\":\"D2\",\"detectorType\":\"MAGNETOMETER\",\"location\":\"后门门磁\",\"olStatus\":1,\"atHomeEnable\":1},"
                            + "{\"detectorSerial\":\"D3\",\"detectorType\":\"WATERLOGGING\",\"location\":\"仓库水浸\",\"olStatus\":0,\"atHomeEnable\":0}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        EzHttpUrl.HOST = server.url("").toString().replaceAll("/$", "");

        SensorHomeActivity activity = Robolectric.buildActivity(SensorHomeActivity.class).setup().get();
        RecordedRequest request = null;
        for (int i = 0; i < 300 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            request = server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        while (request != null && !request.getPath().equals("/api/lapp/device/list")) {
            request = server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertEquals("/api/lapp/device/list", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("pageStart=0"));
        RecyclerView list = activity.findViewById(R.id.device_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("门口摄像头", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_device_name)).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G1", ((EzDeviceListBean.DeviceItem) next.getSerializableExtra(SensorHomeActivity.BoxDevice)).getDeviceSerial());
        BoxActivity box = Robolectric.buildActivity(BoxActivity.class, next).setup().get();
        RadioGroup modes = box.findViewById(R.id.rg_defence_mode);
        assertEquals("1", box.findViewById(modes.getCheckedRadioButtonId()).getTag()); // defence 8: at home

        // The box lists the gateway's detectors: each row is measured and laid out (its name beside the icon).
        RecyclerView sensors = box.findViewById(R.id.sensorList);
        for (int i = 0; i < 300 && sensors.getAdapter().getItemCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String[] names = {"前门红外", "后门门磁", "仓库水浸"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) sensors.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.name_device)).getText().toString());
        }

        // At a phone's size (1080x1920) the box shows back and the gateway's settings, each with room on screen;
        // settings opens the gateway's settings, back closes the box.
        PhoneSize.assertOnScreenWithRoom(box, R.id.iv_back, R.id.iv_setting);
        View back = box.findViewById(R.id.iv_back), settings = box.findViewById(R.id.iv_setting);
        settings.performClick();
        Intent opened = shadowOf(box).getNextStartedActivity();
        assertEquals(EzSettingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra(EzSettingActivity.isGateway, false));
        assertEquals("G1", ((EzDeviceListBean.DeviceItem) opened.getSerializableExtra("box")).getDeviceSerial());
        shadowOf(Looper.getMainLooper()).idle();
        back.performClick();
        assertTrue(box.isFinishing());
    }

    @Test
    public void theMessageSwitchSubscribesTheGateway() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\"}");
            }
        });
        server.start();
        EzHttpUrl.HOST = server.url("").toString().replaceAll("/$", "");
        Intent open = new Intent().putExtra("box", new Gson().fromJson(
                "{\"deviceSerial\":\"G1\",\"deviceType\":\"A1C\"}", EzDeviceListBean.DeviceItem.class));
        AlertSettingActivity alert = Robolectric.buildActivity(AlertSettingActivity.class,
                open.setClass(RuntimeEnvironment.getApplication(), AlertSettingActivity.class)).setup().get();

        // The alert messages switch, off at start, is turned on: the gateway is subscribed.
        alert.findViewById(R.id.msg_switch).performClick();
        RecordedRequest sent = null;
        for (int i = 0; i < 300 && sent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().startsWith("/api/lapp/device/msg/")) sent = request;
        }
        assertNotNull("a message subscription request", sent);
        assertEquals("/api/lapp/device/msg/subscribe", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("deviceSerial=G1"));
    }
}
