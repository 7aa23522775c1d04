package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Must run in a coroutine; the nullable result of data() is returned unchanged to the caller.
 */
internal suspend fun cancelCardCollectData(isCardId: Boolean, id: Int): String? {
    // A card id and a list entry id are cancelled through different endpoints
    if (isCardId) {
        return RetrofitBfManager.getApiService(RequestService::class.java)
            .cancelCardCollect(id)
            .data()
    }
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .cancelCardCollectFromList(id)
        .data()
}
