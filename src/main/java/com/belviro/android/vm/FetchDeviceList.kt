/*
 * Requests the device list from RequestService and returns the data() result of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDeviceList() =
    RetrofitBfManager.getApiService(RequestService::class.java).getDeviceList().data()
