package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postVolumeOrDurationResult(e: ApiException, success: MutableLiveData<Any>, fail: MutableLiveData<Any>) {
    // An error code of 0 counts as success
    if (e.errorCode == 0) {
        // Here success receives the exception object itself, not a message.
        success.postValue(e)
    } else {
        fail.postValue(e)
    }
}
