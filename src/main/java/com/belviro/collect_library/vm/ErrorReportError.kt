/*
 * Posts a failed report's ApiException; observers see only the last pending post.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun errorReportError(reportError: MutableLiveData<ApiException>, e: ApiException) {
    reportError.postValue(e)
}
