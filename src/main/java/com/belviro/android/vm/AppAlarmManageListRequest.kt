/*
 * Fetches one page of community alarms: each field of the query bean goes to appAlarmManageList,
 * and data() unwraps the response into a nullable CommunityAlarmListBean.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The arguments are positional, so reordering these query fields changes which service parameter
 * each one reaches; status and statuss are both sent as given.
 */
suspend fun appAlarmManageListRequest(query: CommunityAlarmListQueryBean): CommunityAlarmListBean? =
    RetrofitBfManager.getApiService(RequestService::class.java).appAlarmManageList(
        query.communityId,
        query.deviceTypeList,
        query.status,
        query.startTime,
        query.endTime,
        query.pageNum,
        query.pageSize,
        query.timeType,
        query.statuss,
    ).data()
