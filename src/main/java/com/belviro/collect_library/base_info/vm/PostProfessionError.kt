/*
 * Posts e to error through postValue, and observers receive it on the main thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postProfessionError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
