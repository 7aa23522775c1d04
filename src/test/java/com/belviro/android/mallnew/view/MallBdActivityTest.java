package com.belviro.android.mallnew.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P06.9: holding the help button calls for help and counts down the ten minutes volunteers have. */
@RunWith(RobolectricTestRunner.class)
public class MallBdActivityTest {

    @Test
    public void holdingHelpStartsTheTenMinuteWait() throws Exception {
        MallBdActivity help = Robolectric.buildActivity(MallBdActivity.class).setup().get();

        help.findViewById(R.id.iv_request_help).performLongClick();
        PopupWindow waiting = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View board = waiting.getContentView();
        TextView minute1 = board.findViewById(R.id.tv_minute_1);
        for (int i = 0; i < 100 && minute1.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(waiting.isShowing());
        assertEquals("10:00", minute1.getText() + "" + ((TextView) board.findViewById(R.id.tv_minute_2)).getText() + ":"
                + ((TextView) board.findViewById(R.id.tv_second_1)).getText()
                + ((TextView) board.findViewById(R.id.tv_second_2)).getText());
    }
}
