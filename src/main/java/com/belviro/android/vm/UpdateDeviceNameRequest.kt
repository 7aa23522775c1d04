package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

//修改设备名称
suspend fun updateDeviceNameRequest(id: String?, name: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).updateDeviceName(id, name).data()
