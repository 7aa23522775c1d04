/*
 * Posts a list to the given LiveData via postValue, and if several posts come before the main
 * thread runs, only the last is delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <T> postDigitalOpenCheckList(success: MutableLiveData<List<T>>, list: List<T>) {
    success.postValue(list)
}
