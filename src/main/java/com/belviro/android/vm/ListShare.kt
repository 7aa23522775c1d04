/*
 * Requests the share list for a device and returns the raw response without unwrapping it.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

private suspend fun listShare(
    deviceId: String,
    deviceSuperType: Int
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .listShare(deviceId, deviceSuperType)
