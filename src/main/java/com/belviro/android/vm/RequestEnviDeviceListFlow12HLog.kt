package com.belviro.android.vm

import com.belviro.android.common.entity.ListFlow12HLogBean

import com.belviro.collect_library.http.RetrofitBfManager

/** 获取流量设施某一项最近12小时信息 */
suspend fun RequestRepo.requestEnviDeviceListFlow12HLog(deviceId: String): List<ListFlow12HLogBean> =
    (RetrofitBfManager.getApiService(RequestService::class.java).enviDeviceListFlow12HLog(
        deviceId
    )).data()
