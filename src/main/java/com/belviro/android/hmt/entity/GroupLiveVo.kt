/*
 * Group chat entity for a live-stream message saved to the GroupShutongHistroy table, holding
 * stream details, display JSON and local send and sync flags.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

@Table(name = "GroupShutongHistroy")
class GroupLiveVo : GroupChatEntity() {
    //直播标题
    @Column(name = "liveTitle")
    var liveTitle //直播标题
            : String? = null

    //创建方
    @Column(name = "liveCreator")
    var liveCreator: String? = null

    //开始时间
    @Column(name = "liveBeginTime")
    var liveBeginTime: String? = null //开始时间

    @Column(name = "livePic")
    var livePic: String? = null

    /**
     * The table name differs from GroupChartLiveInfoVo's, so rows of the two entities are stored
     * apart even when they share a liveId.
     */
    @Column(name = "liveId")
    var liveId: String? = null

    @Column(name = "liveModelTitle")
    var liveModelTitle //适用模版标题，不是标识创建的方式
            : String? = null

    @Column(name = "detailJson")
    var detailJson: String? = null //消息展示数据

    //是否发送成果
    @Column(name = "isSendOk")
    var isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name

    //这条消息是否已经同步
    @Column(name = "isGetNet")
    var isGetNet = "NO"
}
