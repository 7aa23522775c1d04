/*
 * Sends selfCardId to the cancelLike service call and returns its data(), suspending until it
 * replies.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

private suspend fun cancelLikeData(selfCardId: String): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .cancelLike(selfCardId)
        .data()
}
