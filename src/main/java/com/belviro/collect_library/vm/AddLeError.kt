/*
 * Posts a failed add request's ApiException to LiveData, even from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun addLeError(leError: MutableLiveData<ApiException>, e: ApiException) {
    leError.postValue(e)
}
