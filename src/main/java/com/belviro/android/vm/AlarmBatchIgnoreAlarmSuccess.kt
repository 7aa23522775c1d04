/*
 * Posts the untyped batch-ignore result, possibly null, to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun onAlarmBatchIgnoreAlarmSuccess(success: MutableLiveData<Any>, t: Any?) {
    success.postValue(t)
}
