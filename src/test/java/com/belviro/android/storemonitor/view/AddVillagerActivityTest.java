package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * P09.12: registering a villager. The face photo comes from the camera or gallery, which cannot run
 * here: with a name typed, submitting asks for the photo and sends nothing.
 */
public class AddVillagerActivityTest extends StoreMonitorTestBase {

    @Test
    public void aNamedVillagerStillNeedsAFacePhoto() throws Exception {
        AddVillagerActivity activity = Robolectric.buildActivity(AddVillagerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.iv_world_number)).setText("王五");
        activity.findViewById(R.id.mRbMan).performClick();
        activity.findViewById(R.id.iv_confirm).performClick();
        settle();

        assertEquals("请上传人脸照片", toastText());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.getRequestCount());
    }
}
