package com.belviro.android.hmt.meeting.bean

import java.io.Serializable

/**
 * 进入会议（密码校验）
 */
class ConferenceEntranceBean : Serializable {
    var id: String? = null
    var userName: String? = null
    var password: String? = null
    var identity: String? = null
    var camera: Boolean? = null
}
