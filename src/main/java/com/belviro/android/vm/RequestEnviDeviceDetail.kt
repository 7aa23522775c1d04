package com.belviro.android.vm

import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.collect_library.http.RetrofitBfManager

/** 获取环保设备详情 */
suspend fun RequestRepo.requestEnviDeviceDetail(id: String): MonitorDeviceAddParam =
    (RetrofitBfManager.getApiService(RequestService::class.java).enviDeviceDetail(
        id
    )).data()
