/*
 * Fetches one page of a device's flow-log entries between two dates and returns the list taken
 * from the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchDeviceLogListFlowLog(isIot: Boolean, deviceId: String, beginDate: String, endDate: String, pageNum: Int, pageSize: Int): List<*> {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)!!
    // isIot chooses the envi endpoint; both endpoints get the same arguments.
    val response = if (isIot) apiService.enviDeviceListFlowLog(deviceId, beginDate, endDate, pageNum, pageSize) else apiService.deviceLogListFlowLog(deviceId, beginDate, endDate, pageNum, pageSize)
    return response.data()
}
