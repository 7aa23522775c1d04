/*
 * Requests one page of serious alarms for a scheme and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun listSeriousAlarmPage(
    schemeId: String?,
    pageNum: Int
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .listSeriousAlarm(schemeId, pageNum, "15").data()
