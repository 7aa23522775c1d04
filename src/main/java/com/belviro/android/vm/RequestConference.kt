/*
 * Suspends while sending this ConferenceBean through RequestService.conference and returns the
 * result of data().
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.ConferenceBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun ConferenceBean.requestConference() =
    RetrofitBfManager.getApiService(RequestService::class.java).conference(this).data()
