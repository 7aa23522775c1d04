package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 直播连线确认
 */
class LiveChangeConfirmDto : Serializable {
    var liveId: String? = null
    var userName: String? = null
    var pcOrAppUuid: String? = null
    var uuid: String? = null
    var isConfirm: Boolean? = null
}
