package com.belviro.paylibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * P05.8, as far as it runs here (the paygate hosts are fixed in the code): the withdraw screen shows the
 * balance, and only an amount above 1 and within the balance enables the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class HmPutForwardActivityTest {

    @Test
    public void onlyAnAmountWithinTheBalanceCanBeWithdrawn() {
        Activity wallet = Robolectric.buildActivity(Activity.class).setup().get();
        HmPutForwardActivity.start(wallet, "T-1", 88.5);
        HmPutForwardActivity screen = Robolectric.buildActivity(HmPutForwardActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.hm_tv_brance)).getText().toString().contains("88.5"));
        View withdraw = screen.findViewById(R.id.hm_tv_forward);
        EditText amount = screen.findViewById(R.id.hm_et_money);

        amount.setText("100");
        assertFalse(withdraw.isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hm_tv_more).getVisibility());
        amount.setText("50");
        assertTrue(withdraw.isEnabled());
    }
}
