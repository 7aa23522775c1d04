/*
 * Holds one live session's details: its host, stream addresses, state codes, and lists of room
 * viewers and connected guests. It is Serializable, as are both nested bean classes. Some
 * properties are computed on every read rather than stored: the information flag comes from
 * liveInformationState, liveTypeStr from liveType and the companion's meeting codes, and each
 * bean's connectTypeStr from grade.
 */
package com.belviro.android.hmt.live.bean

import java.io.Serializable

class LiveDetailDto : Serializable {
    /**
     * 直播id
     */
    var liveId: Int = 0
    var liveUuid: String? = null
    var liveName: String? = null//直播名称
    var liveIntroduce: String = "" //直播简介
    var livePassword: String? = null//直播密码
    var video: Int = 0//视频主屏
    var deviceId: Int = 0
    var liveCover: String? = null//直播封面
    var userName: String? = null//直播人编号
    var nickname: String? = null//直播人昵称
    var headpic: String? = null//直播人头像
    var bannedLength: String? = null//禁言时长
    var bannedTime: String? = null//禁言剩余时间
    var shareUrl: String? = null//分享地址
    var liveInformationState: Int = 0//直播信息状态
    /**
     * The getter ignores the backing field, so assigning this has no effect on reads: state 1
     * reads true, and 0 or 2 read false.
     */
    var liveInformationStateFalg: Boolean = false
        get() = liveInformationState == 1
    var liveState: Int = 0//直播状态
    var localTime: Int = 0//终端时间
    var localDevice: Boolean = false//本地设备
    var localRtmp: String? = null//推流地址
    var localPlayUrl: String? = null//拉流地址
    var latelyStartTime: Int = 0//最后一次时间


    var playUrl: String? = null//网关返回的直播地址
    var rtmp: String? = null//直播rtmp地址
    var protocol: String? = null//直播地址_vdn
    var gbCode: String? = null//关联GB28181
    /**
     * liveTypeStr below is rebuilt from this on each read. Null or MEETING_CENTER (0) gives
     * "指挥中心", and MEETING_LIVE (1) gives "视频会议". Any other value, such as 2, returns liveName,
     * which may itself be null.
     */
    var liveType: Int? = 0// 直播类型
    var liveTypeStr: String? = null
        get() = if (liveType == null || liveType == MEETING_CENTER) {
            "指挥中心"
        } else if (liveType == MEETING_LIVE) {
            "视频会议"
        } else {
            liveName
        }
    var sessionId: String? = null
    var personFlowNumber: String? = null //流水号
    /**
     * sayState and muteState start at -1 rather than 0, so an unset state differs from 0.
     */
    var sayState: Int = -1
    var muteState: Int = -1
    var urlType: Int? = null
    var identity: Int? = null
    /**
     * Both lists default to empty rather than null.
     */
    var liveRoomUserVos: List<LiveRoomUserVosBean> = mutableListOf()//观看直播列表
    var liveGuestVos: List<LiveGuestVosBean> = mutableListOf()//相连直播列表
    var isConnect: Boolean = false//表示当前手机是连线状态  true ： 表示连线中， false ： 不是连线中

    /**
     * 相连公共设备实体
     */
    var appId: String = ""
    var uuId: String = ""
    var type: String = ""


    /**
     * One entry of liveRoomUserVos; its state fields are nullable and stay null when not set.
     */
    class LiveRoomUserVosBean : Serializable {
        var liveId: Int = 0
        var hmtNewestType: Any? = null
        var userName: String? = null
        var nickName: String? = null
        var headPic: String? = null
        var sayState: Int? = null
        var muteState: Int? = null
        var cameraState: Int? = null
        var identity: Int? = null


        var wheat: Int? = null
        var videoWheat: Int? = null
        /**
         * connectTypeStr below reads this: 0 gives "视频连线", 1 gives "语音连线", and null or any other
         * value gives an empty string.
         */
        var grade: Int? = null
        // 连线类型由grade推算
        var connectTypeStr: String = ""
            get() = if (grade == 0) {
                "视频连线"
            } else if (grade == 1) {
                "语音连线"
            } else
                ""


    }

    class LiveGuestVosBean : Serializable {
        var liveId: Int = 0
        var hmtNewestType: Any? = null
        var userName: String? = null
        var liveUserName: String? = null
        var liveHeadImg: String? = null
        var liveNickName: String? = null
        var wheat: Int? = null
        var videoWheat: Int? = null
        /**
         * Maps to connectTypeStr exactly as in LiveRoomUserVosBean.
         */
        var grade: Int? = null
        var sayState: Int? = null
        var muteState: Int? = null
        var cameraState: Int? = null
        var sortNum: Int? = null
        var greyState: Int? = null
        var positionState: Int? = null

        // 连线类型由grade推算
        var connectTypeStr: String = ""
            get() = if (grade == 0) {
                "视频连线"
            } else if (grade == 1) {
                "语音连线"
            } else
                ""
    }

    companion object {
        const val LIVE_ROOM_STATE_0 = 0
        const val LIVE_ROOM_STATE_1 = 1
        const val LIVE_ROOM_STATE_2 = 2
        const val LIVE_ROOM_STATE_3 = 3
        const val LIVE_ROOM_STATE_4 = 4
        const val LIVE_ROOM_STATE_5 = 5
        const val LIVE_ROOM_STATE_6 = 6
        /**
         * 直播结束
         */
        val LIVE_STATE_END = 0
        /**
         * 直播中
         */
        var LIVE_STATE_ING = 1
            /**
             * Only the companion can reassign this, so outside code can read it but not change it.
             */
            private set
        /**
         * 指挥中心
         */
        val MEETING_CENTER: Int = 0
        /**
         * 视频会议
         */
        var MEETING_LIVE: Int = 1
            /**
             * liveTypeStr compares liveType against this value.
             */
            private set

        /**
         * 自定义直播
         */
        var MEETING_CUSTOM: Int = 2
            private set
    }
}
