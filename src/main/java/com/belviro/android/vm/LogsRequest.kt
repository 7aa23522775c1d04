/*
 * Fetches logs through the shared Retrofit service; unlike the other requests it returns the raw
 * response without calling data(), so logsSuccess does the unwrapping.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.logsRequest(
    logType: String,
    startDate: String,
    endDate: String,
    deviceId: String,
    lastId: Int?,
    logSize: String
) =
    RetrofitBfManager.getApiService(RequestService::class.java).logs(
        logType,
        startDate,
        endDate,
        deviceId,
        lastId,
        logSize
    )
