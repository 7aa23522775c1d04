package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.collect_library.http.RetrofitBfManager

// RmMapPVo
suspend fun fetchListRecordOrException(rmMapParam: RmMapParam) =
    RetrofitBfManager.getApiService(RequestService::class.java).getListRecordOrException(
        rmMapParam.pageNum,
        rmMapParam.pageSize,
        rmMapParam.areaLayer,
        rmMapParam.userLon,
        rmMapParam.userLat
    ).data()
