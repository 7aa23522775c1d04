/*
 * Publishes the stop-virtual result string on the success LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postStopVirtualSuccess(it: String, success: MutableLiveData<Any>) {
    success.postValue(it)
}
