/*
 * Pairs a nullable colour string with a nullable discoloration level.
 */
package com.belviro.android.storemonitor.bean

class ColorTempVo {

    var colour:String?=null //十六进制

    var discoloration:Int?=null //变色程度
}
