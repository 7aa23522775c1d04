/*
 * Posts the address-update result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun updateDeviceAddressSuccess(value: Any?, success: MutableLiveData<Any>) {
    success.postValue(value)
}
