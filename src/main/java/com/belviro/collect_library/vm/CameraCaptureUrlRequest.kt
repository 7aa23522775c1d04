/*
 * Fetches the capture URL for liveUrl and kqLayer from StoreTagService and returns the response's
 * data(), which may be null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal class CameraCaptureUrlRequest(
    private val liveUrl: String,
    private val kqLayer: String
) {
    suspend operator fun invoke(): String? {
        val storeTagService = RetrofitManager.getApiService(StoreTagService::class.java)
        return storeTagService.getCameraCaptureUrl(liveUrl, kqLayer).data()
    }
}
