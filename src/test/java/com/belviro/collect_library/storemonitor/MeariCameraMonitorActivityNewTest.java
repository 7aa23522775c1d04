package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.http.CollectApiConstants;
import com.belviro.collect_library.http.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

/**
 * P10.1: the live view of a Meari camera. The Meari SDK stand-in finds no camera, so what runs is
 * the screen, its player page and the camera's details from the collect host.
 */
@RunWith(RobolectricTestRunner.class)
public class MeariCameraMonitorActivityNewTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void opensTheLiveViewAndShowsTheCamerasName() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        startCollectHost(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariCameraMonitorActivityNew.class)
                .putExtra(MeariCameraMonitorActivityNew.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivityNew.KEY_MEARIID, "m7");

        MeariCameraMonitorActivityNew activity = Robolectric.buildActivity(MeariCameraMonitorActivityNew.class, intent).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("/monitorcenter/device/getCameraById", request.getRequestUrl().encodedPath());
        assertEquals("c7", request.getRequestUrl().queryParameter("id"));
        assertEquals("门口摄像头", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** RetrofitManager keeps the collect host it first saw: the server takes that host's port. */
    static void startCollectHost(MockWebServer server) throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            CollectApiConstants.INSTANCE.setCOLLECT_HOST_URL("http://localhost:" + free.getLocalPort() + "/");
        }
        Field field = RetrofitManager.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        HttpUrl base = ((Retrofit) field.get(null)).baseUrl();
        server.start(InetAddress.getByName(base.host()), base.port());
    }
}
