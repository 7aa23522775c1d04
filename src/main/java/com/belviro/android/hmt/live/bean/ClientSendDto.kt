/*
 * Plain mutable holder for one peer message; sdp, icecandidate and status start as empty strings.
 */
package com.belviro.android.hmt.live.bean

class ClientSendDto {
    var fromUserName : String? = null

    var toUserName :String? = null
    var sign :String? = null
    var status :String = ""
    var pushUrl :String? = null

    var sdp :String = ""
    var icecandidate :String = ""
}
