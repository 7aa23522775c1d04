/*
 * Suspends while RequestService looks up a device by id and returns its data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDeviceById(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getDeviceById(id)
        .data()
