/*
 * Calls the service's unlock with a device ID and password and returns its response as is.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun unlock(
    deviceId: String,
    password: String
) = RetrofitBfManager.getApiService(RequestService::class.java).unlock(deviceId, password)
