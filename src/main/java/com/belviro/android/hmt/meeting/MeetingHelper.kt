/*
 * Holds process-wide meeting state as mutable singleton fields that any code can overwrite.
 */
package com.belviro.android.hmt.meeting

object MeetingHelper {
    /**
     * 是否有管理者的身份
     */
    var identity = true
    var meetingId = ""
    var mMeetingFalg = false

    var mShutong = false

    /**
     * 是否有投屏
     */
    var mProjectionScreen = false
}
