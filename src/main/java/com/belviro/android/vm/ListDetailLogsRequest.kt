/*
 * Fetches one page of detail logs for a device behind a gateway, picking the endpoint by device
 * type.
 */
package com.belviro.android.vm

import com.belviro.android.data.SMRecordsDto

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listDetailLogsRequest(deviceType:Int,deviceId: String, gatewayId:String,
                                  pageNum: Int, pageSize: Int):List<SMRecordsDto>?{
    val apiService = RetrofitBfManager.getApiService(
        RequestService::class.java
    )
    // Only type 202 goes to listTempHumLogs; every other value, including unknown ones, falls
    // through to listAlarmLogs.
    return if (deviceType == 202) {
        val requestApi = apiService.listTempHumLogs(deviceId,gatewayId, pageNum, pageSize)
        requestApi.data()
    } else {
        val requestApi = apiService.listAlarmLogs(deviceId,gatewayId, pageNum, pageSize)
        requestApi.data()
    }
}
