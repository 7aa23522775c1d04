/*
 * Posts the string from a successful add-gateway call to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addGateWaySuccess(success: MutableLiveData<String>, it: String) {
    success.postValue(it)
}
