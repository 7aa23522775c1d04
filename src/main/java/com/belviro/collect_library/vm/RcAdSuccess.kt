/*
 * Posts the rcAd result to success through postValue, so it can be called off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun rcAdSuccess(result: Any?, success: MutableLiveData<Any?>) {
    success.postValue(result)
}
