/*
 * Posts a value of any type to a LiveData of that same type.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun <T> T.postUpdateDeviceRtmpSuccess(success: MutableLiveData<T>) {
    success.postValue(this)
}
