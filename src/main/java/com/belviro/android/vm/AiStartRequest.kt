/*
 * Suspends while calling the aiStart service with an optional channel source, returning the
 * unwrapped data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun aiStartRequest(channelSource: String?) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .aiStart(channelSource).data()
