/*
 * Fetches one store's detail and returns what data() yields, choosing the endpoint path by role
 * and flag.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.http.RetrofitManager

suspend fun requestStoreData(storeId: String, analyseStore: Boolean): HmCCollectFoodDrugsStore
{
    // The "company" role always gets the analyseStore path, whatever analyseStore holds.
    return if (CollectSdk.mRole == "company") {
        val apiService = RetrofitManager.getApiService(CollectMainService::class.java)
        apiService.getStoreData("/hmcsStore/analyseStore/getStoreDetail/$storeId").data()
    } else {
        // For other roles, true selects analyseStore; false gives e.g.
        // /hmcsStore/store/getStoreDetail/7 for storeId "7".
        if (analyseStore) {
            val apiService = RetrofitManager.getApiService(CollectMainService::class.java)
            apiService.getStoreData("/hmcsStore/analyseStore/getStoreDetail/$storeId").data()
        } else {
            val apiService = RetrofitManager.getApiService(CollectMainService::class.java)
            apiService.getStoreData("/hmcsStore/store/getStoreDetail/$storeId").data()
        }
    }
}
