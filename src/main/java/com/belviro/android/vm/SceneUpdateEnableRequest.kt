/*
 * Sends a scene's enable value for an id and returns just the response data, possibly null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 场景使能
 */
suspend fun sceneUpdateEnableRequest(id: String, enable: Int): Any? {
    val requestService = RetrofitBfManager.getApiService(RequestService::class.java)
    return requestService.sceneUpdateEnable(id, enable).data()
}
