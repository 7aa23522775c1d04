/*
 * Fetches a scheme's detail by id, returning the whole response rather than its data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * key详情
 */
suspend fun schemeDetailRequest(id: String): Any? {
    val requestService = RetrofitBfManager.getApiService(RequestService::class.java)
    return requestService.schemeDetail(id)
}
