/*
 * Fetches today's PBA entries for the logged-in user, whose name NewApplication supplies on each
 * call; unlike the before-yesterday request, it passes no page arguments.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.PbaVo

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun pbaTodayList(): MutableList<PbaVo>? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.pbaTodayList(
        NewApplication.instance.loginUserName
    ).data()
}
