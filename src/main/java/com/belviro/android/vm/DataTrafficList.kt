/*
 * Requests the traffic list for the logged-in user name, sending an empty string when none is set.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun  dataTrafficList() =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .dataTrafficList(NewApplication.instance.loginUserName ?: "")
        .data()
