/*
 * Posts the ApiException to error so observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

suspend fun onListFlow12HLogError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
