/*
 * Publishes a fetched DeviceIconBean list to the success LiveData with postValue, which lets a
 * background coroutine deliver it to observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.DeviceIconBean

internal fun listForDeviceAddSuccess(
    success: MutableLiveData<List<DeviceIconBean>>,
    list: List<DeviceIconBean>,
) {
    success.postValue(list)
}
