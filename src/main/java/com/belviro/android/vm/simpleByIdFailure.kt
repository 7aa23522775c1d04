/*
 * Delivers a lookup failure through postValue, so the caller may run on any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun simpleByIdFailure(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
