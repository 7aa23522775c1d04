/*
 * Paged top-info response holding totals, page position and a list of title, link and id entries.
 */
package com.belviro.android.common.entity

class TopInfoList {
    var totalRowsAmout = 0
    var currentPage = 0
    var pageSize = 0
    var infoVos: MutableList<CollectRecordDtos> = ArrayList()

    class CollectRecordDtos {
        var title = ""
        var infoUrl = ""
        var infoId = ""
    }

}
