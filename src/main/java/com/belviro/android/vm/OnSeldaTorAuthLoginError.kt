/*
 * Posts the login ApiException to error; postValue may be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

suspend fun onSeldaTorAuthLoginError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
