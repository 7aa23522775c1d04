/*
 * Forwards a possibly null result to success via postValue, which delivers it on the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun <R : Any> postAddCameraUser(value: R?, success: MutableLiveData<R>) {
    success.postValue(value)
}
