/*
 * Posts a finished statistics result to the success LiveData; observers receive it on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo

internal fun postDeviceLogStatisticsSuccess(success: MutableLiveData<PMDeviceLogStatisticsVo>, vo: PMDeviceLogStatisticsVo) {
    success.postValue(vo)
}
