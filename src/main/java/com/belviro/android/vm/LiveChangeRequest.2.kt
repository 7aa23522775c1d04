package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveChangeDto
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Suspends, so call from a coroutine; the returned string can be null.
 */
internal suspend fun liveChangeRequest(liveChangeDto: LiveChangeDto): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java).informationLiveChange(liveChangeDto)
        .data()
}
