/*
 * Group chat entity stored in the xUtils GroupAIPeople table, adding detail JSON and a send state.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

@Table(name = "GroupAIPeople")
class GroupAIPeopleVo : GroupChatEntity() {

    //详情json，类型 0：文本消息， 1：人员卡片，2：人员卡片列表
    @Column(name = "detailJson")
    var detailJson: String? = null


    /**
     * Stored as the enum's name string, starting at IS_SEND_LOADING.
     */
    @Column(name = "isSendOk")
    var isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name
}
