/*
 * For removeCamera errors, errorCode 0 still counts as success and posts an empty string; any
 * other code posts the exception to fail.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun removeCameraError(
    e: ApiException,
    success: MutableLiveData<String?>,
    fail: MutableLiveData<ApiException?>
) {
    if (e.errorCode == 0) {
        success.postValue("")
    } else {
        fail.postValue(e)
    }
}
