/*
 * Publishes the alarm type that was requested to success observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun updateAlarmTypeSuccess(
    success: MutableLiveData<Int>, type: Int, tinyApiResponse: Any?
) {
    success.postValue(type)
}
