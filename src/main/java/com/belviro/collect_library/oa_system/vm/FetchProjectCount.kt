/*
 * Requests project counts from the project service for the filter's organisation, user, team and
 * type.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.ProjectCountDto
import com.belviro.collect_library.oa_system.entity.ProjectMainData

/**
 * For example, type 3 sends two nulls, while type 4 forwards both dates. The result of data() may
 * be null.
 */
internal suspend fun fetchProjectCount(projectVo: ProjectMainData): ProjectCountDto? {
    // The date range is only sent for type 4
    return RetrofitManager.getApiService(ProjectMainService::class.java)
        .listProjectCount(projectVo.orgId, projectVo.oaUserId,
            projectVo.teamId, projectVo.type, if (projectVo.type == 4) projectVo.startDateTime else null,
            if (projectVo.type == 4) projectVo.endDateTime else null).data()
}
