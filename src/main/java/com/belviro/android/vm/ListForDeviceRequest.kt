/*
 * Fetches the listForDevice result for a device type string and returns it untyped as Any?, so the
 * caller does any casting.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listForDeviceRequest(deviceType: String): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    val requestApi = apiService.listForDevice(deviceType)
    return requestApi.data()
}
