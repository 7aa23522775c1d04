package com.belviro.android.bigbusinesscircle.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The circle's post management: the back icon closes it. */
@RunWith(RobolectricTestRunner.class)
// One sandbox for the circle tests (see CircleReleaseActivityTest): BigConstants is built from the hosts when first loaded.
@Config(qualifiers = "h2000dp", instrumentedPackages = "com.belviro.android.circle.release")
public class PostManageActivityTest {

    @Test
    public void theBackIconClosesTheScreen() throws Exception {
        MockWebServer server = LocalHost.server();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        MyApplication.SSO_HOST = LocalHost.url(server);

        PostManageActivity screen = Robolectric.buildActivity(PostManageActivity.class, new Intent().putExtra("circleId", 3)).setup().get();
        Thread.sleep(600); // the screen drops a second tap within 500 ms of the clock
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
