/*
 * Hands a failed delete's ApiException to observers; postValue lets background threads call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postEnviDeviceDeleteError(e: ApiException) {
    postValue(e)
}
