/*
 * Fetches one alarm's details by id through the Retrofit service and returns the response's data()
 * payload. Call it from a coroutine.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.collect_library.http.RetrofitBfManager

 @JvmName("requestAlarmDetails")
 suspend fun requestAlarmDetails(id: String) : CommunityAlarmListBean.CommunityAlarmList {
        return RetrofitBfManager.getApiService(RequestService::class.java).getAlarmDetails(id).data()
    }
