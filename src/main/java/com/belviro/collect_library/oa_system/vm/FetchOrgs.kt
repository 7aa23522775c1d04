/*
 * Loads the organisation structure from the project service, with no arguments, and returns the
 * nullable result of data().
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.StructResultEntity

internal suspend fun fetchOrgs(): StructResultEntity? {
    return RetrofitManager.getApiService(ProjectMainService::class.java)
        .getOrgs().data()
}
