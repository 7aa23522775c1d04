/*
 * Posts the exception's errorMessage to errorData through postValue, callable from any thread.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postSaveAddressError(
    errorData: MutableLiveData<String>,
    e: ApiException
) {
    errorData.postValue(e.errorMessage)
}
