/*
 * Publishes a gateway's device list with postValue; if two lists are posted before the main thread
 * runs, observers get only the last.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.SMDeviceDto

import androidx.lifecycle.MutableLiveData

fun listDeviceByGatewayIdSuccess(
    list: List<SMDeviceDto>,
    success: MutableLiveData<List<SMDeviceDto>>
) {
    success.postValue(list)
}
