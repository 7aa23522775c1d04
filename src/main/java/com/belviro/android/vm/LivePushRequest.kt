/*
 * Suspends while RequestService sends the confirm-push DTO, then returns the response unwrapped by
 * data(), which may be null.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveConfirmPushDto
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun livePushRequest(liveConfirmPushDto: LiveConfirmPushDto): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java).informationLivePush(liveConfirmPushDto)
        .data()
}
