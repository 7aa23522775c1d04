/*
 * Reports a failed manual service change by posting the exception to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun serviceChangeManualFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
