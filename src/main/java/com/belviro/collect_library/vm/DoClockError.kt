/*
 * Posts a failed clock action's ApiException to LiveData, even from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun doClockError(clockError: MutableLiveData<ApiException>, e: ApiException) {
    clockError.postValue(e)
}
