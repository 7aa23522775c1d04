/*
 * Splits an ApiException between two LiveData targets according to its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * An error code of 0 still counts as success.
 */
fun allowDeviceConnectResult(
    apiException: ApiException,
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>
) {
    when (apiException.errorCode) {
        // Success carries no payload here, so an empty string is posted to signal it.
        0 -> success.postValue("")
        else -> {
            fail.postValue(apiException)
        }
    }
}
