package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 功能描述: 智能场景列表
 */
suspend fun intelligentSceneList(schemeId: String, type: String, sceneId: String) = RetrofitBfManager.getApiService(RequestService::class.java)
    .intelligentSceneList(schemeId, type, sceneId).data()
