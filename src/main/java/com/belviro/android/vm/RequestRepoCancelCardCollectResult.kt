package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

private fun postCancelCardCollectResult(
    success: MutableLiveData<Any>,
    fail: MutableLiveData<Any>,
    e: ApiException
) {
    // An error code of 0 still counts as a successful cancellation
    if (e.errorCode == 0) {
        // Success observers receive null here, not the exception as in the device cancel.
        success.postValue(null)
    } else {
        fail.postValue(e)
    }
}
