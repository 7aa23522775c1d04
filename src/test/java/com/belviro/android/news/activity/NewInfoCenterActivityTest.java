package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** A news tab is pulled down for its first page again and pulled up at its end for the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewInfoCenterActivityTest {

    private static final String LIST = "/phone/phoneInfoAdList.vhtm";
    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void theNewsListRefreshesWhenPulledDownAndAsksTheNextPageWhenPulledUpAtItsEnd() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            page.append(i > 1 ? "," : "").append("{\"infoId\":").append(i).append(",\"title\":\"春耕开始").append(i)
                    .append("\",\"viewType\":4,\"infoType\":1,\"mediaSource\":\"新华社\"}");
        }
        hosts.reply(LIST, "{\"infoList\":[" + page + "]}");
        NewInfoCenterActivity feed = Robolectric.buildActivity(NewInfoCenterActivity.class).setup().get();
        // 闻道聚焦 pages its news (the first tab, 最新, never asks a second page)
        ((View) feed.mTlTab.getTitleView(1).getParent()).performClick();
        assertEquals("1", page(feed));
        RecyclerView list = feedList(feed);

        PhoneSize.drag(feed, list, 0.2f, 0.8f);
        assertEquals("the pulled list starts over", "1", page(feed));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frame(feed);
        PhoneSize.drag(feed, list, 0.8f, 0.2f);
        assertEquals("2", page(feed));
    }

    /** The list of the tab on screen. */
    private static RecyclerView feedList(NewInfoCenterActivity feed) {
        View page = feed.fragments.get(feed.mViewPager.getCurrentItem()).getView();
        return page.findViewById(com.belviro.base_library.R.id.recyclerView);
    }

    /** Lays the screen out, waits for the list's next request and its reply, and gives the page asked. */
    private String page(NewInfoCenterActivity feed) throws Exception {
        frame(feed);
        HttpUrl asked = null;
        for (int i = 0; i < 100 && asked == null; i++) {
            idle(50);
            RecordedRequest r = hosts.server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (r != null && ServedHosts.url(r).encodedPath().endsWith(LIST)) asked = ServedHosts.form(r);
        }
        assertNotNull("the news list is asked", asked);
        assertEquals("5", asked.queryParameter("type"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) feedList(feed).getParent();
        for (int i = 0; i < 300 && (refresh.isRefreshing() || refresh.isLoading()); i++) {
            idle(10);
            Thread.sleep(10);
        }
        idle(1000);
        frame(feed);
        return asked.queryParameter("currentPage");
    }

    /** A frame at a phone's size, and the pager's scroll settled. */
    private static void frame(NewInfoCenterActivity feed) {
        PhoneSize.frame(feed);
        idle(500);
        PhoneSize.layOut(feed);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
