/*
 * Posts a nullable MonitorDeviceAddParam to success, a typed LiveData unlike the Any-typed success
 * posters.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.MonitorDeviceAddParam

internal fun postHelpCupboardUpdateDetailSuccess(
    success: MutableLiveData<MonitorDeviceAddParam>,
    data: MonitorDeviceAddParam?
) {
    success.postValue(data)
}
