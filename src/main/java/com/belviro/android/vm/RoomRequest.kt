/*
 * Suspends while RequestService fetches room details for the live ID, identity and password, then
 * returns data(), which may be null.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun roomRequest(liveId: String, identity: String, password: String): LiveDetailDto? {
    return RetrofitBfManager.getApiService(RequestService::class.java).informationRoom(liveId, identity, password).data()
}
