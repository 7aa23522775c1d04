package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** A pushed cloud page's own menu deletes the item the page named. */
@RunWith(RobolectricTestRunner.class)
public class PushCloudDetailActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void deleteInThePageMenuRemovesThatItem() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"ok\"}"));
        server.start();
        MyApplication.MY_CLOUD = server.url("/cloud").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushCloudDetailActivity.class)
                .putExtra("url", "http://ann.cloudsite.example/detail.html");
        PushCloudDetailActivity page = Robolectric.buildActivity(PushCloudDetailActivity.class, intent).setup().get();

        page.detailMenu("Spring sale", "/p/1.png", "http://ann.cloudsite.example/i7.html", "i7", "news", "1", "0");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_detail_delete).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);

        assertEquals("/cloud/phone/removeInfo.vhtm", request.getPath().replaceAll("\\?.*", ""));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("infoId=i7") && body.contains("type=news"));
    }

    @Test
    public void aLinkToAnotherHostOpensWithoutTheTicket() {
        NewApplication.instance.setLogin(true);
        NewApplication.instance.setTicketKey("TK");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushCloudDetailActivity.class)
                .putExtra("url", "http://ann.cloudsite.example/detail.html");
        PushCloudDetailActivity page = Robolectric.buildActivity(PushCloudDetailActivity.class, intent).setup().get();
        ViewGroup root = page.findViewById(R.id.web_root);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.test/page.html");
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://other.test/page.html"));
        assertFalse(url, url.contains("SSOID"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://ann.cloudsite.example/next.html");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("SSOID=TK"));
    }
}
