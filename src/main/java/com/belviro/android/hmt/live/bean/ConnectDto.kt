/*
 * Plain mutable holder; only liveOrConferenceId is nullable, and the other strings start empty.
 */
package com.belviro.android.hmt.live.bean

class ConnectDto {
    var type : Int = 0
    var liveOrConferenceId : String? = null
    var toUserName : String = ""
    var fromUserName : String = ""
    var sign : String = ""
}
