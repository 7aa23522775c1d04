package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 获取视频加密密钥
 */
internal suspend fun encryptKeyRequest(id: String): String =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .encryptKey("video/common/encrypt/key/$id")
        .data()
