package com.belviro.android.river_monitoring.param

import com.belviro.android.common.activity.NewApplication

/**
 * Holds query filters and paging for the logged-in user: category and time filters with toggles
 * and labels, starting at page 1 with 30 rows.
 */
class MeParam {
    var pharmacistCheckOpen = false
    var pharmacistStr = "上报类别"
    var alarmType: Int?=null
    var startTime: String?=null
    var endTime: String?=null
    var timeCheckOpen = false
    var timeStr = "上报时间"
    var userName: String = NewApplication.instance.loginUserName
    var pageNum = 1
    val pageSize = 30
}
