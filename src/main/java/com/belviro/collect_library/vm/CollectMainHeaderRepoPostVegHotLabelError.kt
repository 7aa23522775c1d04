/*
 * Reports an API failure by posting only the exception's errorMessage string to errorData, not the
 * exception itself.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postVegHotLabelError(e: ApiException, errorData: MutableLiveData<String>) {
    errorData.postValue(e.errorMessage)
}
