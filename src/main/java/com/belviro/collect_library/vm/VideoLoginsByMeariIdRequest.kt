/*
 * Requests video-login data for a Meari id and returns the raw response body without parsing it.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import okhttp3.ResponseBody

suspend fun videoLoginsByMeariIdRequest(meariId: String): ResponseBody {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
            .videoLoginsByMeariId(meariId, "a")
}
