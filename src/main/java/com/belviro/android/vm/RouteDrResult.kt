package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

// An exception with error code 0 still counts as a successful report
fun routeDrResult(success: MutableLiveData<Any>, error: MutableLiveData<ApiException>, e: ApiException) {
    // On code 0 the success observer receives the exception object itself.
    if (e.errorCode == 0) success.postValue(e) else error.postValue(e)
}
