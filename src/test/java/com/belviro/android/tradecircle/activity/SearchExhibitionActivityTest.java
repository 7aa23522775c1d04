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

/** An exhibition search lists the exhibitions found, with no room for the pull header at rest; one opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class SearchExhibitionActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    public void aFoundExhibitionOpensItsDetail() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"lastExId\":9,\"exhibitionVos\":"
                + "[{\"id\":9,\"name\":\"春季茶博会\",\"summary\":\"新茶\",\"status\":1}]}}"));
        MyApplication.EXHIBATION_HOST = LocalHost.url(server);
        SearchExhibitionActivity search = Robolectric.buildActivity(SearchExhibitionActivity.class,
                new Intent().putExtra("type", "all")).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("茶");
        search.findViewById(R.id.search).performClick();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath().startsWith("/phone/exhibition/getExhibition.do"));
        assertTrue(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("searchName=茶"));
        ListView found = search.findViewById(R.id.listview);
        for (int i = 0; i < 300 && (found.getAdapter() == null
                || found.getAdapter().getCount() <= found.getHeaderViewsCount() + found.getFooterViewsCount()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        int row = found.getHeaderViewsCount();
        assertEquals("下拉刷新 at rest", 0, found.getChildAt(0).getHeight());
        assertEquals("春季茶博会", ((TextView) found.getChildAt(row).findViewById(R.id.title)).getText().toString());

        found.performItemClick(found.getChildAt(row), row, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ExhibationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9, detail.getIntExtra("exId", 0));
    }
}
