/*
 * Requests the star count for one card id and returns the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchStarCount(selfCardId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).getStarCount(selfCardId).data()
