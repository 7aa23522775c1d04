/*
 * Suspends while audioNetUrl is sent to audioToText, then returns data() of the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestAudioToText(audioNetUrl: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .audioToText(audioNetUrl).data()
