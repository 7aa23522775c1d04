/*
 * Carries one peer-to-peer or live-meeting connect message as a Serializable bean. Every property
 * is a nullable String that starts at null, except type, which starts as an empty string. The
 * companion constants name the request and reply kinds listed in the block comment above confirm,
 * and each request is paired with its reply.
 */
package com.belviro.android.hmt.entity

import java.io.Serializable

class P2PMeetingBean : Serializable {
    var appId: String? = null

    var appUuId: String? = null

    var pcUuId: String? = null

    var pcId: String? = null

    var clientip: String? = null

    var message: String? = null

    var enumP2PConnectType: String? = null

    var icecandidate: String? = null

    var userId: String? = null

    var toUserId: String? = null

    var liveId: String? = null

    var uuId: String? = null

    var sendTime: String? = null

    var sdp: String? = null

    var streamurl: String? = null

    var ConferenceId: String? = null

    var newestType: String? = null

    var newestTitle: String? = null

    var newestContent: String? = null

    /**
     * Unlike its neighbours, this property is non-null with an empty default, so Kotlin code
     * cannot assign null to it.
     */
    var type: String = ""

    var status: String? = null

    var toUserName: String? = null

    var fromUserName: String? = null
    var fromUserHead: String? = null

    var sign: String? = null
    var liveIntroduce: String? =null

    /**
     * This is typed as a plain String, so any nested object it carries stays unparsed inside this
     * class.
     */
    var pushJsonObj: String? = null

    /**
     * 1V1会议主播邀请观众    LIVE_APPLY_CONNECT
     * 1V1会议观众确认回复    LIVE_AFFIRM_CONNECT
     *
     * 视频连线申请请求       HMT_LIVE_MEETING_CONNECT
     * 视频连线申请请求(返回)   HMT_LIVE_MEETING_CONNECT_RETURN
     *
     * P2P申请连接    APPLY_CONNECT
     * P2P确认或拒绝  AFFIRM_CONNECT
     *
     *视频连线请求    HMT_LIVE_MEETING_ONE_CONNECT
     *视频连线请求（返回）该1V1连线是否可以开启
     * HMT_LIVE_MEETING_CONNECT_ONE_RETURN
     */

    var confirm: String? = null  // 申请确认

    companion object {
        const val LIVE_APPLY_CONNECT = "LIVE_APPLY_CONNECT"
        const val LIVE_AFFIRM_CONNECT = "LIVE_AFFIRM_CONNECT"
        const val HMT_LIVE_MEETING_CONNECT = "HMT_LIVE_MEETING_CONNECT"
        const val HMT_LIVE_MEETING_CONNECT_RETURN = "HMT_LIVE_MEETING_CONNECT_RETURN"
        const val APPLY_CONNECT = "APPLY_CONNECT"
        const val AFFIRM_CONNECT = "AFFIRM_CONNECT"
        const val HMT_LIVE_MEETING_ONE_CONNECT = "HMT_LIVE_MEETING_ONE_CONNECT"
        /**
         * The reply tag puts ONE after CONNECT, while the request tag puts it before, so any
         * matching must use the exact strings.
         */
        const val HMT_LIVE_MEETING_CONNECT_ONE_RETURN = "HMT_LIVE_MEETING_CONNECT_ONE_RETURN"

    }
}
