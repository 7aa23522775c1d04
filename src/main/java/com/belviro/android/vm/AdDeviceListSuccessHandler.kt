/*
 * Wraps a LiveData in an OnSuccess that posts each list it receives, null included.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun adDeviceListSuccessHandler(success: MutableLiveData<List<Any>>): OnSuccess<List<Any>?> {
    return func@{
        success.postValue(it)
    }
}
