/*
 * Posts the failed scene enable request's ApiException to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 场景使能
 */
fun sceneUpdateEnableFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
