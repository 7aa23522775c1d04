/*
 * Hands a failed ListFlow12HLog request's ApiException to observers through postValue, from any
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postEnviDeviceListFlow12HLogError(e: ApiException) {
    postValue(e)
}
