package com.belviro.kotlin.sign_in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P12.11: the sign-in page shows the run of days, and its button claims the first open day. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private final ServedHosts hosts = new ServedHosts();
    private final String loginHost = MyApplication.LOGIN_HOST;

    @Before
    public void serve() throws Exception {
        hosts.start();
        MyApplication.LOGIN_HOST = hosts.server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
        MyApplication.LOGIN_HOST = loginHost;
    }

    @Test
    public void signingInClaimsTheFirstOpenDay() throws Exception {
        hosts.reply("/signTask/index.do", "{\"state\":0,\"resInfo\":{\"lastDayIndex\":2,\"finance\":\"12.5\","
                + "\"signTasks\":[{\"itemUnique\":\"8102\",\"status\":1,\"money\":\"0.2\"},"
                + "{\"itemUnique\":\"8103\",\"status\":0,\"money\":\"0.3\"}]}}");
        hosts.reply("/signTask/receive.do", "{\"state\":0}");

        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView days = screen.findViewById(R.id.mContinuityDay);
        for (int i = 0; i < 300 && days.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("已连续签到2天", days.getText().toString());
        assertEquals("12.5", ((TextView) screen.findViewById(R.id.mCloudValue)).getText().toString());

        screen.findViewById(R.id.mContinuitySign).performClick();

        assertEquals("8103", ServedHosts.form(hosts.take("/signTask/receive.do")).queryParameter("itemUnique"));
    }
}
