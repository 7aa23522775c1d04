/*
 * Logs a Meari device out of video and returns the value that data() yields from the wrapped
 * response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun videoLogoutsByMeariIdRequest(userAccount: String) : Any? {
    return RetrofitManager.getApiService(CommonRequestService::class.java)
            .videoLogoutsByMeariId(userAccount,"a")
            .data()
}
