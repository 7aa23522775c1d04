/*
 * Nullable holder of a prize entry's area, join state, level and name, plus recipient contact
 * details; null marks an unset field.
 */
package com.belviro.android.hmt.entity

class RpInfoVo {

    var prizeId: String? = null
    var areaLayer: String? = null
    var areaPath: String? = null
    var joinState: Int? = null
    var code: String? = null
    var prizeLevel: Int? = null
    var prizeName: String? = null

    var receiveName:String? = null
    var receivePhone:String? = null
    var receiveAddress:String? = null



}
