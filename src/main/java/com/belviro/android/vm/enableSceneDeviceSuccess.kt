/*
 * Posts the scene device list to the success LiveData, and passes null on unchanged when no list
 * came back.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.data.storemonitor.ProSelectedDeviceDto

private  fun  enableSceneDeviceSuccess( success: MutableLiveData<List<ProSelectedDeviceDto>>,data:List<ProSelectedDeviceDto>?){
   success.postValue(data)
}
