package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 移除卡计数挂起函数。
 *
 * 此函数通过API服务实例来移除指定ID的卡计数，并返回移除操作的结果数据。
 *
 * @param id 卡的唯一标识符。
 * @return 返回移除卡计数操作的结果数据，可能是任意类型。
 */
suspend fun removeCardCount(id: String): Any? {
    // 获取API服务实例，用于执行HTTP请求
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // 调用API方法移除卡计数，并获取返回的数据部分
    return apiService.removeCardCount(id).data()
}
