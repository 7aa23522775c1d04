package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.common.activity.NewApplication;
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

/** P04.11: a user already verified on the SSO host sees the verified name instead of the form. */
@RunWith(RobolectricTestRunner.class)
public class VerifyRealNameActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void verifiedUserSeesTheVerifiedName() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":{\"agentOldDto\":"
                + "{\"name\":\"Li Lei\",\"citizenId\":\"3201**********0011\"}}}"));
        server.start();
        Constants.verify_rn_state = server.url("/sso/isCheck.do").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        NewApplication.instance.setTicketKey("T-1");

        VerifyRealNameActivity screen = Robolectric.buildActivity(VerifyRealNameActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        View success = screen.findViewById(R.id.ll_verify_success);
        for (int i = 0; i < 100 && success.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(request.getBody().readUtf8().contains("SSOID=T-1"));
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals("Li Lei", ((TextView) screen.findViewById(R.id.tv_sucess_name)).getText().toString());
    }
}
