/*
 * Carries the filters and paging for an alarm list query. Every single-value filter starts null,
 * the list filters start as empty lists, and paging starts at page 0 with 15 items per page.
 */
package com.belviro.android.news.entity

class CommunityAlarmListQueryBean {
    var communityId: String? = null
    var deviceType: Int? = null
    var status: Int? = null
    var alarmGrade: String? = null
    var deviceName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var id: String? = null
    var userName: String? = null
    var manyStatus: String? = null
    /**
     * Nothing here moves pageNum forward, so it stays 0 until it is assigned.
     */
    var pageNum = 0
    var pageSize = 15
    var villageId: Int? = null
    var buildingId: Int? = null
    var deviceAssociateId: Int? = null
    var timeType: Int? = null
    var buildingIdList: List<String> = ArrayList()
    var deviceTypeList: MutableList<Int>? = ArrayList()
    var types: MutableList<Int>? = ArrayList()
    var sources: MutableList<Int>? = ArrayList()
    var statuss: MutableList<Int>? = ArrayList()
    /**
     * Prints every field in declaration order, showing null or [] for unset filters.
     */
    override fun toString(): String {
        return "CommunityAlarmListQueryBean(communityId=$communityId, deviceType=$deviceType, status=$status, alarmGrade=$alarmGrade, deviceName=$deviceName, startTime=$startTime, endTime=$endTime, id=$id, userName=$userName, manyStatus=$manyStatus, pageNum=$pageNum, pageSize=$pageSize, villageId=$villageId, buildingId=$buildingId, deviceAssociateId=$deviceAssociateId, timeType=$timeType, buildingIdList=$buildingIdList, deviceTypeList=$deviceTypeList, types=$types, sources=$sources, statuss=$statuss)"
    }
}
