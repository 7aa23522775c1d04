/*
 * Returns a suspend callback that hands each ApiException to inspectLogError through postValue,
 * usable off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postInspectLogDataError(inspectLogError: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e ->
        inspectLogError.postValue(e)
    }
