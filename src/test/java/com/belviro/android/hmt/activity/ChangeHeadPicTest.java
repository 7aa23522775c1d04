package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** While registering, before any user is logged in, the chosen head picture goes back to the registration form. */
@RunWith(RobolectricTestRunner.class)
public class ChangeHeadPicTest {

    @Test
    public void aNewAccountGetsItsPictureBack() {
        NewApplication.instance.setHmtUser(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeHeadPic.class)
                .putExtra("from", "regeistAccount")
                .putExtra("headPicUrl", "/head/7.png");
        ChangeHeadPic screen = Robolectric.buildActivity(ChangeHeadPic.class, intent).setup().get();

        screen.findViewById(R.id.right_now_text).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("/head/7.png", shadow.getResultIntent().getStringExtra("headPic"));
        assertTrue(screen.isFinishing());
    }

    /** While registering, the preset pictures served by the SSO host fill the grid. */
    @Test
    public void registrationListsThePresetPictures() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"result\":true,\"resultInfo\":[\"/head/1.png\",\"/head/2.png\"]}"));
        server.start();
        try {
            MyApplication.SSO_HOST = server.url("/sso").toString();
            NewApplication.instance.setHmtUser(null);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeHeadPic.class)
                    .putExtra("from", "regeistAccount");
            ChangeHeadPic screen = Robolectric.buildActivity(ChangeHeadPic.class, intent).setup().get();
            GridView grid = screen.findViewById(R.id.change_headpic_gridview);
            assertEquals("/sso/exclude/jsonHeadPic.do",
                    server.takeRequest(5, TimeUnit.SECONDS).getPath().replaceAll("\\?.*", ""));
            for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }

            assertEquals(2, grid.getAdapter() == null ? 0 : grid.getAdapter().getCount());
            assertEquals("/head/2.png", grid.getAdapter().getItem(1));
        } finally {
            server.shutdown();
        }
    }
}
