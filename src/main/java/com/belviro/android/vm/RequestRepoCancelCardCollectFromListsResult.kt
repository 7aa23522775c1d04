package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

private fun postCancelCardCollectFromListsResult(
    success: MutableLiveData<Any>,
    fail: MutableLiveData<Any>,
    e: ApiException
) {
    // An error code of 0 still counts as a successful cancellation
    if (e.errorCode == 0) {
        // Success observers get null; the exception itself only ever reaches fail.
        success.postValue(null)
    } else {
        fail.postValue(e)
    }
}
