/*
 * Fetches user lists from RequestService, either by community and depart layer or from a
 * MeetingUserListBean.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.requestUserList(
    communityId: String,
    departLayer: String?,
    isGridLength: Int
): GetUsersByDepartLayer {
    // The literals 1, 0 and 20 are fixed, so callers cannot change those arguments.
    return RetrofitBfManager.getApiService(RequestService::class.java).getUserList(
        communityId, 1,
        departLayer, isGridLength, 0, 20
    ).data()
}

/**
 * This is a top-level function rather than a RequestRepo extension, and its return type is
 * inferred from userList's data().
 */
suspend fun userListRequest(bean: MeetingUserListBean) =
    RetrofitBfManager.getApiService(RequestService::class.java)
    .userList(bean)
    .data()
