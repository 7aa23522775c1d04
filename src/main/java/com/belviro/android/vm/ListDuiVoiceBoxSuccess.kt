/*
 * Posts a scheme's device list to the success LiveData; observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.AgendaDeviceDto

fun listDuiVoiceBoxSuccess(list: List<AgendaDeviceDto>, success: MutableLiveData<List<AgendaDeviceDto>>){
    success.postValue(list)
}
