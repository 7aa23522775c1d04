/*
 * Logs an account out of video and returns whatever data() extracts from the TinyApiResponse.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun videoLogoutRequest(userAccount: String) : Any? {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
            .videoLogout(userAccount,"a")
            .data()
}
