/*
 * Suspends while RequestService sends the share DTO; the result unwrapped by data() may be null.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.ShareDto
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun shareRequest(shareDto: ShareDto): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java).informationShare(shareDto)
        .data()
}
