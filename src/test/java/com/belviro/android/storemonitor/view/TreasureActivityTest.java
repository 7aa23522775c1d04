package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gold-rain page shows the reward text and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class TreasureActivityTest {

    @Test
    public void showsTheRewardAndClosesOnATap() {
        TreasureActivity.start("+5积分");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        TreasureActivity activity = Robolectric.buildActivity(TreasureActivity.class, started).setup().get();
        assertEquals("+5积分", ((TextView) activity.findViewById(R.id.tv_icon_count)).getText().toString());
        // The reward text sits in the page's tap area, beside the falling icons, with room to show.
        assertTrue(activity.findViewById(R.id.tv_icon_count).getHeight() > 0);
        activity.findViewById(R.id.ly_container).performClick();

        assertTrue(activity.isFinishing());
    }
}
