/*
 * Returns a suspend callback that posts a loaded page of clock history to the given LiveData, so
 * that observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.ClochRecordHistoryBean

internal fun getPatroldetailClockRecordersSuccess(success: MutableLiveData<in ClochRecordHistoryBean>): suspend (ClochRecordHistoryBean) -> Unit =
    { vo: ClochRecordHistoryBean ->
        success.postValue(vo)
    }
