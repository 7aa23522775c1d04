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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belviro.android.LocalHost;
import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.news.fragment.NewBigInfoFragment;
import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The news feed loads the headlines of the user's area and a headline opens the article (an ad's key reads 举报 and
 * opens the report sheet); the 更多 page's own
 * category tabs read on their backgrounds, the chosen one apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
                        + "\"viewType\":4,\"infoType\":1,\"tabtype\":\"3\",\"mediaSource\":\"新华社\"},{\"infoId\":43,\"viewType\":12,\"infoType\":2,"
                        + "\"adDisplay\":{\"id\":5,\"adId\":6,\"adType\":1,\"mediaResourceId\":1,\"title\":\"春茶上市\"}}]}");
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
        PhoneSize.layOut(feed);
        shadowOf(Looper.getMainLooper()).idle();
        // the ad row's key reads what it opens: the report sheet
        TextView report = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_detail);
        PhoneSize.assertShownWithRoom(report);
        assertEquals("举报", report.getText().toString());
        PhoneSize.tap(feed, report);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("举报", ((TextView) sheet.getContentView().findViewById(R.id.tv_report)).getText().toString());
        sheet.dismiss();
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

    @Test
    public void theMorePagesTabsReadAndTheChosenOneStandsApart() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.INFO_HOST = LocalHost.url(server);
        MyApplication.INFO_TOP_DETAIL = LocalHost.url(server);
        NewMainInfoCenterActivity feed = Robolectric.buildActivity(NewMainInfoCenterActivity.class).setup().get();
        ((View) feed.mTlTab.getTitleView(2).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) feed.findViewById(R.id.vp_info)).getCurrentItem());
        PhoneSize.layOut(feed);

        SlidingTabLayout tabs = feed.fragments.get(2).getView().findViewById(R.id.tl_tab);
        int[] under = new int[tabs.getTabCount()];
        for (int i = 0; i < under.length; i++) {
            TextView title = tabs.getTitleView(i);
            under[i] = PhoneSize.colourUnder(title);
            double contrast = ColorUtils.calculateContrast(title.getCurrentTextColor(), under[i]);
            assertTrue(title.getText() + " reads on its tab (" + contrast + ":1)", contrast >= 3);
        }
        assertNotEquals("the chosen tab's background stands apart", under[0], under[1]);
        assertNotEquals(tabs.getTitleView(0).getCurrentTextColor(), tabs.getTitleView(1).getCurrentTextColor());
    }
}
