/*
 * Publishes the delete result, which may be null, to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Any>.postEnviDeviceDeleteSuccess(
    data: Any?
) {
    postValue(data)
}
