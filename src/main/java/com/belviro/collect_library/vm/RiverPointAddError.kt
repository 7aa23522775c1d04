/*
 * Builds a suspend handler that posts the receiving ApiException to the given LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun riverPointAddError(searchError: MutableLiveData<ApiException>): suspend ApiException.() -> Unit =
    {
        searchError.postValue(this)
    }
