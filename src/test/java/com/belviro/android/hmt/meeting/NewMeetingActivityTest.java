package com.belviro.android.hmt.meeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.hmt.domain.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With camera and microphone granted, the meeting screen opens and marks a meeting as running. */
@RunWith(RobolectricTestRunner.class)
public class NewMeetingActivityTest {

    /** The flag is app-wide: left set, every later first screen would reopen the meeting. */
    @After
    public void leaveTheMeeting() {
        MeetingHelper.INSTANCE.setMMeetingFalg(false);
    }

    @Test
    public void opensWithThePermissionsGranted() {
        UserInfo me = new UserInfo();
        me.setUserid("u1001");
        NewApplication.instance.setHmtUser(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Opened from another screen of the app, as the meeting list does.
        Robolectric.buildActivity(Activity.class).setup();
        NewMeetingActivity meeting = Robolectric.buildActivity(NewMeetingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MeetingHelper.INSTANCE.getMMeetingFalg());
        assertFalse(meeting.isFinishing());
    }
}
