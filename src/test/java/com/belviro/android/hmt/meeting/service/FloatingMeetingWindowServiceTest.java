package com.belviro.android.hmt.meeting.service;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meeting's floating window, started without the overlay permission, closes when the meeting is left. */
@RunWith(RobolectricTestRunner.class)
public class FloatingMeetingWindowServiceTest {

    @Test
    public void leavingWithoutOverlayPermissionStopsTheWindow() {
        Robolectric.buildActivity(Activity.class).setup();
        FloatingMeetingWindowService service = Robolectric.buildService(FloatingMeetingWindowService.class)
                .create().startCommand(0, 1).get();

        service.mUnBindService();

        assertFalse(FloatingMeetingWindowService.isStarted);
    }
}
