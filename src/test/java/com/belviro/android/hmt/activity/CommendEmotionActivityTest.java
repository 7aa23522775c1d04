package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** P03.5: the featured emoji packs come from the IM host and are listed with a download button. */
@RunWith(RobolectricTestRunner.class)
public class CommendEmotionActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheFeaturedPacks() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"dynamicList\":[{\"id\":4,"
                + "\"url\":\"/emotion/cats.zip\",\"titile\":\"Cats\",\"instruction\":\"Twelve cats\",\"ifDownload\":false}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();
        NewApplication.instance.setTicketKey("T-1");

        CommendEmotionActivity screen = Robolectric.buildActivity(CommendEmotionActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        RecyclerView list = screen.findViewById(R.id.rv_commend_emotion);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("/im/dynamic_expression/get.do", request.getPath().replaceAll("\\?.*", ""));
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Cats", ((TextView) row.itemView.findViewById(R.id.item_name)).getText().toString());
        assertEquals("下载", ((TextView) row.itemView.findViewById(R.id.item_btn)).getText().toString());
    }
}
