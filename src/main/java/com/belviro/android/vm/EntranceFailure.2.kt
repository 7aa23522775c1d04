package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * postValue hands the error to the main thread, so any thread may call this.
 */
internal fun entranceFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
