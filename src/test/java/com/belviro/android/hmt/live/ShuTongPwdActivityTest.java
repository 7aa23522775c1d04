package com.belviro.android.hmt.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** A meeting with a password is entered once the typed password is accepted by the area host. */
// These screens build the app's Retrofit client (a static, made once from the hosts and
// interceptor of that moment); a sandbox of their own keeps it from the other tests' client.
@Config(instrumentedPackages = "com.belviro.collect_library.http")
@RunWith(RobolectricTestRunner.class)
public class ShuTongPwdActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void rightPasswordEntersTheRoom() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":"
                + "{\"liveType\":1,\"liveName\":\"Weekly\",\"livePassword\":\"1234\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":"
                + "{\"liveId\":77,\"liveName\":\"Weekly\"}}"));
        server.start();
        HdApiConstants.INSTANCE.setAREA_HOST(server.url("/").toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuTongPwdActivity.class).putExtra("mLiveId", "77");
        ShuTongPwdActivity screen = Robolectric.buildActivity(ShuTongPwdActivity.class, intent).setup().get();
        RecordedRequest simple = server.takeRequest(5, TimeUnit.SECONDS);
        idle();

        ((EditText) screen.findViewById(R.id.mPassword)).setText("1234");
        screen.findViewById(R.id.mTvSure).performClick();
        RecordedRequest entrance = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            idle();
        }

        assertTrue(simple.getPath(), simple.getPath().contains("video/live/room/information/getSimpleById?id=77"));
        assertTrue(entrance.getPath(), entrance.getPath().contains("entrance?liveId=77&identity=1&password=1234"));
        assertEquals(ShuTongActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
