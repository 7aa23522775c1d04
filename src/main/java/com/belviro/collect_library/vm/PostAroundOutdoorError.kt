/*
 * Posts an API error, or null, to the LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun MutableLiveData<ApiException>.postAroundOutdoorError(e: ApiException?) {
    postValue(e)
}
