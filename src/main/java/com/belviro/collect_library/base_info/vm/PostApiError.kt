/*
 * Posts the ApiException e to the error LiveData; postValue may be called from background threads.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postApiError(
    error: MutableLiveData<ApiException>,
    e: ApiException
) {
    error.postValue(e)
}
