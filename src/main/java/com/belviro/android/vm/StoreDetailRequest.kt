package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/*************************协程请求***************************/
suspend fun getStoreDetailData(enterpriseId: String) = RetrofitBfManager.getApiService(
    RequestService::class.java
).getByEnterpriseIdStoreDetail(enterpriseId, null).data()
