/*
 * Publishes the loaded MonitorDeviceAddParam to observers; if it is posted twice before the main
 * thread runs, only the later value arrives.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.MonitorDeviceAddParam

fun MutableLiveData<MonitorDeviceAddParam>.postEnviDeviceDetailSuccess(
    data: MonitorDeviceAddParam
) {
    postValue(data)
}
