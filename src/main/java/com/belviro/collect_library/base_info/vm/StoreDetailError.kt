/*
 * Hands a store detail ApiException to the error LiveData through postValue, so callers may run on
 * any thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun storeDetailError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
