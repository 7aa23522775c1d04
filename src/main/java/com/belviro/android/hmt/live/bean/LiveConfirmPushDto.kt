package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 直播连线推送
 */
class LiveConfirmPushDto : Serializable {
    var liveId: String? = null
    var grade: String? = null
    var userName: String? = null
    var toUserName: String? = null
    var fromUserName: String? = null
}
