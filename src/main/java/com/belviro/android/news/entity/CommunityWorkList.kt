package com.belviro.android.news.entity

/**
 * The detail of one community event and the records of its handling.
 */
class CommunityWorkList {
    var id: String = ""
    var name: String? = null
    var type: Int = 0
    var status: Int = 0
    var content: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var imageUrls: String? = null
    var createTime: String? = null
    // The reporter, and the source of the report (identity type + 1).
    var userName: String? = null
    var source: Int? = null
    var workDtos: MutableList<workDtosList>? = null

    /**
     * One handling record. mode: 1 处置, 2 上报, 3 派发, 4 忽略, 5 新建.
     */
    class workDtosList {
        var mode: Int? = null
        var name: String? = null
        var userName: String? = null
        var createTime: String? = null
        var content: String? = null
        var remarks: String? = null
        var pictures: String? = null
        var selectPeople: String? = null
        // 0 居民, 1 管理员, 2 网格员
        var identityType: Int = -1
    }
}
