/*
 * Fetches the logged-in user's data traffic statistics and returns the response's data() value.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.DataTrafficStatisticVo

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

// 数据流量统计查询接口
internal suspend fun requestDataTrafficStatistics(): DataTrafficStatisticVo? {
    val api = RetrofitBfManager.getApiService(RequestService::class.java)
    // A null login name is replaced by an empty string.
    val loginName = NewApplication.instance.loginUserName ?: ""
    return api.dataTrafficStatistics(loginName).data()
}
