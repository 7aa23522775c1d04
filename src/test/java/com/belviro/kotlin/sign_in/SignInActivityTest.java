package com.belviro.kotlin.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The sign-in page shows the run of days, and its button claims the first open day; at a
 * phone's size (1080x1920) a signed day's amount stands on its day's fill and reads on it.
 */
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignedDaysAmountReadsOnItsFill() throws Exception {
        hosts.reply("/signTask/index.do", "{\"state\":0,\"resInfo\":{\"lastDayIndex\":1,\"finance\":\"12.5\","
                + "\"signTasks\":[{\"itemUnique\":\"8102\",\"dayIndex\":\"1\",\"status\":2,\"maxRandomMoney\":0.5},"
                + "{\"itemUnique\":\"8103\",\"dayIndex\":\"2\",\"status\":0,\"maxRandomMoney\":0.8}]}}");

        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.mContinuityRecyclerView);
        for (int i = 0; i < 300 && days.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(screen);
        View signed = days.getChildAt(0);
        TextView amount = signed.findViewById(R.id.mTvContinuity);
        View fill = signed.findViewById(R.id.mContinuityBg);
        assertEquals("0.5积分", amount.getText().toString());
        PhoneSize.assertShownWithRoom(amount);
        int[] at = new int[2];
        int[] fillAt = new int[2];
        amount.getLocationInWindow(at);
        fill.getLocationInWindow(fillAt);
        int x = at[0] - fillAt[0] + amount.getWidth() / 2;
        int y = at[1] - fillAt[1] + amount.getHeight() / 2;
        assertTrue("the amount stands on its fill", x > 0 && x < fill.getWidth() && y > 0 && y < fill.getHeight());
        Bitmap drawn = Bitmap.createBitmap(fill.getWidth(), fill.getHeight(), Bitmap.Config.ARGB_8888);
        fill.getBackground().setBounds(0, 0, fill.getWidth(), fill.getHeight());
        fill.getBackground().draw(new Canvas(drawn));
        assertTrue("the amount reads on its fill", ColorUtils.calculateContrast(amount.getCurrentTextColor(), drawn.getPixel(x, y)) >= 3);
    }
}
