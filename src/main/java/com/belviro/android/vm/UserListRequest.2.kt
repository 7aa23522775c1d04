package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Suspends, so call from a coroutine; bean is passed to userList directly.
 */
suspend fun userListRequest(bean: MeetingUserListBean) =
    RetrofitBfManager.getApiService(RequestService::class.java)
    .userList(bean)
    .data()
