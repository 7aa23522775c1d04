/*
 * Describes a call transfer: its type, the initiating and receiving accounts with their
 * identifiers, the conference, and camera state at start and after the transfer. Every field is
 * nullable and starts as null.
 */
package com.belviro.android.hmt.meeting.bean

/**
 * 音视频通话切换实体
 */
class ConferenceChangeBean {

    /**
     * 转接的类型(私聊，音视频)
     */
    var type: String? = null

    /**
     * 发起转接人账号
     */
    var fromUserName: String? = null

    /**
     * 被转接人账号
     */
    var toUserName: String? = null
    var conferenceId: String? = null
    var userName: String? = null

    /**
     * 发起人标识符
     */
    var fromCommunicationIdentity: String? = null

    /**
     * 被转接人标识符
     */
    var toCommunicationIdentity: String? = null

    /**
     * 发起开启摄像头
     */
    var branchCamera: Boolean? = null

    /**
     * 转接成功后开启摄像头
     */
    var createCamera: Boolean? = null
}
