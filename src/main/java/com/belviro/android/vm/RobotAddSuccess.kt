/*
 * Posts the string result of a successful robotAdd call to this LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.robotAddSuccess(s: String) {
    postValue(s)
}
