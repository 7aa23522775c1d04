/*
 * A plain mutable holder whose fields all start as null, including the numeric type.
 */
package com.belviro.android.hmt.live.bean

class LiveConnectDto {
    var toUserName: String? = null

    var fromUserName: String? = null

    var liveId: String? = null

    var fromUserHead: String? = null

    var type: Int? = null

    var fromNickName: String? = null

    var identity: String? = null
}
