/*
 * Hands the device panel DTO to the success LiveData through postValue, and several posts made
 * before dispatch deliver only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto

fun postHardwareUseRecordList(
    success: MutableLiveData<WrapSmDevicePanelDto>,
    dto: WrapSmDevicePanelDto
) {
    success.postValue(dto)
}
