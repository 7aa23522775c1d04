package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Circle managers: the ordinary members a manager is picked from, page by page. */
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

    @Test
    public void aFullPageLetsTheNextPageLoad() throws Exception {
        server.enqueue(new MockResponse().setBody(page(1, 20)));
        server.enqueue(new MockResponse().setBody(page(21, 3)));
        XListView list = membersOf(open());
        server.takeRequest(10, TimeUnit.SECONDS);

        ListAdapter rows = list.getAdapter();
        View more = rows.getView(rows.getCount() - 1, null, list);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();

        RecordedRequest next = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no next page asked for", next);
        assertTrue(next.getBody().readUtf8().contains("lastId=20"));
    }

    @Test
    public void theManagersPageOnFromTheLastReceived() throws Exception {
        server.enqueue(new MockResponse().setBody(page(1, 20)));
        server.enqueue(new MockResponse().setBody(page(21, 3)));
        SettingManagerActivity managers = Robolectric.buildActivity(SettingManagerActivity.class,
                new Intent().putExtra("circleId", 7)).setup().get();
        XListView list = managers.findViewById(R.id.lv_mems);
        server.takeRequest(10, TimeUnit.SECONDS);
        OthersHomeActivityTest.waitForRows(list, 20);

        ListAdapter rows = list.getAdapter();
        View more = rows.getView(rows.getCount() - 1, null, list);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();

        RecordedRequest next = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no next page asked for", next);
        assertTrue(next.getBody().readUtf8().contains("lastId=20"));
        OthersHomeActivityTest.waitForRows(list, 23);
        assertEquals(23, OthersHomeActivityTest.rows(list));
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

    private static String page(int firstId, int count) {
        StringBuilder members = new StringBuilder();
        for (int id = firstId; id < firstId + count; id++) {
            members.append(members.length() == 0 ? "" : ",").append("{\"id\":").append(id)
                    .append(",\"username\":\"u").append(id).append("\",\"role\":\"MEMBER\"}");
        }
        return "{\"state\":0,\"resInfo\":{\"listVo\":[" + members + "]}}";
    }
}
