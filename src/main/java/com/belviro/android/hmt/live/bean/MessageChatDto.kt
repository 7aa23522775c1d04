/*
 * Carries the chat-session details of a live stream; every property is nullable and null until
 * set.
 */
package com.belviro.android.hmt.live.bean

class MessageChatDto {

    var liveId: String? = null
    var liveTitle: String? = null
    var liveModelTitle: String? = null
    var livePic: String? = null
    var liveBeginTime: String? = null
    var liveCreator: String? = null//主播聊天id
    var userName: String? = null//主播取流id
    var liveType: Int? = null//0公开直播，1教育频道，2安防监控，3体育频道，4政务频道
    var password:String? = null//聊天密码
}
