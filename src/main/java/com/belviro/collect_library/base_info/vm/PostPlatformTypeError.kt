/*
 * Posts the given ApiException to error; postValue may be called from any thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postPlatformTypeError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
