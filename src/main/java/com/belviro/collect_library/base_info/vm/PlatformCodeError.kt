/*
 * Forwards a platform-code request failure to the error LiveData via postValue.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postPlatformCodeError(error: MutableLiveData<ApiException>,e: ApiException){
    error.postValue(e)
}
