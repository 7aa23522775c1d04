/*
 * Holds the two accounts and group id of a converted private chat.
 */
package com.belviro.android.hmt.meeting.bean

class ChangeBean {
    var fromUserName: String? = null
    var toUserName: String? = null

    /**
     * 这个私聊被转为群聊id
     */
    var conferenceId: String? = null
}
