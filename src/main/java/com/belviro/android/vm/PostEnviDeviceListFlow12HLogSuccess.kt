package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<List<WaterFlow12HLogResult>>.postEnviDeviceListFlow12HLogSuccess(
    data: List<WaterFlow12HLogResult>
) {
    // Empty lists are posted too; observers must handle zero entries.
    postValue(data)
}
