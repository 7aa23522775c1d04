/*
 * Fetches one page of a device's water-log entries between two dates and returns the list taken
 * from the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchDeviceLogListWaterLog(isIot: Boolean, deviceId: String, beginDate: String, endDate: String, pageNum: Int, pageSize: Int): List<*> {
    // !! throws NullPointerException if getApiService returns null, so the suspend call fails with
    // it.
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)!!
    val response = if (isIot) apiService.enviDeviceListWaterLog(deviceId, beginDate, endDate, pageNum, pageSize) else apiService.deviceLogListWaterLog(deviceId, beginDate, endDate, pageNum, pageSize)
    return response.data()
}
