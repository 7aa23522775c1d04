/*
 * Passes an ApiException to the given LiveData with postValue, so it can be called off the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDeviceAddressError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
