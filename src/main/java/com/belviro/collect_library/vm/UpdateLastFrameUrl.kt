/*
 * Sends a device's last-frame URL through AdOutdoorService and returns the payload from data(); it
 * must run in a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun updateLastFrameUrl(deviceId: String, url: String): Any? {
    val retrofitManager = RetrofitManager.getApiService(AdOutdoorService::class.java)
    val response = retrofitManager.updateLastFrameUrl(deviceId, url)
    return response.data()
}
