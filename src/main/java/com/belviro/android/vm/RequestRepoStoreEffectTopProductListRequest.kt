/*
 * Calls storeEffectTopProductList through RetrofitBfManager's RequestService and returns the
 * response's data() list.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.DataCommodityBean

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun requestRepoStoreEffectTopProductListRequest(): MutableList<DataCommodityBean>? {
    // A null login user name is sent as an empty string.
    val response = RetrofitBfManager.getApiService(
        RequestService::class.java
    ).storeEffectTopProductList(NewApplication.instance.loginUserName ?: "", 10)
    return response.data()
}
