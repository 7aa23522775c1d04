/*
 * Posts the setDeviceSendState result to editSuccess through postValue, so it can be called off
 * the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun setDeviceSendStateSuccess(result: String?, editSuccess: MutableLiveData<String>) {
    editSuccess.postValue(result)
}
