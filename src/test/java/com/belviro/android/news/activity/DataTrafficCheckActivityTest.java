package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.TimeUnit;

/**
 * The big-data dashboards open once the area server grants the user's authority, and only then; at a
 * phone's size each tab's backdrop stays behind the tab bar and its page takes the room below.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTrafficCheckActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    private DataTrafficCheckActivity check(String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        HdApiConstants.INSTANCE.setAREA_HOST(LocalHost.url(server) + "/");
        User login = new User();
        login.setName("hd0001");
        NewApplication.instance.setCurrentUser(login);
        DataTrafficCheckActivity check = Robolectric.buildActivity(DataTrafficCheckActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/hmcsManageService/v2/getAuthority?userName=hd0001"));
        for (int i = 0; i < 300 && !check.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return check;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGrantedAuthorityOpensTheDashboards() throws Exception {
        DataTrafficCheckActivity check = check("{\"code\":0,\"result\":[\"dataTraffic\"]}");

        Intent dashboards = shadowOf(check).getNextStartedActivity();
        assertEquals(DataTrafficActivity.class.getName(), dashboards.getComponent().getClassName());
        assertTrue(check.isFinishing());

        DataTrafficActivity shown = Robolectric.buildActivity(DataTrafficActivity.class, dashboards).setup().get();
        TabLayout tabs = shown.findViewById(R.id.mTabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("数据流量", tabs.getTabAt(0).getText().toString());
        int[] backdrops = {R.id.mTopBg, R.id.mBigBg, R.id.mBigBgTwo, R.id.mBigBgTwo};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            PhoneSize.assertOnScreenWithRoom(shown, R.id.mBack, R.id.mTabLayout, R.id.mViewPager2, backdrops[i]);
            View pages = shown.findViewById(R.id.mViewPager2);
            assertTrue(tabs.getTabAt(i).getText() + "'s page has the room below the bar", pages.getHeight() > 1920 * 3 / 4);
            assertEquals(shown.findViewById(R.id.mTopRl).getBottom(), shown.findViewById(backdrops[i]).getBottom());
        }
    }

    @Test
    public void aRefusalClosesWithoutTheDashboards() throws Exception {
        DataTrafficCheckActivity check = check("{\"code\":403,\"msg\":\"无权限\"}");

        assertTrue(check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());
    }
}
