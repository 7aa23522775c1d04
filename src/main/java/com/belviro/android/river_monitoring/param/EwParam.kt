package com.belviro.android.river_monitoring.param

import java.io.Serializable

/**
 * 预警列表查询参数
 */
class EwParam : Serializable {
    var pageNum: Int = 1
    var pageSize: Int = 10
    //区域层级
    var areaLayer: String = ""
    //采集点类型
    var collectionPointType: String = ""
    //搜索内容
    var searchContent: String = ""
    //开始、结束时间（毫秒）
    var startTime: Long? = null
    var endTime: Long? = null
    //报警类型
    var reportType: String? = null
    //状态
    var status: String? = null
    //当前位置
    var currentLocation: Location = Location()

    class Location : Serializable {
        var lat = 0.0
        var lon = 0.0
    }
}
