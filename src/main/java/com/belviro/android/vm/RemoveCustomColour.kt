package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 移除自定义颜色的函数。
 *
 * 该函数是一个可挂起函数（suspend function），用于通过给定的颜色ID移除自定义颜色。
 * 它使用了Retrofit库来发送HTTP请求，并返回一个Any类型的结果，这个结果的具体类型取决于请求的响应。
 *
 * @param colourId 要移除的颜色的唯一标识符。
 * @return 返回一个Any类型的结果，表示操作的结果。这个结果的具体类型取决于API的响应。
 */
suspend fun removeCustomColour(colourId: String): Any {
    // 获取API服务实例，用于执行移除自定义颜色的请求。
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // 调用API接口移除指定ID的自定义颜色，并返回结果。
    return apiService.removeCustomColour(colourId)
}
