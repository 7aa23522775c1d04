/*
 * Passes a device-deletion ApiException unchanged to the failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postDeleteDeviceError(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
