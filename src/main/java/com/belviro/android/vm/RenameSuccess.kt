/*
 * Posts the given value to this LiveData; postValue can be called from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <String> MutableLiveData<String>.renameSuccess(value: String) {
    postValue(value)
}
