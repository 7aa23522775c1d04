/*
 * Publishes a StoreWithDevicesDto through postValue, which may be called from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto

fun postDevicesByUsername(success: MutableLiveData<StoreWithDevicesDto>, dto: StoreWithDevicesDto) {
    success.postValue(dto)
}
