/*
 * Posts the address-update result. If several posts come close together, observers may see only
 * the last one.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postDeviceAddressUpdateSuccess(success: MutableLiveData<Any?>, value: Any?) {
    success.postValue(value)
}
