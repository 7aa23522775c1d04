/*
 * Loads the camera car list for one device through the Retrofit service, suspending the calling
 * coroutine until data() returns the bean.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.CameraCarListBean
import com.belviro.collect_library.http.RetrofitManager

/**
 * Fixed arguments 0 and 200 are always sent alongside deviceId; being inline, it runs in the
 * caller's coroutine context.
 */
suspend inline fun fetchCameraCarList(deviceId: String): CameraCarListBean {
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .mCameraCarList(deviceId, 0, 200).data()
}
