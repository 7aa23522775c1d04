package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * Returns the whole BaseResult rather than data(), so callers unwrap it themselves.
 */
suspend fun videoLoginRequest(userName: String): BaseResult<VideoUser?> {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
        .videoLogin(userName, "a")
}
