/*
 * Returns a suspend callback that posts the loaded ClockRecordBean to the given LiveData, so that
 * observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.ClockRecordBean

internal fun getPatrolClockDetailPointSuccess(success: MutableLiveData<in ClockRecordBean>): suspend (ClockRecordBean) -> Unit =
    { vo: ClockRecordBean ->
        success.postValue(vo)
    }
