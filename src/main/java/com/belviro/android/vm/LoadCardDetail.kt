package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 名片详情：按名片 [id] 拉取名片详情。
 */
internal suspend fun loadCardDetail(id: Int): Any? =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getCardDetail(id).data()
