package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/*************************协程请求***************************/
suspend fun getEnterPriseUserMyAuthorityData() = RetrofitBfManager.getApiService(
    RequestService::class.java
).getEnterPriseUserMyAuthority().data()
