package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 名片新增数：按 [id] 拉取名片新增计数。
 */
internal suspend fun loadCardAddCount(id: String): Int =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getCardAddCount(id).data()
