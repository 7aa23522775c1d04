/*
 * Posts a scheme-group request error; only the latest queued postValue reaches observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postSchemeGroupError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
