/*
 * Splits an ApiException by error code: code 0 posts true to success, and any other code posts the
 * exception itself to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * An error code of 0 still counts as success.
 */
fun alterKeyNameResult(
    apiException: ApiException,
    success: MutableLiveData<Boolean>,
    fail: MutableLiveData<ApiException>
) {
    when (apiException.errorCode) {
        0 -> success.postValue(true)
        else -> {
            fail.postValue(apiException)
        }
    }
}
