/*
 * Publishes the volume-or-duration result, of any type, on the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postVolumeOrDurationSuccess(it: Any, success: MutableLiveData<Any>) {
    success.postValue(it)
}
