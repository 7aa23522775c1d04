/*
 * Queries alarm reports by the parameter object's type, time range and page and returns data().
 */
package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.MeParam
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadMyReporting(mParam: MeParam) = RetrofitBfManager.getApiService(
    RequestService::class.java
).getMyReporting(
    "hmcsRiverMonitor/alarm/myReporting?loginUserName=" + mParam.userName,
    mParam.alarmType, mParam.startTime, mParam.endTime, mParam.pageNum,
    30, mParam.userName
).data()
