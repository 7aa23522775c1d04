/*
 * Suspends on positionDelete for a single positionId and returns the String from data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun positionDeleteRequest(
    positionId: String,
): String {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .positionDelete(positionId).data()
}
