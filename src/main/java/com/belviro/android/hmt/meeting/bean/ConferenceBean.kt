package com.belviro.android.hmt.meeting.bean

/**
 * 音视频通话实体
 */
class ConferenceBean {
    /**
     * 会议id
     */
    var conferenceId: String? = null

    /**
     * 拨人的账号
     */
    var branchUserName: String? = null

    /**
     * 被差拨定的账号
     */
    var guestUserName: String? = null
    /**
     * Nullable, so null means no answer, which differs from false (not busy).
     */
    var returnBool // true 忙 false 不是忙
            : Boolean? = null
}
