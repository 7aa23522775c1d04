package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.fragment.OthersCircleFragment;
import com.belviro.android.tradecircle.fragment.OthersExhibitsFragment;
import com.belviro.android.tradecircle.fragment.OthersTopicFragment;
import com.belviro.android.tradecircle.utils.ConcernExhibitsUtils;
import com.markmao.pulltorefresh.widget.XListView;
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

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Another user's page shows their profile and follows them. */
@RunWith(RobolectricTestRunner.class)
public class OthersHomeActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> follows = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void theProfileShowsAndTheUserIsFollowed() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/user/getUser.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"user\":{\"name\":\"hd0002\",\"nickname\":\"老李\",\"ifFollow\":false}}}");
                }
                if (request.getPath().startsWith("/phone/followPeple/follow.do")) {
                    follows.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"state\":0}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        OthersHomeActivity home = Robolectric.buildActivity(OthersHomeActivity.class,
                new Intent().putExtra("userName", "hd0002")).setup().get();
        TextView follow = home.findViewById(R.id.id_follow);
        for (int i = 0; i < 300 && !"关注".contentEquals(follow.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("老李", ((TextView) home.findViewById(R.id.my_name)).getText().toString());

        follow.performClick();
        String form = follows.poll(10, TimeUnit.SECONDS);
        assertTrue(URLDecoder.decode(form, "UTF-8").contains("befollowName=hd0002"));
        for (int i = 0; i < 300 && !"已关注".contentEquals(follow.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("已关注", follow.getText().toString());
        int fill = ((ColorDrawable) follow.getBackground()).getColor();
        assertTrue("已关注 reads on its fill", ColorUtils.calculateContrast(follow.getCurrentTextColor(), fill) >= 3);
    }

    @Test
    public void loadingMoreTopicsAddsTheNextPage() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/user/getUser.do")) {
                    return new MockResponse().setBody(PROFILE);
                }
                if (request.getPath().startsWith("/phone/circleSubject/getOther.do")) {
                    boolean next = request.getBody().readUtf8().contains("lastId=20");
                    return new MockResponse().setBody(topics(next ? 21 : 1, next ? 5 : 20));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        OthersHomeActivity home = Robolectric.buildActivity(OthersHomeActivity.class,
                new Intent().putExtra("userName", "hd0002")).setup().get();
        XListView topics = list(home, OthersTopicFragment.class);
        topics.autoRefresh();
        waitForRows(topics, 20);

        footer(topics).performClick();
        waitForRows(topics, 25);

        assertEquals(25, rows(topics));
        assertEquals(21, ((CircleSubjectVo) topics.getAdapter().getItem(topics.getHeaderViewsCount() + 20)).getId().intValue());
    }

    @Test
    public void refreshingFifteenExhibitsShowsTheFirstPageAgain() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/user/getUser.do")) {
                    return new MockResponse().setBody(PROFILE);
                }
                if (request.getPath().startsWith("/phone/exhibition/getOthersEx.do")) {
                    asked.incrementAndGet();
                    boolean next = request.getBody().readUtf8().contains("lastId=");
                    return new MockResponse().setBody(exhibits(next ? 16 : 1, next ? 5 : 15));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        OthersHomeActivity home = Robolectric.buildActivity(OthersHomeActivity.class,
                new Intent().putExtra("userName", "hd0002")).setup().get();
        TextView name = home.findViewById(R.id.my_name);
        for (int i = 0; i < 300 && !"老李".contentEquals(name.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        home.findViewById(R.id.id_topic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        XListView exhibits = list(home, OthersExhibitsFragment.class);
        waitForRows(exhibits, 15);

        exhibits.autoRefresh();
        for (int i = 0; i < 300 && asked.get() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(15, rows(exhibits));
        assertEquals(1, ((Exhibation) exhibits.getAdapter().getItem(exhibits.getHeaderViewsCount())).getId());
    }

    @Test
    public void aFollowReplyChangesTheExhibitThatWasTapped() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/user/getUser.do")) {
                    return new MockResponse().setBody(PROFILE);
                }
                if (request.getPath().startsWith("/phone/exhibition/getOthersEx.do")) {
                    return new MockResponse().setBody(exhibits(1, 2));
                }
                if (request.getPath().startsWith("/phone/exhibition/addExhibitionFollow.do")) {
                    return new MockResponse().setBody("{\"state\":0}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        OthersHomeActivity home = Robolectric.buildActivity(OthersHomeActivity.class,
                new Intent().putExtra("userName", "hd0002")).setup().get();
        TextView name = home.findViewById(R.id.my_name);
        for (int i = 0; i < 300 && !"老李".contentEquals(name.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        home.findViewById(R.id.id_topic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        XListView exhibits = list(home, OthersExhibitsFragment.class);
        waitForRows(exhibits, 2);

        ListAdapter rows = exhibits.getAdapter();
        int first = exhibits.getHeaderViewsCount();
        rows.getView(first, null, exhibits).findViewById(R.id.attention).performClick();
        rows.getView(first + 1, null, exhibits).findViewById(R.id.attention).performClick();
        Exhibation tapped = (Exhibation) rows.getItem(first);
        settle(tapped);

        assertTrue("the first tapped exhibit is followed", tapped.isFollow());
    }

    @Test
    public void theFollowUtilityChangesTheExhibitThatWasTapped() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"state\":0}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<Exhibation> shown = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            Exhibation exhibit = new Exhibation();
            exhibit.setId(id);
            shown.add(exhibit);
        }
        ConcernExhibitsUtils follow = new ConcernExhibitsUtils(page, shown, new ExhivationAdapter(shown, page, new ListView(page)));

        follow.attention(shown.get(0), 0);
        follow.attention(shown.get(1), 1);
        settle(shown.get(0));

        assertTrue("the first tapped exhibit is followed", shown.get(0).isFollow());
    }

    /** Waits for the exhibit to be followed, then a little more for any later reply. */
    private static void settle(Exhibation exhibit) throws Exception {
        for (int i = 0; i < 300 && !exhibit.isFollow(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static final String PROFILE = "{\"state\":0,\"resInfo\":{\"user\":{\"name\":\"hd0002\",\"nickname\":\"老李\",\"ifFollow\":false}}}";

    private static String topics(int first, int count) {
        StringBuilder rows = new StringBuilder();
        for (int id = first; id < first + count; id++) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":").append(id).append(",\"circleid\":3,\"title\":\"话题")
                    .append(id).append("\",\"contend\":\"内容\",\"username\":\"hd0002\",\"circleName\":\"茶友圈\",\"createtime\":\"1700000000000\",\"images\":[]}");
        }
        return "{\"state\":0,\"resInfo\":{\"circleSubjects\":[" + rows + "]}}";
    }

    private static String exhibits(int first, int count) {
        StringBuilder rows = new StringBuilder();
        for (int id = first; id < first + count; id++) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"茶博会")
                    .append(id).append("\",\"summary\":\"简介\",\"username\":\"hd0002\",\"kqName\":\"杭州\",\"type\":\"1\",\"starttime\":1700000000000,\"endtime\":1700090000000,\"nowDate\":1700000000000,\"images\":[]}");
        }
        return "{\"state\":0,\"resInfo\":{\"exhibitionVos\":[" + rows + "]}}";
    }

    private static XListView list(OthersHomeActivity home, Class<? extends Fragment> kind) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Fragment page : home.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(page) && page.getView() != null) {
                    return page.getView().findViewById(R.id.mNewsListView);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    static int rows(XListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static android.view.View footer(XListView list) {
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    static void waitForRows(XListView list, int count) throws Exception {
        for (int i = 0; i < 300 && rows(list) != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theirCirclesPageOnFromTheLastShown() throws Exception {
        final LinkedBlockingQueue<String> pages = new LinkedBlockingQueue<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/user/getUser.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"user\":{\"name\":\"hd0002\",\"nickname\":\"老李\",\"ifFollow\":false}}}");
                }
                if (request.getPath().startsWith("/phone/circle/getOther.do")) {
                    pages.add(request.getBody().readUtf8());
                    StringBuilder circles = new StringBuilder();
                    for (int id = 1; id <= 20; id++) {
                        circles.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append(",\"circleid\":").append(id)
                                .append(",\"name\":\"圈").append(id).append("\",\"introduce\":\"简介\",\"visittype\":\"ALL\",\"isFollow\":false}");
                    }
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"circles\":[" + circles + "]}}");
                }
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":{}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        OthersHomeActivity home = Robolectric.buildActivity(OthersHomeActivity.class,
                new Intent().putExtra("userName", "hd0002")).setup().get();
        TextView name = home.findViewById(R.id.my_name);
        for (int i = 0; i < 300 && !"老李".contentEquals(name.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!URLDecoder.decode(pages.poll(10, TimeUnit.SECONDS), "UTF-8").contains("lastId"));
        OthersCircleFragment circles = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OthersCircleFragment) {
                circles = (OthersCircleFragment) f;
            }
        }
        ListView list = circles.getView().findViewById(R.id.mNewsListView);
        for (int i = 0; i < 300 && (list.getAdapter() == null
                || list.getAdapter().getCount() < 20 + list.getHeaderViewsCount() + list.getFooterViewsCount()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        circles.onLoadMore();
        String next = pages.poll(10, TimeUnit.SECONDS);
        assertTrue("the next page starts after the 20th circle", URLDecoder.decode(next, "UTF-8").contains("lastId=20"));
    }
}
