/*
 * Posts the MonitorDeviceAddParam, null included, to this LiveData; observers receive it later on
 * the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.MonitorDeviceAddParam

fun MutableLiveData<MonitorDeviceAddParam>.postDeviceDetailSuccess(param: MonitorDeviceAddParam?) = postValue(param)
