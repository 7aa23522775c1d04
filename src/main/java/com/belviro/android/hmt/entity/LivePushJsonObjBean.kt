/*
 * Holds one live-room push message as a Serializable bean. Every property starts as null, so a
 * reader must check each one before use. The companion object supplies string tags, each equal to
 * its own name, for connect, mute, guest, audience, finish and head-count events.
 */
package com.belviro.android.hmt.entity

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization. Every property is a
 * nullable String or Int, and both types are serializable themselves, so no field blocks it.
 */
class LivePushJsonObjBean : Serializable {
    var hmtNewestType: String? = null
    var identity: Int? = null
    var sendTime: String? = null
    var userName: String? = null
    var nickName: String? = null
    var headPic: String? = null
    var liveId: Int? = null
    var liveUserName: String? = null
    var liveNickName: String? = null
    var liveHeadImg: String? = null
    // 消息内容
    var content: String? = null
    var muteState: Int? = null
    var sayState: Int? = null
    var sendUsername: String? = null
    var sendNickName: String? = null
    var wheat: Int? = null
    var videoWheat: Int? = null
    var image: String? = null
    var thumbnailImage: String? = null
    var state: Int? = null
    var sortNum: Int? = null
    var cameraState: Int? = null
    var greyState: Int? = null
    var pushUserName: String? = null
    var positionState: Int? = null
    var type: Int? = null
    var realPersonNumber: Int? = null
    var grade: Int? = null

    /**
     * Each constant's value matches its own name, so comparing a string with the constant or with
     * its name spelled out gives the same result.
     */
    companion object {
        const val HMT_LIVE_CONNECT_NOTICE = "HMT_LIVE_CONNECT_NOTICE"
        const val HMT_LIVE_CONNECT_AGREE = "HMT_LIVE_CONNECT_AGREE"
        const val HMT_LIVE_CONNECT_CANCEL = "HMT_LIVE_CONNECT_CANCEL"
        const val HMT_LIVE_MESSAGE = "HMT_LIVE_MESSAGE"
        const val HMT_LIVE_ALL_SAY = "HMT_LIVE_ALL_SAY"  // 解除静音
        const val HMT_LIVE_ALL_MUTE = "HMT_LIVE_ALL_MUTE"    // 开启静音
        const val HMT_LIVE_ONE_SAY = "HMT_LIVE_ONE_SAY"  // 解除1v1静音
        const val HMT_LIVE_ONE_MUTE = "HMT_LIVE_ONE_MUTE"    // 开启1v1静音
        const val HMT_LIVE_ADD_GUEST = "HMT_LIVE_ADD_GUEST"  //嘉宾晋升
        const val HMT_LIVE_KICK_GUEST = "HMT_LIVE_KICK_GUEST"  //嘉宾降级
        const val HMT_LIVE_KICK_PERSON = "HMT_LIVE_KICK_PERSON"  // 踢出观众
        const val HMT_LIVE_RETURN_PERSON = "HMT_LIVE_RETURN_PERSON"  //恢复观众
        const val HMT_LIVE_EDIT_PERSON = "HMT_LIVE_EDIT_PERSON"    // 编辑观众
        const val HMT_LIVE_ADD_PERSON = "HMT_LIVE_ADD_PERSON"    // 添加观众
        const val HMT_LIVE_EDIT_GUEST = "HMT_LIVE_EDIT_GUEST"    // 编辑嘉宾
        const val HMT_LIVE_FINISH = "HMT_LIVE_FINISH"      // 会议结束
        const val HMT_LIVE_REAL_PERSON_FLOW_NUMBER = "HMT_LIVE_REAL_PERSON_FLOW_NUMBER"   // 实时总流水人数
    }

}
