/*
 * Serializable request to change mic links on a live stream: the user to release or un-release,
 * the users allowed to link (empty by default) and the newest message type.
 */
package com.belviro.android.hmt.entity

import java.io.Serializable
import java.util.ArrayList

class ShuTongDeleteConnectBean : Serializable {
    /**
     *直播id
     */
    var liveId: Int? = null

    /**
     * 需要释放的用户名
     */
    var userName: String? = null

    /**
     * 需要取消释放的用户名
     */
    var cancelUserName: String? = null

    /**
     * 可以连麦的用户名集合
     */
    var liveUserName: List<String> = ArrayList<String>()

    /**hmt最新消息类型 */
    var hmtNewestType: String? = null
}
