/*
 * Plain mutable holder; onLine starts true, so an unset value reads online.
 */
package com.belviro.android.hmt.live.bean

class JudgeDto {

    var fromUserName : String? = null
    var sign :String = ""
    var toUserName : String? = null

    var onLine :Boolean = true
}
