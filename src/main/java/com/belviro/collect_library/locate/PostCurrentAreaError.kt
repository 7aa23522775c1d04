/*
 * Posts the exception's errorMessage to errorData with postValue, so it may be called off the main
 * thread.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postCurrentAreaError(
    errorData: MutableLiveData<String>,
    e: ApiException
) {
    errorData.postValue(e.errorMessage)
}
