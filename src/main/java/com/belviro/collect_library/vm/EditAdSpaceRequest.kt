/*
 * Sends an edited ad space to the server and returns the saved AdSpaceVo.
 */
package com.belviro.collect_library.vm

import android.util.Log

import com.belviro.collect_library.comm.entity.AdSpaceParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun editAdSpaceRequest(param: AdSpaceParam): AdSpaceVo {
    // Logs the whole parameter object at error level before the request is sent.
    Log.e("TAG", "collectAdSpace: $param")
    val apiService = RetrofitManager.getApiService(AdOutdoorService::class.java)
    // Editing reuses the collect call, pointed at the update path
    return apiService.collectAdSpace("hmcsAd/v2/outdoorAdv/update", param).data()
}
