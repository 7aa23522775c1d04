package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A location failure is shown as a toast, also when it arrives after the screen was closed. */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceActivityTest {

    @Test
    public void locationErrorAfterCloseIsShown() {
        ActivityController<FaceToFaceActivity> controller = Robolectric.buildActivity(FaceToFaceActivity.class).setup();
        FaceToFaceActivity screen = controller.get();
        controller.pause().stop().destroy();

        screen.onLocationError("定位失败……");

        assertEquals("定位失败……", ShadowToast.getTextOfLatestToast());
    }
}
