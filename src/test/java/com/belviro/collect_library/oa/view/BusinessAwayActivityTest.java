package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The business trip form, at a phone's size (1080x1920), refuses a trip without its start time and opens the time picker from its row. */
@RunWith(RobolectricTestRunner.class)
public class BusinessAwayActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTripWithoutItsTimeIsRefusedAndTheTimeIsPicked() {
        BusinessAwayActivity trip = Robolectric.buildActivity(BusinessAwayActivity.class).setup().get();
        PhoneSize.assertOnScreenWithRoom(trip, R.id.rl_back, R.id.osi_start_time, R.id.osi_end_time, R.id.osi_total_days,
                R.id.ed_address, R.id.ed_leave_reason, R.id.bt_commit);

        ((EditText) trip.findViewById(R.id.ed_leave_reason)).setText("拜访客户");
        trip.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择外出开始时间",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        trip.findViewById(R.id.osi_start_time).findViewById(R.id.ly_select_value).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        assertNotNull(picker.getContentView().findViewById(R.id.time_picker));
    }

    /** Punch info without a team rule, as the approval page passes it for a user outside any rule: the start time's picker opens. */
    @Test
    public void theTimeIsPickedWithoutATeamRule() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BusinessAwayActivity.class)
                .putExtra("KEY_PUNCH_START_RESENTITY", new PunchStartResEntity());
        BusinessAwayActivity trip = Robolectric.buildActivity(BusinessAwayActivity.class, open).setup().get();
        trip.findViewById(R.id.osi_start_time).findViewById(R.id.ly_select_value).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
