/*
 * Sends the OfflineParams body, which may be null, to setDeviceSendState and returns the unwrapped
 * data() value as a String.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.OfflineParams
import com.belviro.collect_library.http.RetrofitManager

suspend fun setDeviceSendStateRequest(request: OfflineParams?): String? {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
        .setDeviceSendState(request)
        .data()
}
