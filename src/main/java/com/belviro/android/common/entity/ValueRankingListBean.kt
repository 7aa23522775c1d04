/*
 * Paged ranking response of entries with firm name, web link, area layer and brand image, all
 * defaulting to empty strings.
 */
package com.belviro.android.common.entity

class ValueRankingListBean {
    var realTotal = 0
    var total = 0
    var list: MutableList<CollectRecordDtos> = ArrayList()

    class CollectRecordDtos {
        //文章资讯ID，便于资讯详情查询字段
        var id = ""

        //资讯标题
        var firmName: String =""

        //资讯Url
        var webLink = ""

        var areaLayer = ""

        //图片封面
        var brandUrl = ""
    }
}
