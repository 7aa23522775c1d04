package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new scene's add (StoreSceneFragment) opens the condition chooser, its rows worded with room; 定时 opens the time page. */
public class SelectTermActivityTest extends StoreMonitorTestBase {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theConditionsAreWordedAndTimeOpensTheTimePage() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SelectTermActivity.start(caller, 1, 100);
        SelectTermActivity chooser = Robolectric.buildActivity(SelectTermActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        PhoneSize.assertOnScreenWithRoom(chooser, R.id.ivCommon1, R.id.tvCommon1, R.id.ivCommon1R,
                R.id.ivCommon2, R.id.tvCommon2, R.id.ivCommon2R, R.id.tvCommon3, R.id.ivCommon3R);
        assertEquals("定时", ((TextView) chooser.findViewById(R.id.tvCommon1)).getText().toString());
        assertEquals("天气变化", ((TextView) chooser.findViewById(R.id.tvCommon2)).getText().toString());
        assertEquals("触发设备", ((TextView) chooser.findViewById(R.id.tvCommon3)).getText().toString());
        // back and 选择条件 stand above the conditions
        PhoneSize.assertOnScreenWithRoom(chooser, R.id.ivBack, R.id.tvTitle);
        int[] title = new int[2], first = new int[2];
        chooser.findViewById(R.id.tvTitle).getLocationInWindow(title);
        chooser.findViewById(R.id.ivCommon1).getLocationInWindow(first);
        assertTrue(title[1] < first[1]);

        chooser.findViewById(R.id.tvCommon1).performClick();
        assertEquals(TermSelectTimeActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
