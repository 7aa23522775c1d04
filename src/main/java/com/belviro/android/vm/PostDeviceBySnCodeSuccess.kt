/*
 * Posts the DeviceOperationVo, null included, to this LiveData; observers receive it later on the
 * main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.DeviceOperationVo

fun MutableLiveData<DeviceOperationVo>.postDeviceBySnCodeSuccess(vo: DeviceOperationVo?) = postValue(vo)
