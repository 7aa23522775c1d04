/*
 * Fetches the clock record for one patrol point and returns the response's data.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun getPatrolClockDetailPoint(pointId: String): ClockRecordBean? {
    // The request path carries the login user name as a query parameter, and a null name is sent
    // as an empty value.
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .getPatrolClockDetailPoint("hmcsRiverMonitor/patrolClock/detailPoint?loginUserName=${NewApplication.instance.loginUserName ?: ""}", pointId)
        .data()
}
