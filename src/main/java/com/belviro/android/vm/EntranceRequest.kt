/*
 * Sends a ConferenceEntranceBean to RequestService.entrance and suspends until data() yields a
 * MeetingDetailBean.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.ConferenceEntranceBean
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * RetrofitBfManager is asked for the service on every call.
 */
internal suspend fun entranceRequest(bean: ConferenceEntranceBean): MeetingDetailBean =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .entrance(bean)
        .data()
