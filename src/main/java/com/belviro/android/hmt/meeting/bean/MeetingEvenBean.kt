/*
 * Pairs a meeting id with its conference type code, both nullable.
 */
package com.belviro.android.hmt.meeting.bean

class MeetingEvenBean {
    var meetingId: String? = null
    var conferenceType: String? = null //0 音频 1 视频
}
