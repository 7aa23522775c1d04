package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

private fun postCancelAssDeviceResult(
    success: MutableLiveData<Any>,
    error: MutableLiveData<Any>,
    e: ApiException
) {
    // An error code of 0 still counts as a successful cancellation
    if (e.errorCode == 0) {
        // The exception itself goes to success, so its observers receive an ApiException there.
        success.postValue(e)
    } else {
        error.postValue(e)
    }
}
