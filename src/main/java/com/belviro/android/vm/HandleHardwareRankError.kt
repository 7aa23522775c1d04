/*
 * Splits an API exception between a success LiveData and a failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun handleHardwareRankError(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    // Error code 0 posts only the message to success; any other code posts the whole exception to
    // fail.
    if (e.errorCode == 0) {
        success.postValue(e.errorMessage)
    } else {
        fail.postValue(e)
    }
}
