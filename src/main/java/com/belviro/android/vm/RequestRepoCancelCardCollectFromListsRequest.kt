/*
 * Sends ids to the cancelCardCollectFromLists service call, suspending until it replies, and
 * returns its data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun cancelCardCollectFromListsData(ids: String): Any? {
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .cancelCardCollectFromLists(ids)
        .data()
}
