/*
 * Posts the exception from a failed scene-device request to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

private  fun enableSceneDeviceFailure(fail: MutableLiveData<ApiException>, e: ApiException){
    fail.postValue(e)
}
