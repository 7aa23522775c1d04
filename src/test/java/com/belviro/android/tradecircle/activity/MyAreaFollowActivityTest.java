package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.tradecircle.fragment.FollowedFragment;
import com.belviro.android.tradecircle.fragment.FollowingFragment;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;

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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The follow lists page on: each pull-up asks for the entries after the last one shown and adds them. */
@RunWith(RobolectricTestRunner.class)
public class MyAreaFollowActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> forms = new LinkedBlockingQueue<>();

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void theFollowedPeoplePageOnFromTheLastShown() throws Exception {
        MyAreaFollowActivity page = open("/phone/followPeple/getfollow.do", 0);
        XListView list = list(page, FollowingFragment.class);
        assertTrue(!form().contains("lastId"));
        rows(list, 15);

        ((XListView.IXListViewListener) fragment(page, FollowingFragment.class)).onLoadMore();
        assertTrue(form().contains("lastId=15"));
        rows(list, 30);

        ((XListView.IXListViewListener) fragment(page, FollowingFragment.class)).onLoadMore();
        assertTrue("the third page starts after the 30th entry", form().contains("lastId=30"));
    }

    @Test
    public void theFollowersShowTheNextPage() throws Exception {
        MyAreaFollowActivity page = open("/phone/followPeple/getBefollow.do", 1);
        XListView list = list(page, FollowedFragment.class);
        form();
        rows(list, 15);

        ((XListView.IXListViewListener) fragment(page, FollowedFragment.class)).onLoadMore();
        assertTrue(form().contains("lastId=15"));
        rows(list, 30);
        assertEquals(30, count(list));
    }

    private MyAreaFollowActivity open(final String path, int type) {
        final int[] served = {0};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith(path)) {
                    forms.add(request.getBody().readUtf8());
                    StringBuilder follows = new StringBuilder();
                    for (int id = served[0] + 1; id <= served[0] + 15; id++) {
                        follows.append(follows.length() == 0 ? "" : ",").append("{\"id\":").append(id)
                                .append(",\"followname\":\"u").append(id).append("\",\"befollowname\":\"b").append(id)
                                .append("\",\"nickName\":\"用户").append(id).append("\",\"eachFollow\":false}");
                    }
                    served[0] += 15;
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"follows\":[" + follows + "]}}");
                }
                return new MockResponse().setBody("{\"state\":0,\"resInfo\":{}}");
            }
        });
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        return Robolectric.buildActivity(MyAreaFollowActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private String form() throws Exception {
        String form = forms.poll(10, TimeUnit.SECONDS);
        assertTrue("a page was asked for", form != null);
        return URLDecoder.decode(form, "UTF-8");
    }

    private static Fragment fragment(MyAreaFollowActivity page, Class<?> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static XListView list(MyAreaFollowActivity page, Class<?> type) {
        return fragment(page, type).getView().findViewById(R.id.listview);
    }

    private static int count(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void rows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 300 && count(list) < rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // lets the request finish, so the next pull is taken
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
