/*
 * Holds the summary of one live stream as mutable properties. Nullable strings start as null and
 * most numbers as 0, while deviceId and the three ban and information fields start at -1.
 */
package com.belviro.android.hmt.live.bean

/**
 * 直播简略信息Bean
 */
class LiveSimpleBean {

    var id: Int? = null
    var liveType: Int = 0
    var userName: String? = null//主播id
    var headpic: String? = null
    var nickname: String? = null
    var protocol: Int = 0
    var rtmp: String? = null
    var palyUrl: String? = null
    var shareUrl: String? = null
    var livePassword: String? = null
    var liveUuid: String? = null
    var latelyStartTime: Long = 0 //开始时间
    var video: Int = 0
    var liveName: String? = null
    var liveCover: String? = null
    var liveIntroduce: String? = null
    var liveState: Int = 0 //直播状态
    var personNumber: Int = 0
    var sessionId: String? = null
    var localPlayUrl: String? = null//设备播放地址
    var localTime: Long = 0 //播放时长
    var localDevice: Boolean = false //是否是大牛设备
    var localRtmp: String? = null  //设备推流地址;
    var gbCode: String? = null  //设备
    /**
     * -1 is the default here, so a value of 0 can still be a real device id.
     */
    var deviceId: Int = -1  //设备id

    /**
     * These three default to -1, which sits outside the 0 and 1 states listed for
     * liveInformationState.
     */
    var bannedLength: Int = -1//禁播时间 (分)
    var bannedTime: Long = -1L//被禁播时间
    var liveInformationState: Int = -1//直播信息状态 0：未公开  1：已公开
}
