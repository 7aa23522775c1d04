/*
 * Publishes any stock-out result on the success LiveData; if several posts come before the main
 * thread runs, observers see only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postStockOutSuccess(it: Any, success: MutableLiveData<Any>) {
    success.postValue(it)
}
