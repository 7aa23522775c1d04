package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun listDeviceByGatewayIdSuccess(
    list: List<*>,
    success: MutableLiveData<List<*>>
) {
    // postValue may run off the main thread; rapid posts deliver only the last.
    success.postValue(list)
}
