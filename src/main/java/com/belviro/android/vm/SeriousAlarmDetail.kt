/*
 * Suspends while requesting alarm detail for a device id and type, returning the result of data()
 * on the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun seriousAlarmDetail(
        deviceId: String,
        deviceType: Int
) =
    RetrofitBfManager.getApiService(RequestService::class.java).getSeriousAlarmDetail(deviceId, deviceType).data()
