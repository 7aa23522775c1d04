/*
 * Sends a delete-control ApiException to the success or the failure LiveData, depending on its
 * error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postDeleteControlResult(e: ApiException, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
    // Code zero counts as success.
    if (e.errorCode == 0) {
        success.postValue(true)
    } else {
        fail.postValue(e)
    }
}
