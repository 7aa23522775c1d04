/*
 * Posts the SMDeviceDetailDto, null included, to this LiveData for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.data.SMDeviceDetailDto

fun MutableLiveData<SMDeviceDetailDto>.postDeviceByIdSuccess(dto: SMDeviceDetailDto?) = postValue(dto)
