/*
 * Loads all store tags for one area layer through StoreTagService's listLabel endpoint and returns
 * the list from data(); it suspends, so call it from a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun StoreTagRepo.storeTagListRequest(areaLayer: String):List<HmCStoreTagAllVo> {
    return RetrofitManager.getApiService(StoreTagService::class.java).listLabel(areaLayer).data()
}
