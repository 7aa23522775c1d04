package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * Nonzero codes post the exception itself, so observers can read its errorCode.
 */
internal fun requestRepoStopVirtualError(
    e: ApiException,
    success: MutableLiveData<Any>,
    error: MutableLiveData<Any>
) {
    // An error code of 0 is reported as success
    if (e.errorCode == 0) {
        success.postValue("")
    } else {
        error.postValue(e)
    }
}
