/*
 * Posts this string via postValue, so only the latest of rapid posts reaches observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun String.postUpdateShotOnOffSuccess(success: MutableLiveData<String>) {
    success.postValue(this)
}
