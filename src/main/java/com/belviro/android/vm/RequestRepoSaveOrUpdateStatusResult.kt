package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

inline fun saveOrUpdateStatusResult(
    e: ApiException,
    success: MutableLiveData<Any>,
    fail: MutableLiveData<ApiException>
) {
    // Error code 0 means the request went through without returned data
    if (e.errorCode == 0) {
        // Success observers receive the ApiException object itself here, not a result value.
        success.postValue(e)
    } else {
        fail.postValue(e)
    }
}
