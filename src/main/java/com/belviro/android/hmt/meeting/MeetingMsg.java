/*
 * Holds two empty nested classes, pcLogin and closeMeeting, which only their type tells apart.
 */
package com.belviro.android.hmt.meeting;

public interface MeetingMsg {
    class pcLogin {
    }

    class closeMeeting {
    }
}
