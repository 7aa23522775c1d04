/*
 * Submits a car number for a device and returns the untyped result that data() unwraps from the
 * response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * Inline and suspending, so it must be called from a coroutine and runs in that coroutine's
 * context.
 */
suspend inline fun fetchCameraCarSave(deviceId: String, carNum: String): Any? {
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .mCameraCarSave(deviceId, carNum).data()
}
