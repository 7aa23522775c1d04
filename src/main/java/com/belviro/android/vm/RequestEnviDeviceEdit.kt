package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/** 修改环保设备编辑 */
suspend fun RequestRepo.requestEnviDeviceEdit(
    id: String,
    name: String,
    positionId: String,
    isOfflineNotice: String,
): Any? =
    (RetrofitBfManager.getApiService(RequestService::class.java).enviDeviceEdit(
        id,
        name,
        positionId,
        isOfflineNotice,
    )).data()
