/*
 * Hands the statistics to the success LiveData through postValue, which can be called from any
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo

internal suspend fun postMeterLogStatistics(success: MutableLiveData<MeterLogStatisticsVo>, vo: MeterLogStatisticsVo) {
    success.postValue(vo)
}
