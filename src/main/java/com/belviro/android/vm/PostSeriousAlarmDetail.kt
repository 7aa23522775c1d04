/*
 * Publishes a serious alarm detail to observers through postValue, so any thread may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.SMDeviceDetailDto

suspend fun MutableLiveData<SMDeviceDetailDto>.postSeriousAlarmDetail(dto: SMDeviceDetailDto) = this.postValue(dto)
