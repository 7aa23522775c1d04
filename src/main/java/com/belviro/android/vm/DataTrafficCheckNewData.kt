/*
 * Calls dataTrafficCheckNewData with the login user name and the given time, returning data(); a
 * null user name is sent as an empty string.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun dataTrafficCheckNewData(time: Long) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .dataTrafficCheckNewData(NewApplication.instance.loginUserName ?: "", time)
        .data()
