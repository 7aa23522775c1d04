/*
 * Suspends while the request service lists DeviceIconBean items for one device type, then returns
 * the payload that data() takes from the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.common.entity.DeviceIconBean

internal suspend fun listForDeviceAddRequest(deviceType: String): List<DeviceIconBean> {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).listForDeviceAdd(deviceType)
        .data()
}
