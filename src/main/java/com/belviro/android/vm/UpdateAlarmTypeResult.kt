/*
 * Routes an ApiException by errorCode: 0 posts the requested type to success, and any other code
 * posts the exception to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun updateAlarmTypeResult(
    success: MutableLiveData<Int>,
    type: Int,
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    if (e.errorCode == 0) {
        success.postValue(type)
    } else {
        fail.postValue(e)
    }
}
