/*
 * Sends the token to the cancelExamine service call and returns the reply's data(), suspending
 * meanwhile.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

private suspend fun cancelExamineData(token: String): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .cancelExamine(token)
        .data()
}
