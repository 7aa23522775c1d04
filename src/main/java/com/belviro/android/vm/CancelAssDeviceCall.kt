/*
 * Sends a cancel-association request for one associate id and returns the unwrapped response
 * payload.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

//取消关联设备请求
class CancelAssDeviceCall(private val associateId: String) {
    suspend operator fun invoke() = RetrofitBfManager
        .getApiService(RequestService::class.java)
        .cancelAssDevice(associateId).data()
}
