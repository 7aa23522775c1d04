/*
 * Reads the away state for one user and scheme, taking both from a DeviceWarnRequest, and returns
 * data() of the response.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.collect_library.http.RetrofitBfManager

internal class ReadAwayCall(private val request: DeviceWarnRequest) {
    suspend operator fun invoke() =
        RetrofitBfManager.getApiService(RequestService::class.java)
            .readAway(request.userName, request.schemeId)
            .data()
}
