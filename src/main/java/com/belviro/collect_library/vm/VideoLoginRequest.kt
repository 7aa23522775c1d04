package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import okhttp3.ResponseBody

/**
 * Returns the raw body (the service answers a ResponseBody) rather than data(), so callers read
 * and close it themselves.
 */
suspend fun videoLoginRequest(userName: String): ResponseBody {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
        .videoLogin(userName, "a")
}
