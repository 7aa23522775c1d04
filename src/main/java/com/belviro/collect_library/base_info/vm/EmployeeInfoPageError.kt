/*
 * Hands an employee page ApiException to the error LiveData through postValue, so callers may run
 * on any thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun employeeInfoPageError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
