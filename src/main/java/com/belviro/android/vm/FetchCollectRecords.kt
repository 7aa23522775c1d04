/*
 * Sends a collect-record query through the shared request service. It spreads the fields of one
 * CollectRecordBean into the call and returns the unwrapped TotalRecordBean.
 */
package com.belviro.android.vm

import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Arguments are positional, so their order must match the parameters of getCollectRecords.
 */
suspend fun fetchCollectRecords(param: CollectRecordBean): TotalRecordBean = RetrofitBfManager
    .getApiService(RequestService::class.java).getCollectRecords(
        param.collectUserName, param.type, param.kqLayer,
        param.typeData, param.pageNumber, param.pageSize
    ).data()
