/*
 * Requests data analysis for the logged-in user name and returns the data() result.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun dataAnalyse() =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .dataAnalyse(NewApplication.instance.loginUserName?:"")
        .data()
