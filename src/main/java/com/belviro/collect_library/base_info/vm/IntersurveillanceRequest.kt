/*
 * Suspends while fetching one page of records for an area layer and user name, then returns the
 * payload unwrapped by data(); pageSize and pageNum pass through unchanged.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestIntersurveillance(areaLayer:String,userName:String,pageSize:Int,pageNum:Int) =
    RetrofitManager.getApiService(RequestService::class.java)
        .intersurveillance(
            areaLayer,
            userName,
            pageSize,
            pageNum,
            null
        )
        .data()
