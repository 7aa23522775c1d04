package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.GloableVarShareprefrence;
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

/** A first pay password is typed twice and added on the SSO host, which marks it as set. */
@RunWith(RobolectricTestRunner.class)
public class PayPassWordSetActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void newPasswordIsAdded() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"stateInfo\":\"ok\"}"));
        server.start();
        MyApplication.SSO_HOST = server.url("/sso").toString();
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        me.setTelephone("13800000000");
        NewApplication.instance.setHmtUser(me);
        User user = new User();
        user.setName("u1001");
        user.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(user);

        PayPassWordSetActivity screen = Robolectric.buildActivity(PayPassWordSetActivity.class).setup().get();
        EditText digits = find(screen.findViewById(R.id.ppe_pwd), EditText.class);
        digits.setText("246810");
        digits.setText("246810");
        screen.findViewById(R.id.btn_set_pass).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals("/sso/paypassword/add.do", request.getPath().replaceAll("\\?.*", ""));
        assertTrue(request.getBody().readUtf8().contains("246810"));
        assertTrue(screen.isFinishing());
        assertTrue(GloableVarShareprefrence.getPaypassword());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
