/*
 * Reports a failed capture request by posting a failure ScreenShotRequest that keeps the step but
 * has an empty id and path. The exception's details are not passed on to observers.
 */
package com.belviro.android.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.base_library.http.ApiException

//截屏异常回调
class CameraScreenShotError(
    private val repo: RequestRepo,
    private val meariId: String,
    private val activity: Activity,
    private val success: MutableLiveData<ScreenShotRequest>,
    private val step: Int,
    private val liveUrl: String,
    private val liveUrlId: String,
    private val kqLayer: String
) {
    operator fun invoke(reason: ApiException){
        success.postValue(ScreenShotRequest(false, "", "", step))
    }
}
