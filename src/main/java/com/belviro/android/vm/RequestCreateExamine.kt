/*
 * Passes codeIdentify and token to createExamine exactly as given, both possibly null, and returns
 * the data() payload of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestCreateExamine(codeIdentify: String?, token: String?) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .createExamine(codeIdentify, token)
        .data()
