/*
 * Sends the schemeId and the logged-in user's name to updateReadStatus and returns the unwrapped
 * data, which may be null.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal class ReadStatusRequest(private val schemeId: String) {

    suspend operator fun invoke(): Any? {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        // With no logged-in user the name falls back to "", so the request is still sent.
        val loginUserName = NewApplication.instance.getLoginUserName()?:""
        return apiService.updateReadStatus(schemeId, loginUserName).data()
    }
}
