/*
 * Posts the position-query ApiException to the failure LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun sceneDeviceByPositionFail(fail: MutableLiveData<ApiException>, e: ApiException) {
   fail.postValue(e)
}
