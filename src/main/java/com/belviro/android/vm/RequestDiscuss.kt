/*
 * Sends a MeetingMessageConferenceDiscuss through RequestService.discuss and returns the data() of
 * the response, typed only as Any.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestDiscuss(
    meetingMessageConferenceDiscuss: MeetingMessageConferenceDiscuss
): Any {
return RetrofitBfManager.getApiService(RequestService::class.java).discuss(meetingMessageConferenceDiscuss).data()
}
