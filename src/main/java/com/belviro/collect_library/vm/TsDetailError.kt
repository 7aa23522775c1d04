/*
 * Forwards a possibly null ApiException into the injected error LiveData; postValue allows calling
 * from a background coroutine.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class TsDetailError(
    private val error: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException?) {
        error.postValue(e)
    }
}
