/*
 * Mutable query parameters for the river inspection map: area, search text, user coordinates,
 * paging and optional filters. Coordinates start at 0.0, and paging starts at page 1 with 30
 * items.
 */
package com.belviro.android.river_monitoring.param

/**
 * 河道巡检地图查询参数
 */
class RmMapParam {
    var areaCode: String? = null
    var searchKey: String? = null
    var userLat:Double = 0.0
    var userLon:Double = 0.0
    var pageNum:Int = 1
    var pageSize:Int = 30
    var maxPageSize:Int = 9999
    //区域层级
    var areaLayer:String = ""
    //采集点类型
    var collectTypeList: String? = null
    //剖面建筑物
    var hdList: String? = null
    //污染源类型
    var polluterTypeList: String? = null
    var isRelatedDevice:Boolean? =  null

}
