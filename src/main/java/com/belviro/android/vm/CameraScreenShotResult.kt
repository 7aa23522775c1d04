/*
 * Turns a capture URL lookup result into a ScreenShotRequest. A null or empty result means failure
 * with an empty path; any other value means success, with that URL as the path. Both cases use
 * liveUrlId, not meariId, as the identifier and echo step.
 */
package com.belviro.android.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.ScreenShotRequest

//截屏成功回调
class CameraScreenShotResult(
    private val repo: RequestRepo,
    private val meariId: String,
    private val activity: Activity,
    private val success: MutableLiveData<ScreenShotRequest>,
    private val step: Int,
    private val liveUrl: String,
    private val liveUrlId: String,
    private val kqLayer: String
) {
    operator fun invoke(reason: String?){
        if (reason.isNullOrEmpty()){
            success.postValue(ScreenShotRequest(false, liveUrlId, "", step))
        }else{
            success.postValue(ScreenShotRequest(true, liveUrlId, reason, step))
        }
    }
}
