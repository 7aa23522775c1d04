package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 会议讨论消息
 */
class MeetingMessageConferenceDiscuss : Serializable {
    var conferenceId: String? = null
    var sendUsername: String? = null
    var identity: String? = null
    var type: Int? = null
    var content: String? = null
}
