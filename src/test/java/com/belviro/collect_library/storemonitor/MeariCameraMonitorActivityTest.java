package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The camera detail at a phone's size; while it records (结束录制 in the title row) the whole pan pad is on the screen. */
@RunWith(RobolectricTestRunner.class)
public class MeariCameraMonitorActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void whileRecordingThePanPadIsOnTheScreen() throws Exception {
        TestServer.start(java.util.Collections.singletonMap("/monitorcenter/device/getCameraById",
                "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariCameraMonitorActivity.class)
                .putExtra(MeariCameraMonitorActivity.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivity.KEY_MEARIID, "m7");
        MeariCameraMonitorActivity activity = Robolectric.buildActivity(MeariCameraMonitorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // recording, as the camera's success reports it: 结束录制 shows in the title row
        activity.mDataBind.setIsRecording(true);
        activity.mDataBind.executePendingBindings();
        PhoneSize.assertOnScreenWithRoom(activity, R.id.tvRecording, R.id.tvTitle, R.id.ivTop, R.id.ivLeft, R.id.ivCenter, R.id.ivRight, R.id.ivBottom);
        assertFalse("结束录制 beside the title", PhoneSize.above(activity.findViewById(R.id.tvTitle), activity.findViewById(R.id.tvRecording)));
    }

    /** The settings menu (top right) takes the focus and closes on a touch outside it, the first time it opens too. */
    @Test
    public void theSettingsMenuClosesOnATouchOutsideItTheFirstTime() throws Exception {
        TestServer.start(java.util.Collections.singletonMap("/monitorcenter/device/getCameraById",
                "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariCameraMonitorActivity.class)
                .putExtra(MeariCameraMonitorActivity.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivity.KEY_MEARIID, "m7");
        MeariCameraMonitorActivity activity = Robolectric.buildActivity(MeariCameraMonitorActivity.class, intent).setup().get();
        TestServer.until(() -> activity.getMCameraRightPop().getMCameraDetail() != null);

        activity.findViewById(R.id.mTvRightFunc).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        int flags = ((WindowManager.LayoutParams) menu.getContentView().getRootView().getLayoutParams()).flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        assertEquals(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }
}
