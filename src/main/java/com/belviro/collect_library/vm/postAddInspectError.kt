/*
 * Wraps addInspectError as a suspend callback; postValue calls made in quick succession can
 * deliver only the latest exception.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postAddInspectError(addInspectError: MutableLiveData<ApiException>): suspend (ApiException) -> Unit =
    { e ->
        addInspectError.postValue(e)
    }
