/*
 * Posts a flow-log fetch exception to error, for observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceLogListFlowLogError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
