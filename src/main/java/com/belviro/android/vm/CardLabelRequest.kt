/*
 * Calls cardLabel with the fixed argument "1" and returns the data() list, which may be null.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.CardLabelVo

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 名片标签请求
 */
suspend fun cardLabelRequest(): List<CardLabelVo>? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.cardLabel("1").data()
}
