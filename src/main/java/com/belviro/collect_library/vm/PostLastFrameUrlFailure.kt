/*
 * Reports a failed last-frame update with postValue; rapid successive posts deliver only the
 * latest.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postLastFrameUrlFailure(failData: MutableLiveData<ApiException>, e: ApiException) {
    failData.postValue(e)
}
