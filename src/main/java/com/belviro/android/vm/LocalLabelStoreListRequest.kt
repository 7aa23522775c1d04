/*
 * Loads a page of labelled local stores by spreading a StoreListParam into separate query values
 * for the shared Retrofit service, then returns the reply's data() value.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.StoreListParam
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.localLabelStoreListRequest(storeListParam: StoreListParam) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .localLabelStoreList(
            storeListParam.pageNum,
            storeListParam.pageSize,
            storeListParam.kqLayer,
            storeListParam.longitude,
            storeListParam.latitude,
            storeListParam.sortType,
            storeListParam.distanceRange,
            storeListParam.label,
            storeListParam.searchKey,
            storeListParam.onlyClaimed
        ).data()
