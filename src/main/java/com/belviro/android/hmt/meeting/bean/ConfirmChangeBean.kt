package com.belviro.android.hmt.meeting.bean

import java.io.Serializable

/**
 * 会议转换确认
 */
class ConfirmChangeBean : Serializable {
    var userName: String? = null
    var isConfirm: Boolean? = null
    var pcOrAppUuid: String? = null
    var uuid: String? = null
    var camera: Boolean? = null
    var identity: String? = null
    var conferenceId: String? = null
}
