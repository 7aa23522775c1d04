/*
 * Posts the unreaDseriousAlarmList result list to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun unreaDseriousAlarmListSuccess(success: MutableLiveData<Any>, list: List<*>) {
    success.postValue(list)
}
