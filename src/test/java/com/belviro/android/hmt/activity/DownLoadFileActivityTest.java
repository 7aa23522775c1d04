package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belviro.android.hmt.entity.PrivateChatFile;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** A chat file is downloaded on opening; a download the server refuses offers to try again. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadFileActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRefusedDownloadOffersToTryAgain() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        PrivateChatFile file = new PrivateChatFile();
        file.setFILE_PATH(server.url("/files/plan.txt").toString());
        file.setFile_title("plan.txt");
        file.setFile_size(2048L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadFileActivity.class)
                .putExtra("type", "private")
                .putExtra("privateChatFile", file);

        DownLoadFileActivity screen = Robolectric.buildActivity(DownLoadFileActivity.class, intent).setup().get();
        assertEquals("/files/plan.txt", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        View failed = screen.findViewById(R.id.rl_loading_failue);
        for (int i = 0; i < 250 && failed.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_loading).getVisibility());
    }
}
