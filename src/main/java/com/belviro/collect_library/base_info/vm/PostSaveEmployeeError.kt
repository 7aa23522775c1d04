/*
 * Posts the ApiException e to the error LiveData from any thread via postValue.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postSaveEmployeeError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
