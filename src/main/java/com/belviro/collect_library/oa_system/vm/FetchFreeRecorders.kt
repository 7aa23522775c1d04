/*
 * Fetches one page of free recorders from the project service, filtered by the project filter's
 * fields, and returns the nullable result of data().
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.comm.entity.MultiPageBase
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.ProjectMainData

/**
 * Both dates are sent for every type, unlike the count request.
 */
internal suspend fun fetchFreeRecorders(projectVo: ProjectMainData, currentPage: Int, pageSize: Int): MultiPageBase? {
    return RetrofitManager.getApiService(ProjectMainService::class.java)
        .freeRecorders(projectVo.orgId, projectVo.oaUserId, projectVo.teamId, projectVo.type,
            projectVo.startDateTime, projectVo.endDateTime, currentPage, pageSize).data()
}
