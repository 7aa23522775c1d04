/*
 * Posts the device list to success; postValue allows calling from a background thread.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.MonitorDeviceAddParam

import androidx.lifecycle.MutableLiveData

suspend fun monitorDeviceListSuccess(success : MutableLiveData<List<MonitorDeviceAddParam>>,list: List<MonitorDeviceAddParam>){
    success.postValue(list)

}
