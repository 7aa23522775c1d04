/*
 * Suspends while RequestService.enviDeviceAdd receives schemeId, deviceType, code and name in that
 * order, then returns data() as a String.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun enviDeviceAddRequest(schemeId: String, deviceType: String, code: String, name: String): String =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .enviDeviceAdd(schemeId, deviceType, code, name)
        .data()
