/*
 * Suspends on positionBatchDelete, passing all ids as one positionIds string, and returns data()'s
 * String.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun positionBatchDeleteRequest(
    positionIds: String,
): String {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .positionBatchDelete(positionIds).data()
}
