/*
 * Posts the device DTO to success; observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto

internal fun postDeviceListNoToastSuccess(success: MutableLiveData<WrapSmDeviceDto>, dto: WrapSmDeviceDto) {
    success.postValue(dto)
}
