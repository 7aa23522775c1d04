/*
 * Posts the name string given by the caller to the success LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun sceneDeviceExecuteSuccess(success: MutableLiveData<String>, name: String) {
    success.postValue(name)
}
