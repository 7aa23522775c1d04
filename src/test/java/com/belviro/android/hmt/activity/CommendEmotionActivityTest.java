package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The featured emoji packs come from the IM host and are listed with a download button. */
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

    @Test
    public void aPackWhoseDownloadFailsCanBeDownloadedAgain() throws Exception {
        final List<String> paths = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/im/dynamic_expression/get.do")) {
                    return new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"dynamicList\":[{\"id\":4,"
                            + "\"url\":\"/emotion/cats.zip\",\"titile\":\"Cats\",\"instruction\":\"Twelve cats\",\"ifDownload\":false}]}}");
                }
                // the pack's download (and the row's picture) are cut off
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();
        NewApplication.instance.setTicketKey("T-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The permission screen ignores a start within 800 ms of the last one (any earlier screen's).
        Thread.sleep(900);
        CommendEmotionActivity screen = Robolectric.buildActivity(CommendEmotionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_commend_emotion);
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The screen asks for storage once on opening; the row's button asks again, after the 800 ms window.
        Robolectric.buildActivity(PermissionUtilActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        Thread.sleep(900);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        Button download = row.itemView.findViewById(R.id.item_btn);
        download.performClick();
        Robolectric.buildActivity(PermissionUtilActivity.class, shadowOf(screen).getNextStartedActivity()).setup();

        for (int i = 0; i < 250 && !download.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(paths.contains("/im/emotion/cats.zip"));
        assertTrue(download.isEnabled());
        assertEquals("下载", download.getText().toString());
    }
}
