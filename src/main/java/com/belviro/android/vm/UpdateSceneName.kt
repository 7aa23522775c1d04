/*
 * Suspends while the updateSceneName service call runs for deviceId, then returns data() of the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updateSceneName(deviceId: String, sceneName: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .updateSceneName(deviceId, sceneName).data()
