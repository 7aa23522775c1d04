/*
 * Returns a suspend callback posting each ApiException to inspectLogError, so background
 * coroutines can report failures.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postInspectLogDataAnalysisError(inspectLogError: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e ->
        inspectLogError.postValue(e)
    }
