/*
 * Fetches a store-shaped record from the server every time, with no local database or held-record
 * lookup.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun fetchTreeBushDetail(typeCode: String, recordId: String?): HmCCollectCommStore {
    // Only the exact code "vegetation" uses the tree-bush endpoint; any other code goes to the
    // generic store endpoint with the same record id.
    val detail: HmCCollectCommStore = if (typeCode == "vegetation") {
        RetrofitManager.getApiService(CollectMainService::class.java)
            .getDetailTreeBush(recordId)
            .data()
    } else {
        RetrofitManager.getApiService(CollectMainService::class.java)
            .getStoreDetailNew(recordId)
            .data()
    }
    return detail
}
