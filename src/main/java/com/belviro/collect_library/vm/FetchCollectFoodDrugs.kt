/*
 * Picks the food and drug store collect endpoint from the store's edit flag and the SDK role, then
 * sends the store with the current area layer as a query parameter and returns data() of the
 * reply.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchCollectFoodDrugs(store: HmCCollectFoodDrugsStore) =
    when (store.editFlag) {
        true -> {
            // Only an edited store under the manager role goes to the store path; any editFlag
            // other than true, or any other role, uses the analyseStore path.
            when (CollectSdk.mRole) {
                "manager" -> RetrofitManager.getApiService(
                    CollectMainService::class.java)
                    .collectFoodDrugs("hmcsStore/store/collect?areaLayer=${CollectSdk.kqLayer}", store).data()
                else -> RetrofitManager.getApiService(
                    CollectMainService::class.java)
                    .collectFoodDrugs("hmcsStore/analyseStore/collect?areaLayer=${CollectSdk.kqLayer}", store).data()
            }
        }
        else -> RetrofitManager.getApiService(
            CollectMainService::class.java)
            .collectFoodDrugs("hmcsStore/analyseStore/collect?areaLayer=${CollectSdk.kqLayer}", store).data()
    }
