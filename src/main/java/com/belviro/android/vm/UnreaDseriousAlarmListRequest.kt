/*
 * Fetches unreaDseriousAlarmList for a scheme and the login user name (an empty string when null),
 * then returns data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun unreaDseriousAlarmList(schemeId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .unreaDseriousAlarmList(schemeId, NewApplication.instance.loginUserName ?: "").data()
