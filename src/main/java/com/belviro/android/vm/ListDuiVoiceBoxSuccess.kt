package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Takes List<*>, so the AgendaDeviceDto list from the request fits directly.
 */
fun listDuiVoiceBoxSuccess(list: List<*>, success: MutableLiveData<List<*>>){
    success.postValue(list)
}
