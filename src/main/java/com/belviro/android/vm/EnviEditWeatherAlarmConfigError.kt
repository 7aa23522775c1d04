/*
 * Posts a failed alarm-config save's exception to the given error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

// 请求失败
fun RequestRepo.postEnviEditWeatherAlarmConfigError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
