/*
 * Posts the device deletion result, possibly null, to the String success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postDeleteDeviceData(value: String?, success: MutableLiveData<String>) {
    success.postValue(value)
}
