/*
 * Requests a capture URL for a camera stream from the store tag service and returns the unwrapped
 * result string or null.
 */
package com.belviro.android.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.vm.StoreTagService

//获取摄像头截图地址
class CameraCaptureUrlFetch(
    private val repo: RequestRepo,
    private val meariId: String,
    private val activity: Activity,
    private val success: MutableLiveData<ScreenShotRequest>,
    private val step: Int,
    private val liveUrl: String,
    private val liveUrlId: String,
    private val kqLayer: String
) {
    /**
     * Only liveUrl and kqLayer are sent. A null or empty result is what CameraScreenShotResult,
     * which takes the same String? type, reports as failure.
     */
    suspend operator fun invoke(): String? = RetrofitManager
        .getApiService(StoreTagService::class.java).getCameraCaptureUrl(
            liveUrl, kqLayer
            ).data()
}
