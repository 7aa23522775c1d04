/*
 * Calls removeCamera for devId, which may be null, and returns the unwrapped data() value as a
 * String.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun removeCameraRequest(devId: String?): String? {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
        .removeCamera(devId)
        .data()
}
