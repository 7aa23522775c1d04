package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/*************************协程请求***************************/
suspend fun getEehListData(areaLayer: String, pageNum: Int) = RetrofitBfManager.getApiService(
    RequestService::class.java
).getEehList(areaLayer, pageNum, 10).data()
