package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.news.fragment.NewBigInfoFragment;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** P02.3: the news feed loads the headlines of the user's area and a headline opens the article. */
@RunWith(RobolectricTestRunner.class)
public class NewMainInfoCenterActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> headlineRequests = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void headlinesLoadAndOneOpensTheArticle() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/search/major/push")) return new MockResponse().setResponseCode(404);
                headlineRequests.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"infoList\":[{\"infoId\":42,\"title\":\"春耕开始\","
                        + "\"viewType\":4,\"infoType\":1,\"tabtype\":\"3\",\"mediaSource\":\"新华社\"}]}");
            }
        });
        String host = LocalHost.url(server);
        MyApplication.INFO_TOP_DETAIL = host;
        MyApplication.INFO_HOST = host;
        MyApplication.INFO_DETAIL = host;

        NewMainInfoCenterActivity feed = Robolectric.buildActivity(NewMainInfoCenterActivity.class).setup().get();
        // The category tabs read on the page at a phone's size: dark titles (not the tab bar's
        // default white) on the light page, the chosen one told from the others.
        PhoneSize.assertOnScreenWithRoom(feed, R.id.tl_tab);
        int page = pageColour(feed.mTlTab);
        String[] categories = {"头条", "行业", "更多"};
        for (int i = 0; i < categories.length; i++) {
            TextView title = feed.mTlTab.getTitleView(i);
            assertEquals(categories[i], title.getText().toString());
            assertTrue(categories[i] + " shown", title.isShown() && title.getWidth() > 0 && title.getHeight() > 0);
            assertNotEquals(categories[i] + " is not white", Color.WHITE, title.getCurrentTextColor());
            assertNotEquals(categories[i] + " differs from the page", page, title.getCurrentTextColor());
        }
        assertNotEquals(feed.mTlTab.getTitleView(0).getCurrentTextColor(), feed.mTlTab.getTitleView(1).getCurrentTextColor());
        String form = null;
        for (int i = 0; i < 300 && (form = headlineRequests.poll(10, TimeUnit.MILLISECONDS)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the list refreshes 200 ms after it opens
        }
        assertTrue(form, form.contains("kqLayer=" + NewApplication.instance.getAreaEntity().getLayer()));

        NewBigInfoFragment headlines = (NewBigInfoFragment) feed.fragments.get(0);
        RecyclerView list = headlines.getView().findViewById(com.belviro.base_library.R.id.recyclerView);
        for (int i = 0; i < 300 && ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("春耕开始", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());

        row.itemView.performClick();
        Intent article = shadowOf(feed).getNextStartedActivity();
        assertEquals(BigNewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("42", article.getStringExtra("infoId"));
    }

    /** The colour drawn behind a view: its own or its nearest parent's colour, else the window's (white when none). */
    private static int pageColour(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getBackground() instanceof ColorDrawable) return ((ColorDrawable) at.getBackground()).getColor();
        }
        return Color.WHITE;
    }
}
