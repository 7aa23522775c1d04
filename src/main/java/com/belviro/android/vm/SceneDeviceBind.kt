/*
 * Calls the API service's sceneDeviceBind with device, scene and type, and returns the response's
 * data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun sceneDeviceBind(
    deviceId: String,
    sceneId: String,
    type: Int
) = RetrofitBfManager.getApiService(RequestService::class.java).sceneDeviceBind(
    deviceId,
    sceneId,
    type
).data()
