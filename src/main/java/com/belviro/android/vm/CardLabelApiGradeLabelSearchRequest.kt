/*
 * Runs the grade-label search with four nullable filters, passed in the order labelCode,
 * labelName, isAll, recommendedCategory, and returns the untyped data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 标签搜索请求
 */
suspend fun cardLabelApiGradeLabelSearchRequest(
    labelCode: String?,
    labelName: String?,
    isAll: String?,
    recommendedCategory: String?
): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.cardLabelApiGradeLabelSearch(labelCode, labelName, isAll, recommendedCategory)
        .data()
}
