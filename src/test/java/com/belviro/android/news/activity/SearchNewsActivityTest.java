package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.news.entity.ClassfyEntity;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.fragment.SearchNewsFragment;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.collect_library.TestServer;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** A keyword typed in the news search is sent and the hits are listed. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void aKeywordListsItsHits() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"total\":1,\"listResult\":[{\"infoId\":\"42\","
                + "\"infoTitle\":\"春耕开始\",\"viewType\":4,\"mediaSource\":\"新华社\"}]}"));
        MyApplication.SEARCH_HOST = LocalHost.url(server);
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class).setup().get();

        ((SearchView) search.findViewById(R.id.search_view)).setQuery("春耕", false);
        search.findViewById(R.id.tv_search).performClick();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/newsSearch"));
        assertTrue(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("keyWord=春耕"));
        ViewGroup pages = search.findViewById(R.id.fl_content); // the results page lies over the categories
        for (int i = 0; i < 300 && (pages.getChildCount() < 2 || results(pages).getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView hits = results(pages);
        assertEquals("春耕开始", ((TextView) hits.getChildAt(hits.getHeaderViewsCount()).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void hitsWithANoDataRowAreListedAndRefreshed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"total\":2,\"listResult\":[{\"infoId\":\"42\","
                + "\"infoTitle\":\"春耕开始\",\"viewType\":4,\"mediaSource\":\"新华社\"},{\"infoId\":\"43\",\"viewType\":5}]}"));
        MyApplication.SEARCH_HOST = LocalHost.url(server);
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class).setup().get();

        ((SearchView) search.findViewById(R.id.search_view)).setQuery("春耕", false);
        search.findViewById(R.id.tv_search).performClick();

        server.takeRequest(10, TimeUnit.SECONDS);
        ViewGroup pages = search.findViewById(R.id.fl_content);
        for (int i = 0; i < 300 && (pages.getChildCount() < 2 || results(pages).getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView hits = results(pages);
        TestServer.laidOut(hits, 0);
        // the list's data changes (a refresh), so its rows go to the recycler by their view types
        ((BaseAdapter) ((HeaderViewListAdapter) hits.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        TestServer.laidOut(hits, 0);
        assertEquals("春耕开始", ((TextView) hits.getChildAt(hits.getHeaderViewsCount()).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aCategoryPickedInSplitModeKeepsSplitModeOnItsHits() {
        MyApplication.SEARCH_HOST = LocalHost.url(server);
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchNewsActivity.class).putExtra("isJoinSplit", true)).setup().get();
        ClassfyEntity category = new ClassfyEntity();
        category.setId(8);
        category.setTitle("乐乡乐土");
        search.fiClassfyItemClick(category);

        Intent results = shadowOf(search).getNextStartedActivity();
        SearchNewsClassfyActivity page = Robolectric.buildActivity(SearchNewsClassfyActivity.class, results).setup().get();
        InfoItemObj1 hit = new InfoItemObj1();
        hit.setChanelId("1");
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(false);
        ((SearchNewsFragment) page.getFragmentManager().findFragmentById(R.id.fg_news)).jumpToDetail(hit);
        assertEquals(BigNewsDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShareMoneyHelper.INSTANCE.getMNewsCanShare());
    }

    private static ListView results(ViewGroup pages) {
        return pages.getChildAt(pages.getChildCount() - 1).findViewById(R.id.lv_classfy);
    }
}
