/*
 * Fetches the biochemical testing list for the given type and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun biochemicalRequest(type: Int)= RetrofitBfManager.getApiService(RequestService::class.java)
    .biochemicalTestingGetList(type).data()
