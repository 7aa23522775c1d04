/*
 * Sends this ConferenceChangeBean via RequestService.conferenceChange in a suspend call and
 * returns its data() result.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.ConferenceChangeBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun ConferenceChangeBean.requestConferenceChange() =
    RetrofitBfManager.getApiService(RequestService::class.java).conferenceChange(this).data()
