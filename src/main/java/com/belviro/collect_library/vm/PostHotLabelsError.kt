/*
 * Posts the whole ApiException, not just its message, so observers can read its other fields.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postHotLabelsError(searchError: MutableLiveData<ApiException>, e: ApiException) {
    searchError.postValue(e)
}
