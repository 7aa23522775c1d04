/*
 * Returns a suspend callback that posts a successfully loaded EwMpVo to the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.EwMpVo

internal fun getMyReportingSuccess(success: MutableLiveData<in EwMpVo>): suspend (EwMpVo) -> Unit =
    { vo: EwMpVo ->
        success.postValue(vo)
    }
