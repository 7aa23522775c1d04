/*
 * Posts the exception's errorMessage to errorData with postValue, so any thread may call it.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postAddressListError(
    errorData: MutableLiveData<String>,
    e: ApiException
) {
    errorData.postValue(e.errorMessage)
}
