/*
 * Group chat entity for live-stream notices, persisted to the GroupChartLiveInfoVoHistroy table
 * through xUtils column annotations. Each row pairs the notice type with the stream's title,
 * creator, start time, picture and id. It also keeps a local send state and a sync flag.
 */
package com.belviro.android.hmt.entity

import org.xutils.db.annotation.Column
import org.xutils.db.annotation.Table

/**
 * 活动直播通知
 */
@Table(name = "GroupChartLiveInfoVoHistroy")
class GroupChartLiveInfoVo : GroupChatEntity() {

    /**
     * Stored in its own id column; liveId and uuid are separate columns, and this class does not
     * tie the three values together.
     */
    @Column(name = "id")
    var id: String? = null

    //群组id
    @Column(name = "groupid")
    var groupid: String? = null

    //类型：
    // GroupServerType.GROUPTYPE_LIVE_ADD表示有一个直播在创建
    // GroupServerType.GROUPTYPE_LIVE_CANCEL表示有一个直播取消
    // GroupServerType.GROUPTYPE_LIVE_START表示有一个直播在开始
    // GroupServerType.GROUPTYPE_LIVE_MODIFY表示有一个直播在修改
    @Column(name = "type")
    var type: String? = null


    /**
     * ifAt and atUserNames are plain text columns; the entity itself does not parse or check them.
     */
    @Column(name = "ifAt")
    var ifAt: String? = null

    @Column(name = "atUserNames")
    var atUserNames: String? = null

    //直播标题
    @Column(name = "liveTitle")
    var liveTitle: String? = null

    //直播创建者姓名
    @Column(name = "liveCreator")
    var liveCreator: String? = null

    //直播开始时间
    @Column(name = "liveBeginTime")
    var liveBeginTime: String? = null

    //直播创建者用户名
    @Column(name = "username")
    var username: String? = null

    //直播创建者头像
    @Column(name = "headPic")
    var headPic: String? = null

    //适用模板
    @Column(name = "liveModelTitle")
    var liveModelTitle: String? = null

    // livePic (string, optional): 直播图片Url ,
    @Column(name = "livePic")
    var livePic: String? = null

    /**
     * The time is held as a string, so any sort or comparison on this column is by text unless the
     * value is parsed first.
     */
    @Column(name = "time")
    var time: String? = null

    @Column(name = "uuid")
    var uuid: String? = null

    // 直播Id
    @Column(name = "liveId")
    var liveId: String? = null


    //是否发送成果
    @Column(name = "isSendOk")
    var isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name

    //这条消息是否已经同步
    @Column(name = "isGetNet")
    var isGetNet = "NO"


}
