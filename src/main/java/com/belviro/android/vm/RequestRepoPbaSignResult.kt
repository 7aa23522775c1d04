package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

// An ApiException with error code 0 still counts as success
fun handlePbaSignResult(
    success: MutableLiveData<ApiException>,
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    // Any nonzero code, negative included, goes to error; both branches post the same exception.
    if (e.errorCode == 0) {
        success.postValue(e)
    } else {
        error.postValue(e)
    }
}
