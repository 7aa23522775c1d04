/*
 * Hands the exception to the error LiveData; postValue can be called from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postAdError(errorData: MutableLiveData<ApiException>, e: ApiException) {
    errorData.postValue(e)
}
