package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 名片背景：拉取名片背景列表，不含入参。
 */
internal suspend fun loadCardBg(): Any? =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getCardBg().data()
