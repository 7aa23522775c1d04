package com.belviro.android.video.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** Without the video Wi-Fi the video page falls back to its Wi-Fi error page. */
@RunWith(RobolectricTestRunner.class)
public class VideoMainActivityTest {

    @Test
    public void noVideoWifiShowsTheErrorPage() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(new ArrayList<>());
        VideoMainActivity screen = Robolectric.buildActivity(VideoMainActivity.class).setup().get();

        // What the location/Wi-Fi permission callback runs once granted.
        screen.contactWiFi();
        for (int i = 0; i < 100 && screen.getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_error) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_error));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(VideoMainActivity.tag_content));
    }
}
