/*
 * Forwards every address-update ApiException unchanged to the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun updateDeviceAddressError(e: ApiException, error: MutableLiveData<Any>) {
    error.postValue(e)
}
