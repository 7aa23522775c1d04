/*
 * Holds a list of department entries, each a nested class of string and int fields. The list
 * starts empty, strings default to "" and ints default to -1, so an unset numeric field reads as
 * -1 rather than 0.
 */
package com.belviro.android.news.entity

class UsersByDepartLayerBean {

    var list: MutableList<CommunityAlarmList> = ArrayList()

    class CommunityAlarmList {
        var id: String = ""
        var communityId: Int = -1
        var appId: Int = -1
        var layer: String = ""
        var name: String = ""
        var gridRange: String = ""
        var descr: String = ""
        var parentDepartmentLayer: String = ""
        var departmentLevel: Int = -1
        var createTime: String = ""
        var updateTime: String = ""
        var children: String = ""
        var gridRangeId: String = ""
        var gridRangeBuildingId: String = ""
        var status: Int = -1
    }
}
