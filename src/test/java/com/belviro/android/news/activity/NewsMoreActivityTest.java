package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The more-news screen opens a page for each category of the type, and the page lists its news. */
@RunWith(RobolectricTestRunner.class)
public class NewsMoreActivityTest {

    @Test
    public void aCategorysPageListsItsNews() throws Exception {
        MockWebServer server = LocalHost.server();
        server.enqueue(new MockResponse().setBody("[{\"layer\":\"a01\",\"name\":\"农业\"}]"));
        server.enqueue(new MockResponse().setBody("{\"list\":[{\"id\":1,\"inforId\":42,\"title\":\"春耕开始\","
                + "\"summary\":\"各地开始春耕\",\"type\":\"HOTNEWS\"}],\"isHaveNextPage\":false}"));
        MyApplication.NEWS_HOST = LocalHost.url(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsMoreActivity.class).putExtra("type", "hotNew");
        NewsMoreActivity more = Robolectric.buildActivity(NewsMoreActivity.class, intent).setup().get();

        ViewGroup content = more.findViewById(R.id.fl);
        for (int i = 0; i < 300 && (content.getChildCount() == 0 || page(content).getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().startsWith("/getSecondClassify.do?type=HOTNEWS"));
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS).getPath().contains("classify=a01"));
        PhoneSize.layOut(more);
        ListView news = page(content);
        assertEquals("春耕开始", ((TextView) news.getChildAt(0).findViewById(R.id.item_pager_title)).getText().toString());
    }

    /** The ListView of the first category's page. */
    private static ListView page(ViewGroup content) {
        return (ListView) ((PullToRefreshLayout) content.getChildAt(0).findViewById(R.id.pager_lv)).getPullableView();
    }
}
