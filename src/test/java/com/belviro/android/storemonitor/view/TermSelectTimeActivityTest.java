package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.storemonitor.CustomSceneDetailVo;
import com.belviro.android.storemonitor.CustomSceneHelper;
import com.belviro.android.storemonitor.SMEventMsg;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new smart scene starts from a time: the condition chooser opens the time page, whose tick confirms it. */
public class TermSelectTimeActivityTest extends StoreMonitorTestBase {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTimeIsConfirmedFromTheTick() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectTermSwitchActivity.start(caller, 1, 100, false);
        SelectTermSwitchActivity chooser = Robolectric.buildActivity(SelectTermSwitchActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        PhoneSize.assertOnScreenWithRoom(chooser, R.id.iv_back, R.id.tvTitle, R.id.tvTime);
        assertEquals("选择条件", ((TextView) chooser.findViewById(R.id.tvTitle)).getText().toString());

        chooser.findViewById(R.id.tvTime).performClick();
        Intent timePage = shadowOf(chooser).getNextStartedActivity();
        assertEquals(TermSelectTimeActivity.class.getName(), timePage.getComponent().getClassName());
        TermSelectTimeActivity time = Robolectric.buildActivity(TermSelectTimeActivity.class, timePage).setup().get();
        PhoneSize.assertOnScreenWithRoom(time, R.id.iv_back, R.id.tvTitle, R.id.tv_right, R.id.tvDays,
                R.id.tvDaysValue, R.id.tvTimeKey, R.id.tvTimeValue);
        assertEquals("定时", text(time, R.id.tvTitle));
        assertEquals("重复", text(time, R.id.tvDays));
        assertEquals("仅一次", text(time, R.id.tvDaysValue));
        assertEquals("时刻", text(time, R.id.tvTimeKey));
        String at = text(time, R.id.tvTimeValue);

        time.findViewById(R.id.tv_right).performClick();

        CustomSceneDetailVo.ConditionVal condition = CustomSceneHelper.INSTANCE.getMScene().getScene().getConditionValObj();
        assertEquals("8", condition.getDay());
        assertEquals(at, condition.getTime());
        assertEquals(21, (int) CustomSceneHelper.INSTANCE.getMScene().getScene().getSceneType());
        Intent next = shadowOf(time).getNextStartedActivity();
        assertEquals(SelectResultSwitchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(time.isFinishing());
    }

    @Test
    public void datesPickedAndLeftUnsavedKeepTheStoredRange() throws Exception {
        CustomSceneHelper.INSTANCE.init(21);
        CustomSceneDetailVo.DateRange range = new CustomSceneDetailVo.DateRange();
        range.setStartDate("2026-01-01");
        range.setEndDate("2026-01-31");
        CustomSceneHelper.INSTANCE.setDayAndTime("12", "08:00", range);
        CustomSceneHelper.INSTANCE.setMHasDetailPage(true);
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSceneHelper.INSTANCE.jumpEditTime(detail, CustomSceneHelper.INSTANCE.getMCurSelectDevice2());
        TermSelectTimeActivity time = Robolectric.buildActivity(TermSelectTimeActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        // As the frequency page posts a custom range, then the user goes back without saving.
        EventBusUtils.getInstance().post(new SMEventMsg.OnSelectFrequencyDate("2026-02-01", "2026-02-28", "12"));
        time.findViewById(R.id.iv_back).performClick();

        CustomSceneDetailVo.DateRange stored = CustomSceneHelper.INSTANCE.getMScene().getScene().getConditionValObj().getDateRange();
        assertEquals("2026-01-01", stored.getStartDate());
        assertEquals("2026-01-31", stored.getEndDate());
        CustomSceneHelper.INSTANCE.setMHasDetailPage(false);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
