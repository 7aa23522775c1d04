/*
 * Calls the card-bind endpoint with a nullable id and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 名片绑定请求
 */
suspend fun cardBindRequest(id: String?): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.cardBind(id).data()
}
