/*
 * Posts the ApiException with postValue, which is callable from coroutines and worker threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun changeReturnFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
