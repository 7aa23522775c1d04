/*
 * Posts a failed request's ApiException to the given LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 场景按键开关列表
 */
fun sceneDeviceListFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
