/*
 * Posts a device-connect string result to the given LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun allowDeviceConnectSuccess(data: String, liveData: MutableLiveData<String>) {
    liveData.postValue(data)
}
