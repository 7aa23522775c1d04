package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * Suspends; exceptions from the request are not caught here.
 */
internal suspend fun StoreTagRepo.storeTagListRequest(areaLayer: String):List<HmStoreTagVo> {
    return RetrofitManager.getApiService(StoreTagService::class.java).listLabel(areaLayer).data()
}
