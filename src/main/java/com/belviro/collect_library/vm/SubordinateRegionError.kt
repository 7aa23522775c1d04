/*
 * Posts a possibly null ApiException into the injected error LiveData through postValue, so
 * callers may run off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class SubordinateRegionError(
    private val error: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(e: ApiException?) {
        error.postValue(e)
    }
}
