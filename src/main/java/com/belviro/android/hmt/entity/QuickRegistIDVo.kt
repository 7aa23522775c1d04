/*
 * Plain holder of identity-card fields, each defaulting to an empty string.
 */
package com.belviro.android.hmt.entity

class QuickRegistIDVo{

var idNum:String = ""
    var name:String = ""
    var nation:String = ""
    var address:String = ""
    var sex:String = ""

}
