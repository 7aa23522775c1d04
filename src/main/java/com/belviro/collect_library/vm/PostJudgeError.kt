/*
 * The target LiveData holds a nullable ApiException, but this function always posts a non-null
 * one.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postJudgeError(searchError: MutableLiveData<ApiException?>, e: ApiException) {
    searchError.postValue(e)
}
