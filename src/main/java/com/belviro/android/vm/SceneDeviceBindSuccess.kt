/*
 * Posts the bind result, which may be null, to the success LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun sceneDeviceBindSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
