/*
 * Unwraps a scheme-list response with data() and posts it, null entries included, to the success
 * LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.android.storemonitor.bean.IOTListDto

internal fun listHomeSchemeSuccess(
    success: MutableLiveData<List<IOTListDto?>>, response: TinyApiResponse<List<IOTListDto?>?>,
) {
    success.postValue(response.data())
}
