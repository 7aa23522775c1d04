/*
 * Builds a suspend callback that posts each ApiException it receives into the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun monitorDeviceListFailure(error: MutableLiveData<ApiException>): suspend (ApiException) -> Unit = {
    error.postValue(it)
}
