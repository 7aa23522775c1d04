/*
 * Posts the given ApiException to the LiveData with postValue, so background threads may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun changeFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
