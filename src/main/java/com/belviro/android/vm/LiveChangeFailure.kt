/*
 * Posts the error with postValue, so a background coroutine can hand it to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun liveChangeFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
