/*
 * Routes an ApiException from a colour update: error code 0 posts its message to success, and any
 * other code posts the exception to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun updateColourError(
    e: ApiException,
    success: MutableLiveData<Any>,
    fail: MutableLiveData<Any>
) {
    if (e.errorCode == 0) {
        success.postValue(e.errorMessage)
    } else {
        fail.postValue(e)
    }
}
