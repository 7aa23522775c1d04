/*
 * Holds one private video-meeting chat record that xUtils stores in the PrivateMeetingVoHistroy
 * table, adding meeting columns to those inherited from PrivateChatEntity. Send state is kept as
 * an EnumLocalMessageType constant name and starts at IS_SEND_LOADING. isGetNet is a text flag
 * that starts at "NO", and conferenceId defaults to empty rather than null.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

/**
 * description:视频通话私聊会议
 */
@Table(name = "PrivateMeetingVoHistroy")
class PrivateMeetingVo : PrivateChatEntity() {

    /**
     * 标题
     */
    @Column(name = "conferenceTitle")
    var conferenceTitle: String? = null

    // 发起者
    @Column(name = "conferenceOrganizer")
    var conferenceOrganizer: String? = null

    // 身份
    @Column(name = "conferenceIdentity")
    var conferenceIdentity: String? = null

    // 开始时间
    @Column(name = "conferenceBeginTime")
    var conferenceBeginTime: String? = null

    // 会议id
    @Column(name = "conferenceId")
    var conferenceId: String = ""

    // 会议类型
    @Column(name = "conferenceType")
    var conferenceType: String? = null

    @Column(name = "conferenceModelTitle")
    var conferenceModelTitle: String? = null

    // 是否发送成功
    @Column(name = "isSendOk")
    var isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name// 默认为消息在发送中：IS_SEND_LOADING

    //添加是否从服务器获取到聊天记录，默认为NO
    @Column(name = "isGetNet")
    var isGetNet = "NO"
}
