/*
 * Loads one page of top line ads for the application's current area layer.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.TopInfoList

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun topLineAdListRequest(currentPage: Int): TopInfoList? {
        // The layer is read from the shared application area on every call, so changing the area
        // affects the next page loaded.
        val layer = NewApplication.instance.areaEntity.layer
        val topInfoList =
        RetrofitBfManager.getApiService(RequestService::class.java).topLineAdList(10,currentPage,layer).data()
        return topInfoList
}
