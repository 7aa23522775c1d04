/*
 * Forwards a possibly null value to success with postValue, so it can be called off the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun <R : Any> postCameraCarDelete(value: R?, success: MutableLiveData<R>) {
    success.postValue(value)
}
