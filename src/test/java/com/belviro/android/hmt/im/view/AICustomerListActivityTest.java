package com.belviro.android.hmt.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The AI customer-service list asks the IM host for my sessions and lists them. */
// These screens build the app's Retrofit client (a static, made once from the hosts and
// interceptor of that moment); a sandbox of their own keeps it from the other tests' client.
@Config(instrumentedPackages = "com.belviro.collect_library.http")
@RunWith(RobolectricTestRunner.class)
public class AICustomerListActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsMySessions() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":{\"sources\":"
                + "[{\"id\":1,\"groupId\":\"g9\",\"name\":\"Order help\",\"type\":\"AI\",\"noReadCount\":2,\"contend\":\"Hi\",\"updateTime\":1765700000000,\"headPic\":\"/h.png\"}]}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"message\":\"ok\",\"result\":{\"sources\":"
                + "[{\"id\":1,\"groupId\":\"g9\",\"name\":\"Order help\",\"type\":\"AI\",\"noReadCount\":2,\"contend\":\"Hi\",\"updateTime\":1765700000000,\"headPic\":\"/h.png\"}]}}"));
        server.start();
        MyApplication.HMT_HOST = server.url("/").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);

        AICustomerListActivity screen = Robolectric.buildActivity(AICustomerListActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && screen.getMAICustomerAdapter().getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getPath(), request.getPath().contains("customer_ai_session/get_my.do?currentPage=1&pageSize=50"));
        assertEquals("Order help", screen.getMAICustomerAdapter().getData().get(0).getName());
    }
}
