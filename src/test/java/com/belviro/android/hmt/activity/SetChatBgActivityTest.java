package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.constants.UrlConstants;
import com.belviro.hmt.domain.UserInfo;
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

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Choosing a chat background "from the system" lists the backgrounds the IM host offers. */
@RunWith(RobolectricTestRunner.class)
public class SetChatBgActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void systemBackgroundsAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"chatBgs\":["
                + "{\"id\":5,\"imgThumb\":\"/bg/5s.jpg\",\"imgUrl\":\"/bg/5.jpg\"}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/im").toString();
        // The URL is built when the constants first load; no earlier test may load them.
        assertTrue(UrlConstants.getSystemChatBgs.startsWith(MyApplication.HMT_HOST));
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetChatBgActivity.class)
                .putExtra(SetChatBgActivity.EXTRA_KEY_UNIQUEID, "u1002").putExtra(SetChatBgActivity.EXTRA_KEY_CHAT_TYPE, "private");
        SetChatBgActivity settings = Robolectric.buildActivity(SetChatBgActivity.class, intent).setup().get();

        settings.findViewById(R.id.tv_change_from_system).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SetChatBgFromSystemActivity system = Robolectric.buildActivity(SetChatBgFromSystemActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        RecyclerView list = system.findViewById(R.id.rv_system_bgs);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("/im/chat_bg/get_list.do", request.getPath());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
