package com.belviro.collect_library.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.belviro.collect_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** A value row marked selectable lets its value be copied with a long press. */
@RunWith(RobolectricTestRunner.class)
public class HmCValueTextTest {

    @Test
    public void aLongPressOnASelectableValueCopiesIt() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        HmCValueText row = new HmCValueText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.hmc_value_is_selectable, "true").build());
        row.setText("13800000000");
        activity.setContentView(row);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000000", clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : null);
    }
}
