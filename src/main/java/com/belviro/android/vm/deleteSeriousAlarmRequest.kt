/*
 * Calls the deleteSeriousAlarm endpoint by id and returns its data(), not the raw response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun deleteSeriousAlarmRequest(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).deleteSeriousAlarm(id).data()
