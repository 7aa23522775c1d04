/*
 * Loads one page of collections, with pageNo and pageSize sent as strings, and stores the cards on
 * the shared param instead of returning them.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CollectListDto
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepoGetExtendCardListRequest(
    // 查询参数
    private val param: ExtendCardRequestParam
) {
    suspend operator fun invoke(): Any? {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        val resultDto: CollectListDto? = apiService.getCollection(param.pageNo.toString(), param.pageSize.toString()).data()
        // A null response or null collections leaves collectsCards null.
        param.collectsCards = resultDto?.collections?.toMutableList()
        // Always null; the success step reads the cards from the same param object.
        return null
    }
}
