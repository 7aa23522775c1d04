/*
 * Posts the given ApiException to the fail LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun evaluateFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
