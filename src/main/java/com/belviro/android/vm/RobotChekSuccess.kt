/*
 * Posts the given value to this LiveData through postValue, which can be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <String> MutableLiveData<String>.robotChekSuccess(s: String) {
    postValue(s)
}
