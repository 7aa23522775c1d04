/*
 * Fetches one page of scheme operation records, passing each field of the query bean as a separate
 * request argument.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.IotRecordDaTaBean

import com.belviro.android.storemonitor.bean.IotRecordQueryBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * k操作记录
 */
suspend fun schemeUserLogListUserRequest(param: IotRecordQueryBean): List<IotRecordDaTaBean>? {
    // 接口请求
    val requestService = RetrofitBfManager.getApiService(RequestService::class.java)
    // Fields go positionally in this order, and only the response's data list is returned,
    // possibly null.
    return requestService.schemeUserLogListUser(
        param.schemeId,
        param.operType,
        param.subjectType,
        param.startTime,
        param.endTime,
        param.searchKey,
        param.pageNum,
        param.pageSize
    ).data()
}
