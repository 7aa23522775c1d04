/*
 * Holds one P2P push message as a plain bean. Unlike P2PMeetingBean, it does not implement
 * Serializable, liveId defaults to an empty string, and confirm is a Boolean rather than a String.
 * The constants name connect, online and projection kinds, and LIVE_APPLY_CONNECT has the same
 * value here as in P2PMeetingBean.
 */
package com.belviro.android.hmt.entity

class P2PPushJsonObjBean {

    var pushJsonObj: String? = null

    var toUserName: String? = null
    var toUserId: String? = null

    var fromUserName: String? = null             // 用户用户名

    var message: String? = null

    var appId: String? = null
    var appUuId: String? = null
    var pcUuId: String? = null
    var pcId: String? = null

    var enumP2PConnectType: String? = null

    var userId: String? = null
    var clientip: String? = null
    var ConferenceId: String? = null
    //直播Ids
    var liveId: String = ""
    var status: String? = null
    var newestType: String? = null
    var newestTitle: String? = null
    var newestContent: String? = null
    //投屏到设备端
    var sdp:String?=null
    var icecandidate: String? =null
    var streamurl: String? = null
    var sendTime: String? = null
    var confirm: Boolean? = null   // true:apply申请连接  false :callback申请回调
    var uuId:String?=null
    var sign: String? = null

    companion object {
        const val P2P_CONNECT = "P2P_CONNECT"
        const val CONNECT = "CONNECT"
        const val ON_LINE = "ON_LINE"
        const val PROJECTION_SCREEN = "PROJECTION_SCREEN"
        const val LIVE_APPLY_CONNECT = "LIVE_APPLY_CONNECT"
    }
}
