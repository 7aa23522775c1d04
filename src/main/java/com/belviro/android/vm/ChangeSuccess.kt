/*
 * Posts the string with postValue, so it can be called from a coroutine or worker thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun changeSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
