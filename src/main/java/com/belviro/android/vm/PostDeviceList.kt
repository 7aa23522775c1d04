/*
 * Publishes a list of any element type through postValue, which may be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <T> postDeviceList(success: MutableLiveData<List<T>>, list: List<T>) {
    success.postValue(list)
}
