/*
 * Posts the SMDeviceDto returned by a device add to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.SMDeviceDto

fun addDeviceSuccess(dto: SMDeviceDto, success: MutableLiveData<SMDeviceDto>) = success.postValue(dto)
