/*
 * Calls RequestService.checkEvaluate for a session id and unwraps the response through data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun checkEvaluateRemote(remoteSessionId: String): String? =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .checkEvaluate(remoteSessionId)
        .data()
