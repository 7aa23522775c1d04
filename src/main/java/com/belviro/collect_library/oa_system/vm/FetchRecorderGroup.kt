/*
 * Fetches recorder groups for a project filter, sending both dates for any type, and returns an
 * untyped list from data(), or null.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.ProjectMainData

internal suspend fun fetchRecorderGroup(projectVo: ProjectMainData): List<*>? {
    return RetrofitManager.getApiService(ProjectMainService::class.java)
        .recorderGroup(projectVo.orgId, projectVo.oaUserId,
            projectVo.teamId, projectVo.type, projectVo.startDateTime,
            projectVo.endDateTime).data()
}
