/*
 * Sends an ad space parameter object to one of two endpoints, picked by the SDK's current role,
 * and returns the unwrapped response.
 */
package com.belviro.collect_library.vm

import android.util.Log
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AdSpaceParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun collectAdSpaceRequest(param: AdSpaceParam): AdSpaceVo? {
    Log.e("TAG", "collectAdSpace: $param")
    val service = RetrofitManager.getApiService(AdOutdoorService::class.java)
    // Only the exact role "manager" selects the administrator endpoint; every other value,
    // including null, goes to the enter endpoint.
    val url = if (CollectSdk.mRole == "manager") {
        "hmcsAd/v2/outdoorAdv/addByAdministrator"
    } else {
        "hmcsAd/v2/outdoorAdv/addByEnter"
    }
    // The relative URL is passed in, so one service method serves both endpoints.
    return service.collectAdSpace(url, param).data()
}
