/*
 * Fetches the devices registered under a point id through RequestService, returning the
 * MonitorDeviceAddParam list that data() yields.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.MonitorDeviceAddParam

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun monitorDeviceListRequest(pointId: String) : List<MonitorDeviceAddParam>{
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.monitorDeviceList(pointId).data()
}
