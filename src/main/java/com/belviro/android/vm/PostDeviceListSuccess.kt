/*
 * Posts dto to success asynchronously, so success.value may not show it right after return.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto

internal fun postDeviceListSuccess(success: MutableLiveData<WrapSmDeviceDto>, dto: WrapSmDeviceDto) {
    success.postValue(dto)
}
