package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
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

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** P04.9: the followed spaces come from the news host and are listed by first letter. */
@RunWith(RobolectricTestRunner.class)
public class FengyunActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsFollowedSpacesByLetter() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"myAtds\":["
                + "{\"atdUserName\":\"u1003\",\"spaceName\":\"Zeta shop\",\"headPic\":\"/z.png\"},"
                + "{\"atdUserName\":\"u1002\",\"spaceName\":\"Alpha cafe\",\"headPic\":\"/a.png\"}]}}"));
        server.start();
        MyApplication.N_HOST = server.url("/n").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setId(9L);
        NewApplication.instance.setCurrentUser(user);

        FengyunActivity screen = Robolectric.buildActivity(FengyunActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        ListView list = screen.findViewById(R.id.lv_fy_list);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getPath(), request.getPath().startsWith("/n/attention/myAtds.vhtm?userName=u1001&userId=9"));
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Alpha cafe", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("A", ((TextView) first.findViewById(R.id.tv_tip)).getText().toString());
    }
}
