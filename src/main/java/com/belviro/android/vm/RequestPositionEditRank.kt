/*
 * Suspending call sending all positionIds as one string to positionEditRank, returning data() of
 * the response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestPositionEditRank(positionIds: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .positionEditRank(positionIds).data()
