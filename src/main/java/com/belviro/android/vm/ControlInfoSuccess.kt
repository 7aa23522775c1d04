/*
 * Publishes the SMDeviceDetailDto to success; if it is posted several times before dispatch,
 * observers see only the last value.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.data.SMDeviceDetailDto

internal suspend fun controlInfoSuccess(
    dto: SMDeviceDetailDto,
    success: MutableLiveData<SMDeviceDetailDto>
) {
    success.postValue(dto)
}
