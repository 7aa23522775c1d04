/*
 * Posts the exception's errorMessage to errorData via postValue, which any thread may call.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postCurrentByPositionError(
    errorData: MutableLiveData<String>,
    e: ApiException
) {
    errorData.postValue(e.errorMessage)
}
