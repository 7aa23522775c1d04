/*
 * Posts the result of a successful serious-alarm call to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addSeriousAlarmSuccess(success: MutableLiveData<Any>, it: Any) {
    success.postValue(it)
}
