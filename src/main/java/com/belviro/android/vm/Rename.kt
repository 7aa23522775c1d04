package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 重命名设备的函数
 *
 * 该函数是一个挂起函数，用于远程调用服务端API来重命名指定的设备。
 *
 * @param deviceId 设备ID，用于唯一标识要重命名的设备。
 * @param code 设备代码。
 * @param name 设备的新名称。
 * @return 返回调用服务端API的结果，包含设备重命名操作的响应数据。
 */
suspend fun rename(
    deviceId: String,
    code: String,
    name: String
): Any? {
    // deviceId, code and name go to rename in this exact order; swapping them changes the request
    // sent.
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // 通过API服务调用重命名设备的接口，并获取响应数据
    return apiService.rename(deviceId, code, name).data()
}
