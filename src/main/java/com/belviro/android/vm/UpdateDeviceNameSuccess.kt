/*
 * Posts the given name to the success LiveData with postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun updateDeviceNameSuccess(name: String, success: MutableLiveData<String>) {
    success.postValue(name)
}
