/*
 * Sends an edited ShowDataListBean to the update endpoint as its only argument, suspends until it
 * answers, and returns the payload extracted by data().
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.base_info.entity.ShowDataListBean
import com.belviro.collect_library.http.RetrofitManager

suspend fun requestIntersurveillanceUpdate(showDataListBean:ShowDataListBean) =
    RetrofitManager.getApiService(RequestService::class.java)
        .intersurveillanceUpdate(
            showDataListBean
        )
        .data()
