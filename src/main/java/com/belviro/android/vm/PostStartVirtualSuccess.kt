/*
 * Publishes the start-virtual result string on the success LiveData, from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postStartVirtualSuccess(it: String, success: MutableLiveData<Any>) {
    success.postValue(it)
}
