/*
 * Suspends while RequestService looks up a device by SN code and version, both passed unchanged,
 * returning data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchDeviceBySnCode(snCode: String, version: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getDeviceBySnCode(snCode, version)
        .data()
