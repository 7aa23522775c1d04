/*
 * Splits an ApiException by errorCode: 0 publishes its errorMessage as the success value, and any
 * other code publishes the whole exception to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun updateAutoColourResult(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    if (e.errorCode == 0) {
        success.postValue(e.errorMessage)
    } else {
        fail.postValue(
            e
        )
    }
}
