/*
 * Posts a failed records fetch's ApiException to LiveData, even from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun getRecorderError(historyError: MutableLiveData<ApiException>, e: ApiException) {
    historyError.postValue(e)
}
