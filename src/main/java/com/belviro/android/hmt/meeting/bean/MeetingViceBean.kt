/*
 * Describes one meeting participant: their account, the meeting and its creator, a title, stream
 * addresses, identity and role codes, device id, and integer flags for kick and speaking
 * permission.
 */
package com.belviro.android.hmt.meeting.bean

class MeetingViceBean{

    /**
     * 账号不能为空
     */
    var userName: String? = null
        get() = field?: ""
        set(value) {
            // Null is stored as given; only the getter turns it into an empty string, so reading
            // userName never yields null.
            field = value
        }

    /**
     * 会议id不能为空
     */
    var conferenceId: String = ""

    /**
     * 名称不能为空
     */
    var title: String = ""
        get() = field?: ""
        set(value) {
            field = value
        }

    /**
     * rtmp不能为空
     */
    var rtmp: String? = null

    /**
     * playUrl不能为空
     */
    var playUrl: String? = null

    /**
     * 身份标识（1分公司，2总公司）不能为空
     */
    var identity: Int = 0

    /**
     * 1主持人，2与会者，3嘉宾不能为空
     */
    var identityType: Int = 0

    /**
     * 设备id不能为空
     */
    var deviceId: String = ""

    /**
     * 创建人账号不能为空
     */
    var createUserName: String = ""
        get() = field?: ""
        set(value) {
            field = value
        }

    /**
     * 是否踢出会议（0无操作，1踢出）
     */
    var kick: Int = 0

    /**
     * 是否可以发言（0允许发言，1不允许发言）
     */
    var sayState: Int = 0
    var nickName: String? = null
    var petName: String? = null
    var photo: String? = null
    var headic: String? = null
}
