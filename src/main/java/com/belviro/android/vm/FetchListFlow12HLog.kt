/*
 * Requests the flow log list for pointId and returns the response's data() as typed beans.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.common.entity.ListFlow12HLogBean

suspend fun fetchListFlow12HLog(pointId: String): List<ListFlow12HLogBean> =
    RetrofitBfManager.getApiService(RequestService::class.java).getListFlow12HLog(pointId).data()
