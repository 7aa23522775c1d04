/*
 * Queries a page of community events using the query bean's filters, time range and paging fields,
 * and returns the unwrapped data or null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun eventList(mData: CommunityAlarmListQueryBean): com.belviro.android.news.entity.CommunityAlarmListBean? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // The arguments are positional, so their order must match getEventList's parameters.
    return apiService.getEventList(
        mData.communityId,
        mData.types,
        mData.sources,
        mData.statuss,
        mData.startTime,
        mData.endTime,
        mData.pageNum,
        mData.pageSize,
        mData.timeType
    ).data()
}
