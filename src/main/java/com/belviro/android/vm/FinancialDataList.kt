/*
 * Fetches the financial data list for the logged-in user through RetrofitBfManager's
 * RequestService and unwraps the response with data(), which may yield null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.BigFinancialBean

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun financialDataList(): List<BigFinancialBean>? {
    // When no user name is stored, an empty string is sent instead of null.
    return RetrofitBfManager.getApiService(RequestService::class.java).financialDataList(NewApplication.instance.loginUserName ?: "")
        .data()
}
