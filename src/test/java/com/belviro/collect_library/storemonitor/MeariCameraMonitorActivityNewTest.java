package com.belviro.collect_library.storemonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * P10.1: the live view of a Meari camera. The Meari SDK stand-in finds no camera, so what runs is
 * the screen, its player page and the camera's details from the collect host (the run's TestServer).
 * At a phone's size (1080x1920) the portrait page shows back, the camera's name and its controls.
 */
@RunWith(RobolectricTestRunner.class)
public class MeariCameraMonitorActivityNewTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void opensTheLiveViewAndShowsTheCamerasName() throws Exception {
        // a subscriber without onError hands its failure here (on a phone: the app ends)
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        TestServer.start(java.util.Collections.singletonMap("/monitorcenter/device/getCameraById",
                "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariCameraMonitorActivityNew.class)
                .putExtra(MeariCameraMonitorActivityNew.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivityNew.KEY_MEARIID, "m7");

        MeariCameraMonitorActivityNew activity = Robolectric.buildActivity(MeariCameraMonitorActivityNew.class, intent).setup().get();
        RecordedRequest request = TestServer.request("/monitorcenter/device/getCameraById");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("/monitorcenter/device/getCameraById", request.getRequestUrl().encodedPath());
        assertEquals("c7", request.getRequestUrl().queryParameter("id"));
        assertEquals("门口摄像头", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // the player page's storage requests (from its initView and its later status) reach the system
        assertEquals("[]", thrown.toString());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePortraitPageShowsItsControlsAtAPhonesSize() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        TestServer.start(java.util.Collections.singletonMap("/monitorcenter/device/getCameraById",
                "{\"code\":0,\"result\":{\"id\":\"c7\",\"name\":\"门口摄像头\",\"meariId\":\"m7\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeariCameraMonitorActivityNew.class)
                .putExtra(MeariCameraMonitorActivityNew.KEY_DEVICEID, "c7").putExtra(MeariCameraMonitorActivityNew.KEY_MEARIID, "m7");
        MeariCameraMonitorActivityNew activity = Robolectric.buildActivity(MeariCameraMonitorActivityNew.class, intent).setup().get();
        TestServer.request("/monitorcenter/device/getCameraById");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        PhoneSize.assertOnScreenWithRoom(activity, R.id.ivBack, R.id.tvTitle, R.id.mTvRightFunc);
        // the full-screen bar (func) holds the same ids and is hidden in portrait: the portrait bar is funcPort
        View portrait = activity.findViewById(R.id.funcPort);
        for (int id : new int[]{R.id.llControl, R.id.llTalk, R.id.llScreenShot, R.id.llRecord, R.id.llAlbum, R.id.llOnOff}) {
            View control = portrait.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(activity.getResources().getResourceEntryName(id) + " shown with room on the screen",
                    control.isShown() && control.getWidth() > 0 && control.getHeight() > 0 && at[1] + control.getHeight() <= 1920);
        }
    }

}
