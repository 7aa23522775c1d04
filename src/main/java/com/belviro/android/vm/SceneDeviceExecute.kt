/*
 * Calls the API service's sceneDeviceExecute with deviceId and type and returns the response's
 * data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun sceneDeviceExecute(
    deviceId: String,
    type: Int
)=
   RetrofitBfManager.getApiService(RequestService::class.java).sceneDeviceExecute(
       deviceId,
       type
   ).data()
