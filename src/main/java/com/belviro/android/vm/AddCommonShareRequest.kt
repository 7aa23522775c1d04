/*
 * Calls the addCommonShare API with a scheme id and the recipient's user name, nickname and head
 * picture, returning the raw response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun addCommonShareRequest(
    schemeId: String,
    toUserName: String,
    toNickname: String,
    toHeadPic: String
)=(RetrofitBfManager.getApiService(RequestService::class.java).addCommonShare(schemeId, toUserName, toNickname, toHeadPic))
