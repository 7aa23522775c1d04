/*
 * Suspends on the create-examine-process request with token and type, returning its data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun createExamineProcessFetch(token: String, type: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getCreateExamineProcess(token, type).data()
