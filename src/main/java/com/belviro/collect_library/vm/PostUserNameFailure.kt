/*
 * Sends the user-name request's ApiException to failData with postValue, so observers get it on
 * the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postUserNameFailure(failData: MutableLiveData<ApiException>, e: ApiException) {
    failData.postValue(e)
}
