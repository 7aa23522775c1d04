/*
 * Fetches hot labels for an enterprise code and returns the response's Boolean data.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun loadHotLabels(enterpriseCode: String): Boolean {
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .getHotLabels(enterpriseCode).data()
}
