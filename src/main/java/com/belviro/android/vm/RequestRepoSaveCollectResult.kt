package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Sends the error to success or fail depending on its error code.
 */
fun saveCollectResult(
    e: ApiException,
    success: MutableLiveData<Any>,
    fail: MutableLiveData<ApiException>
) {
    // Error code 0 means the request went through without returned data
    if (e.errorCode == 0) {
        // Success observers must accept null as well as a real collection result.
        success.postValue(null)
    } else {
        fail.postValue(e)
    }
}
