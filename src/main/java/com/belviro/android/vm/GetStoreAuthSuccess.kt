/*
 * Publishes the fetched DeviceStoreAuthVo to the success LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.DeviceStoreAuthVo

internal class GetStoreAuthSuccess(
    private val success: MutableLiveData<DeviceStoreAuthVo>
) {
    operator fun invoke(deviceStoreAuthVo: DeviceStoreAuthVo) {
        // Can be posted from any thread, and observers receive the value later on the main thread.
        success.postValue(deviceStoreAuthVo)
    }
}
