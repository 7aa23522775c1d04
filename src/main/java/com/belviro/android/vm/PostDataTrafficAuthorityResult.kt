/*
 * Routes an ApiException to one of two LiveData by its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postDataTrafficAuthorityResult(success: MutableLiveData<ApiException>, fail: MutableLiveData<ApiException>, e: ApiException) {
    // Only errorCode 0 goes to success, and any other value, such as 3, goes to fail.
    if (e.errorCode == 0) {
        success.postValue(e)
    } else {
        fail.postValue(e)
    }
}
