/*
 * Suspends on listCustomColour for a device and returns the response without calling data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun listCustomColourRequest(deviceId: String) = RetrofitBfManager
    .getApiService(RequestService::class.java).listCustomColour(deviceId)
