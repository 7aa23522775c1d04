/*
 * Posts the on/off result string to success observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun updataOnOffSuccess(success: MutableLiveData<String>, it: String) {
    success.postValue(it)
}
