/*
 * A plain mutable holder with no logic of its own: integers start at 0, the two flags at false,
 * and every text field at null until a caller sets it.
 */
package com.belviro.android.hmt.live.bean

class LiveChangeResultDto {
    /**
     * liveId
     */
    var liveId: Int = 0
    var uuid: String? = null
    var appId: String? = null
    var pcId: String? = null
    var enumP2PConnectType: String? = null
    var fromUserName: String? = null
    var toUserName: String? = null
    /**
     * Both default to 0, so an unset value reads the same as an explicit 0.
     */
    var confirm: Int = 0
    var identity: Int = 0
    /**
     * 是否为摄像头
     */
    var isCamera: Boolean = false
    /**
     * 是否为本地设备
     */
    var isLocalDevice: Boolean = false
    /**
     * 本地rtmp地址
     */
    var localRtmp: String? = null
    /**
     * 本地播放地址
     */
    var localPlayUrl: String? = null
}
