/*
 * Posts this ApiException, unchanged, to the failure LiveData for the device RTMP update.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun ApiException.postUpdateDeviceRtmpFailure(fail: MutableLiveData<ApiException>) {
    fail.postValue(this)
}
