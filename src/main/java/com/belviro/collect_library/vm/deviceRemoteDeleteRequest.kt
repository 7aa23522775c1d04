/*
 * Suspends on StoreTagService deviceRemoteDelete for a device id that may be null, returning what
 * data() yields from the response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun deviceRemoteDeleteRequest(deviceId: String?): String? {
    return RetrofitManager.getApiService(StoreTagService::class.java)
        .deviceRemoteDelete(deviceId).data()
}
