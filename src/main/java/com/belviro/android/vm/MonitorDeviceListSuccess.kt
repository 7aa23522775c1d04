package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * postValue lets background coroutines publish the list to main-thread observers.
 */
suspend fun monitorDeviceListSuccess(success : MutableLiveData<List<MonitorDeviceDto>>,list: List<MonitorDeviceDto>){
    success.postValue(list)

}
