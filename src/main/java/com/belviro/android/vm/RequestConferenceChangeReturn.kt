/*
 * Sends this ConferenceChangeReturnBean through RequestService.conferenceChangereturn, suspending
 * until done, and returns what data() gives.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.ConferenceChangeReturnBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun ConferenceChangeReturnBean.requestConferenceChangeReturn() =
    RetrofitBfManager.getApiService(RequestService::class.java).conferenceChangereturn(this).data()
