/*
 * Posts only the exception's error message, so observers receive a string rather than the
 * exception.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postCollectBodyError(errorData: MutableLiveData<String>, e: ApiException) {
    errorData.postValue(e.errorMessage)
}
