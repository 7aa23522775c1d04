/*
 * Sends deviceId and remoteControlId, both nullable, to StoreTagService deviceRemote and returns
 * the string that data() yields from the response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun deviceRemoteRequest(deviceId: String?, remoteControlId: String?): String? {
    return RetrofitManager.getApiService(StoreTagService::class.java)
        .deviceRemote(deviceId, remoteControlId).data()
}
