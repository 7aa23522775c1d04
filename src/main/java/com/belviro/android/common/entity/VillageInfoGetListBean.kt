/*
 * Holds one page of a paged list result along with its records.
 */
package com.belviro.android.common.entity

class VillageInfoGetListBean {
    var pageNum = 0
    var pageSize = 0
    var total = 0
    /**
     * Starts as an empty list until records are assigned.
     */
    var chciDtos: List<CollectRecordDtos> = ArrayList()

    class CollectRecordDtos {
        var areaLayer = ""
        var areaName = ""
        var userName = ""
        var siteName = ""
        var imageUrl = ""
        var chciUrl = ""
    }
}
