/*
 * Posts the ApiException with postValue, so observers get it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun changeManualFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
