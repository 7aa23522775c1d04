/*
 * Posts the given String to the success LiveData using postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun evaluateSuccess(success: MutableLiveData<String>, it: String) {
    success.postValue(it)
}
