/*
 * Suspends while editCamera runs with kqLayer, name and deviceId, then returns data() from its
 * response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun editCameraRequest(kqLayer: String, name: String, deviceId: String) =
    RetrofitManager.getApiService(CommonRequestService::class.java)
        .editCamera(kqLayer, name, deviceId)
        .data()
