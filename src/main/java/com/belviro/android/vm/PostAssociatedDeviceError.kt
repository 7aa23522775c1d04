/*
 * Posts the ApiException to the error LiveData; postValue lets any thread call this.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun postAssociatedDeviceError(
    error: MutableLiveData<ApiException>, exception: ApiException
) {
    error.postValue(exception)
}
