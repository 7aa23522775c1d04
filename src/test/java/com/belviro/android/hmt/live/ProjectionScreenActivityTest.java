package com.belviro.android.hmt.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cimp.im.server.ImServer;

import com.belviro.android.ImPeer;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;
import com.google.gson.JsonObject;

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

/**
 * The projection screen first asks the area host whether the user's PC is online; the PC's
 * answer, an IM push, makes projection available.
 */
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

    @Test
    public void captureServiceRestartedWithoutIntentStops() {
        // After its process died, the system restarts the sticky service with no intent.
        CaptureScreenService service = Robolectric.buildService(CaptureScreenService.class, null).create().get();

        service.onStartCommand(null, 0, 2);

        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void pcOnlinePushMakesProjectionAvailable() throws Exception {
        ImServer im = new ImServer().register("T-1", "u1001", "Lee").start();
        try {
            ImPeer.connectApp("T-1", "u1001");
            ProjectionScreenActivity screen = Robolectric.buildActivity(ProjectionScreenActivity.class).setup().get();
            ImageView top = screen.findViewById(R.id.iv_top);
            // Before the PC is online the button is faded and not clickable, but says what it does.
            assertEquals("投屏", ((TextView) screen.findViewById(R.id.iv_button)).getText().toString());

            JsonObject pc = new JsonObject();
            pc.addProperty("enumP2PConnectType", "ON_LINE");
            pc.addProperty("sign", "PC");
            JsonObject push = new JsonObject();
            push.addProperty("newestType", "P2P_CONNECT");
            push.addProperty("pushJsonObj", pc.toString());
            im.send("u1001", ImPeer.line(new Call("NewestProcessor", "push", new Class[]{String.class, String.class},
                    new Object[]{"P2P_CONNECT", push.toString()})));
            for (int i = 0; i < 100 && (top.getDrawable() == null
                    || shadowOf(top.getDrawable()).getCreatedFromResId() != R.mipmap.icon_projection_screen_true); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(R.mipmap.icon_projection_screen_true, shadowOf(top.getDrawable()).getCreatedFromResId());
        } finally {
            ImPeer.disconnectApp();
            im.stop();
        }
    }
}
