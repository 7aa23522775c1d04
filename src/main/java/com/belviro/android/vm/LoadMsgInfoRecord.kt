/*
 * Fetches a page of message records for the login user through the request service, sending an
 * empty name when none is set, and returns data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadMsgInfoRecord(currentPage: Int, pageSize: Int, deviceIds: String?, msgInfoType: Int) = RetrofitBfManager.getApiService(
    RequestService::class.java
).getMsgInfoRecord(
    NewApplication.instance.loginUserName ?: "", currentPage, pageSize,
    deviceIds, msgInfoType
).data()
