/*
 * Fetches one page of supervise info through RequestService.superviseInfoGetList and returns the
 * response's data() bean.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.SuperviseInfoGetListBean

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestRepoSuperviseInfoGetListRequest(
    pageNo: Int,
    pageSize: Int,
    areaLayerReception: String?
): SuperviseInfoGetListBean? {
    // areaLayerReception is passed through as given, null included.
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).superviseInfoGetList(
        pageNo,
        pageSize,
        areaLayerReception
    )
        .data()
}
