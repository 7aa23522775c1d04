package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** P07.4: a trade-circle search lists the circles found; a public one opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class SearchCircleActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void aFoundCircleOpensItsDetail() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"circles\":[{\"id\":3,\"circleid\":3,"
                + "\"name\":\"茶叶圈\",\"introduce\":\"茶商\",\"visittype\":\"ALL\",\"isFollow\":false}]}}"));
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"selfRole\":\"MEMBER\","
                + "\"circleVo\":{\"id\":3,\"circleid\":3,\"name\":\"茶叶圈\",\"visittype\":\"ALL\"}}}"));
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        SearchCircleActivity search = Robolectric.buildActivity(SearchCircleActivity.class).setup().get();

        ((EditText) search.findViewById(R.id.ed_search)).setText("茶");
        search.findViewById(R.id.bt_search).performClick();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/phone/circle/search.do"));
        assertTrue(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("searchValue=茶"));
        ListView circles = search.findViewById(R.id.lv_circles);
        for (int i = 0; i < 300 && (circles.getAdapter() == null
                || circles.getAdapter().getCount() <= circles.getHeaderViewsCount() + circles.getFooterViewsCount()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        int row = circles.getHeaderViewsCount();
        assertEquals("茶叶圈", ((TextView) circles.getChildAt(row).findViewById(R.id.tv_circle_name)).getText().toString());

        circles.performItemClick(circles.getChildAt(row), row, 0);
        assertTrue(URLDecoder.decode(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8(), "UTF-8").contains("circleId=3"));
        Intent detail = null;
        for (int i = 0; i < 300 && (detail = shadowOf(search).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("茶叶圈", ((CircleVo) detail.getSerializableExtra("circleVo")).getName());
    }
}
