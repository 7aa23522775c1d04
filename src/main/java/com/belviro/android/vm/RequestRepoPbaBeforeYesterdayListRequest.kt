/*
 * Fetches one page of the before-yesterday PBA list for the logged-in user, reading the user name
 * from NewApplication on each call.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.PbaPvo

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun pbaBeforeYesterdayList(pageNum: Int): PbaPvo? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    // Page size is fixed at 30
    return apiService.pbaBeforeYesterdayList(
        NewApplication.instance.loginUserName, pageNum, 30
    ).data()
}
