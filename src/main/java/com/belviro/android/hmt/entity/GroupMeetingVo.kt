/*
 * Group chat entity for a meeting message, keeping the meeting's title, type, organizer, start
 * time, identity, id and template title as string columns.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

/**
 * New rows start with send state IS_SEND_LOADING and isGetNet "NO" until these fields are changed.
 */
@Table(name = "GroupMeetingVoHistroy")
class GroupMeetingVo : GroupChatEntity() {
    //会议标题
    @Column(name = "conferenceTitle")
    var conferenceTitle //会议标题
            : String? = null

    //会议类型
    @Column(name = "conferenceType")
    var conferenceType //会议类型
            : String? = null

    //创建方
    @Column(name = "conferenceOrganizer")
    var conferenceOrganizer: String? = null

    //开始时间
    @Column(name = "conferenceBeginTime")
    var conferenceBeginTime: String? = null //开始时间

    //身份
    @Column(name = "conferenceIdentity")
    var conferenceIdentity: String? = null

    //会议id
    @Column(name = "conferenceId")
    var conferenceId: String? = null

    //获取附加模式标题
    @Column(name = "conferenceModelTitle")
    var conferenceModelTitle: String? = null

    //是否发送成果
    @Column(name = "isSendOk")
    var isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name

    //这条消息是否已经同步
    @Column(name = "isGetNet")
    var isGetNet = "NO"
}
