package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Fetches meeting rooms for userName and returns the data() payload of the response.
 */
suspend fun meetingListRequest(userName: String) : List<MeetingRoomDTO>{
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.meetingList(userName).data()
}
