/*
 * Posts the already unwrapped deleteSeriousAlarm result, which may be null, to success observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun deleteSeriousAlarmSuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
