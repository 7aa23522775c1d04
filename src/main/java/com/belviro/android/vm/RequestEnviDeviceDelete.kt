package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/** 删除指定设备 */
suspend fun RequestRepo.requestEnviDeviceDelete(id: String): Any? =
    (RetrofitBfManager.getApiService(RequestService::class.java).enviDeviceDelete(
        id
    )).data()
