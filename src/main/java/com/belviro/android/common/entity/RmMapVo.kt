package com.belviro.android.common.entity

class RmMapVo {
    var id: String? = null
    /**
     * sql type >>> 1 涉水 2 大气 3 噪声 4 建筑 5 车辆 6 农业面源 7 采砂 8 现场巡查
     */
    var collectType = 0
    //1:工业2:农业
    var polluterType = 0
    /**
     * location may be null, so check it before reading lat and lon.
     */
    var location: Location? = null
    var pointPic: String? = null

    //现场巡查特有字段
    var pointName: String? = null

    //农业特有字段
    var legalPerson: String? = null
    var phone: String? = null
    var deviceCount = 0

    //圖片特有字段
    var collectUserName: String? = null
    var collectPosition: String? = null

    //工业与碳交易点位公共字段
    var addressDetail: String? = null

    /*与反馈有关*/
    var patrolUserNames: List<String>? = null
    var pointPatrolDate: String? = null
    var areaLayer: String? = null //巡查目标用户企业
    var distance: String? = null

    /*地图聚合：clusterType 1 单点 2 聚合（clusterCount 个）3 展开为 children*/
    var clusterType: String? = null
    var clusterCount = 0
    var children: MutableList<RmMapVo>? = null
    var parentId = 0
    var latitude = 0.0
    var longitude = 0.0


    /**
     * Constants cover collect types 1 to 5 only; types 6 to 8 have none.
     */
    companion object {
        const val COLLECT_ONE = 1  // 涉水
        const val COLLECT_TWO = 2  // 大气
        const val COLLECT_THREE = 3 // 噪声
        const val COLLECT_FOUR = 4 // 建筑扬尘
        const val COLLECT_FIVE = 5 // 车辆扬尘
    }


    class Location {
        var lat = 0.0
        var lon = 0.0
    }
}
