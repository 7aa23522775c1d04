/*
 * Routes a scene-setup ApiException to the success or fail LiveData depending on its errorCode.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postSetUpRecommendSceneResult(e: ApiException, success: MutableLiveData<Any>, fail: MutableLiveData<Any>) {
    // An error code of 0 counts as success
    if (e.errorCode == 0) {
        // Success gets a fixed message string rather than e, unlike postVolumeOrDurationResult.
        success.postValue("设置成功")
    } else {
        fail.postValue(e)
    }
}
