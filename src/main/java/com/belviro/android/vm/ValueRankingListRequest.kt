/*
 * Suspends while fetching one page of the value ranking for an area layer, returning what data()
 * yields.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun valueRankingListRequest(pageNum: Int, pageSize: Int, areaLayer: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .valueRankingList(pageNum, pageSize, areaLayer)
        .data()
