/*
 * Hands a failed detail load's ApiException to observers; postValue lets any thread call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postEnviDeviceDetailError(e: ApiException) {
    postValue(e)
}
