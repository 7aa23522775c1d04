package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P07 circle managers: the ordinary members a manager is picked from, page by page. */
@RunWith(RobolectricTestRunner.class)
public class CircleNormalMemAcitivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
    }

    @Test
    public void aCircleWithoutOrdinaryMembersShowsAnEmptyList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"listVo\":[]}}"));
        XListView list = membersOf(open());

        ListAdapter rows = list.getAdapter();
        assertNotNull(rows);
        assertEquals(0, rows.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    private static CircleNormalMemAcitivity open() {
        return Robolectric.buildActivity(CircleNormalMemAcitivity.class, new Intent().putExtra("circleId", 7)).setup().get();
    }

    /** The member list once the first page has arrived. */
    private static XListView membersOf(CircleNormalMemAcitivity page) throws InterruptedException {
        XListView list = page.findViewById(R.id.lv_normal_member);
        for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return list;
    }
}
