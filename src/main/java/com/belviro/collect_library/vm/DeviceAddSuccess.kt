/*
 * Posts the returned device id, which may be null, to deviceData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun deviceAddSuccess(deviceId: String?, deviceData: MutableLiveData<String?>) {
    deviceData.postValue(deviceId)
}
