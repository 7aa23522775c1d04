/*
 * Posts the failing ApiException unchanged to searchError, so observers can handle it themselves.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postVencConfError(e: ApiException, searchError: MutableLiveData<ApiException>) {
    searchError.postValue(e)
}
