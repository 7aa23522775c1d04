/*
 * Loads the devices attached to a gateway through the shared Retrofit service and returns the
 * response data without changing it.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.SMDeviceDto

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listDeviceByGatewayIdRequest(gatewayId: String): List<SMDeviceDto> {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    val requestApi = apiService.listDeviceByGatewayId(gatewayId)
    val data = requestApi.data()
    return data
}
