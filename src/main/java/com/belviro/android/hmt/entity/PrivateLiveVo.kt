/*
 * Maps a history row through the xUtils @Table and @Column annotations. It adds the live title,
 * picture, creator, start time, id and detail JSON to the columns of PrivateChatEntity.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

@Table(name = "PrivateShuTongVoHistroy")
class PrivateLiveVo : PrivateChatEntity() {
    @Column(name = "liveModelTitle")
    var liveModelTitle: String? = null
    @Column(name = "livePic")
    var livePic: String? = null

    @Column(name = "liveTitle")
    var liveTitle: String? = null

    @Column(name = "liveCreator")
    var liveCreator: String? = null

    @Column(name = "liveBeginTime")
    var liveBeginTime: String? = null

    @Column(name = "liveId")
    var liveId: String? = null
    @Column(name = "detailJson")
    var detailJson: String = ""
    /**
     * The column stores text, and it starts as the name of IS_SEND_LOADING, so it holds enum
     * constant names.
     */
    @Column(name = "isSendOk")
    var isSendOk: String = EnumLocalMessageType.IS_SEND_LOADING.name

    //是否第一次获取网络消息  YES  NO
    @Column(name = "isGetNet")
    var isGetNet: String = "NO"
}
