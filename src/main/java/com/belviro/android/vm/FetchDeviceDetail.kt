/*
 * Suspends while RequestService fetches device detail for an id and returns the data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDeviceDetail(id: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getDeviceDetail(id)
        .data()
