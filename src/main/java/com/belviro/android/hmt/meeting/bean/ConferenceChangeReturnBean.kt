package com.belviro.android.hmt.meeting.bean

import java.io.Serializable

/**
 * 会议转回
 */
class ConferenceChangeReturnBean : Serializable {
    var conferenceId: String? = null
    var identity: String? = null
    var type: String? = null
    var returnBool: Boolean? = null
}
