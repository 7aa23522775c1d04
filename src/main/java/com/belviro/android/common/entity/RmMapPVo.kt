/*
 * Map result holding the point list, real total and fallback centre coordinates.
 */
package com.belviro.android.common.entity

class RmMapPVo {
    val list: MutableList<RmMapVo> = ArrayList()
    var realTotal:Int?=null
    //无点位时地图居中的坐标
    var latitude = 0.0
    var longitude = 0.0
}
