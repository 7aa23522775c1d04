/*
 * Posts the ApiException itself to the error LiveData, so observers can read its full details.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postAddCameraUserError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
