/*
 * Returns a suspend callback posting each ApiException to addInspectError; postValue allows calls
 * from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postAddInspectAnalysisError(addInspectError: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e ->
        addInspectError.postValue(e)
    }
