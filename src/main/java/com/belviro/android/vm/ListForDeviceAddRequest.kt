package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Unwraps the response here, so callers receive the room list directly.
 */
internal suspend fun listForDeviceAddRequest(deviceType: String): List<ListForDeviceAddResponse.Room> {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).listForDeviceAdd(deviceType)
        .data()
}
