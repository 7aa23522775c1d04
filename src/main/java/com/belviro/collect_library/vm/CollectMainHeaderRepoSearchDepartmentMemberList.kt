/*
 * Fetches one page of matching department members and unwraps the response to its list.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.view.entity.HmcStaffDetailDto
import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.searchDepartmentMemberList(
    areaLayer: String,
    searchStr: String,
    pageNum: Int,
    pageSize: Int
): List<HmcStaffDetailDto>? {
    // The first and third arguments are fixed, so callers vary only layer, text and paging.
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .searchDepartmentMember("1", areaLayer, "", searchStr, pageNum, pageSize).data().list
}
