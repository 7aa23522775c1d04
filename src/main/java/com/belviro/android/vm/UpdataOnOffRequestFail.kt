/*
 * Posts a request-based on/off failure so observers of fail receive the exception.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun updataOnOffRequestFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
