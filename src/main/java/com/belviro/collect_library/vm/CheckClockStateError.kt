/*
 * Posts a failed status check's ApiException; observers see only the last pending post.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun checkClockStateError(checkError: MutableLiveData<ApiException>, e: ApiException) {
    checkError.postValue(e)
}
