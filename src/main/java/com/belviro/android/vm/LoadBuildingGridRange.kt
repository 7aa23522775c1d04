package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 楼栋网格范围：按 [communityId]、[departmentLayer] 拉取楼栋网格范围。
 */
internal suspend fun loadBuildingGridRange(
    communityId: String,
    departmentLayer: String?,
): Any? = RetrofitBfManager.getApiService(RequestService::class.java)
    .getBuildingGridRange(communityId, departmentLayer).data()
