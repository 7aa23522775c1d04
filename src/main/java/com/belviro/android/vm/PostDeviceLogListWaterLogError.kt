/*
 * Posts a water-log fetch exception to error; delivery happens on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceLogListWaterLogError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
