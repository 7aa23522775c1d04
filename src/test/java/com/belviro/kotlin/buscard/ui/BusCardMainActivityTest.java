package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** The business-card home asks whether the user may see statistics and builds its tabs. */
@RunWith(RobolectricTestRunner.class)
public class BusCardMainActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void serveTheAreaHostLocally() throws Exception {
        server.start();
        HdApiConstants.INSTANCE.setAREA_HOST(server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void anAuthorisedUserGetsTheStatisticsTab() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":true}"));

        BusCardMainActivity home = Robolectric.buildActivity(BusCardMainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < 300 && tabs.getTabCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/hmcsSelfCard/authority/check", request.getRequestUrl().encodedPath());
        assertEquals(4, tabs.getTabCount());
        assertEquals("统计", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.title)).getText().toString());
    }
}
