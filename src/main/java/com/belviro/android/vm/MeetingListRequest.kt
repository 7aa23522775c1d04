/*
 * Requests the meeting list for a user name via RequestService and returns the LiveDetailDto list
 * that data() yields.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveDetailDto

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun meetingListRequest(userName: String) : List<LiveDetailDto>{
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.meetingList(userName).data()
}
