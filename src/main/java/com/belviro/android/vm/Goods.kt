/*
 * Fetches one page of goods from the API, passing page number and size through unchanged.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.Device2SellDto

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getGoods(pageNum: Int, pageSize: Int): List<Device2SellDto> {
    return RetrofitBfManager.getApiService(RequestService::class.java).getGoods(pageNum, pageSize).data()
}
