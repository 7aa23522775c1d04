package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * 获取分类列表
 */
suspend fun fetchAdClassifyList() = RetrofitManager.getApiService(AdClassifyService::class.java).getData().data()
