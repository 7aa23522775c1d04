package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belviro.android.LocalHost;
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

import java.util.concurrent.TimeUnit;

/** P02.10: the big-data dashboards open once the area server grants the user's authority, and only then. */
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
    public void aGrantedAuthorityOpensTheDashboards() throws Exception {
        DataTrafficCheckActivity check = check("{\"code\":0,\"result\":[\"dataTraffic\"]}");

        Intent dashboards = shadowOf(check).getNextStartedActivity();
        assertEquals(DataTrafficActivity.class.getName(), dashboards.getComponent().getClassName());
        assertTrue(check.isFinishing());

        DataTrafficActivity shown = Robolectric.buildActivity(DataTrafficActivity.class, dashboards).setup().get();
        TabLayout tabs = shown.findViewById(R.id.mTabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("数据流量", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void aRefusalClosesWithoutTheDashboards() throws Exception {
        DataTrafficCheckActivity check = check("{\"code\":403,\"msg\":\"无权限\"}");

        assertTrue(check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());
    }
}
