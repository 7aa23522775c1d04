/*
 * Requests password registration through the RequestService API from RetrofitBfManager and returns
 * only the response's data part.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 注册密码数据源。
 * 该函数是一个可挂起函数（suspend function），用于处理密码注册的逻辑。
 * 它通过协程（Coroutine）来执行异步操作，确保在不阻塞线程的情况下调用网络请求。
 *
 * @return 返回注册密码的数据。
 */
suspend fun registerPassword(): String? {
    // 获取API服务实例，并调用注册密码的API
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // The result may be null, since the function returns String?.
    return apiService.registerPassword().data()
}
