package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 直播间聊天消息
 */
class ShutongChatDto : Serializable {
    /** -1 plain notice; otherwise ShuTongChatAdapter.TYPE_* (3 carries an image). */
    var type: Int? = null
    /** 0 originator, 1 to 3 guest, anything else member */
    var identity: Int? = null
    var sendUsername: String? = null
    var content: String? = null
    var image: String? = null
}
