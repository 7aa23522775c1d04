/*
 * Hands an upload failure, possibly null, to the failure LiveData; postValue lets callers run off
 * the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postUploadFailure(
    fail: MutableLiveData<ApiException>,
    failResult: ApiException?
) {
    fail.postValue(failResult)
}
