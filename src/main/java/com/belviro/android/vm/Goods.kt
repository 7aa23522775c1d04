package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getGoods(pageNum: Int, pageSize: Int): List<Any>? {
    // The result may be null, but goodsSuccess only accepts a non-null list.
    return RetrofitBfManager.getApiService(RequestService::class.java).getGoods(pageNum, pageSize).data()
}
