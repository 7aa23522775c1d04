/*
 * Plain mutable holder for a reply; confirm defaults to false.
 */
package com.belviro.android.hmt.live.bean

class ConfirmDto {
    var pushJsonObj : String = ""
    var userName : String = ""
    var confirm : Boolean = false
    var sign : String = ""
}
