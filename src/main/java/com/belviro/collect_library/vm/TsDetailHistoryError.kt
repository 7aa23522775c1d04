/*
 * Posts a possibly null ApiException to the injected error LiveData through postValue, so it is
 * callable from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class TsDetailHistoryError(
    private val error: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException?) {
        error.postValue(e)
    }
}
