package com.belviro.android.tradecircle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.belviro.android.LocalHost;
import com.belviro.android.common.activity.MyApplication;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** P07.7: another user's page shows their profile and follows them. */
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
}
