package com.belviro.android.vm

import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.collect_library.http.RetrofitBfManager

//获取河流地图列表
suspend fun fetchRmMap(rmMapParam: RmMapParam): RmMapPVo =
    RetrofitBfManager.getApiService(RequestService::class.java).getRmMap(
        1,
        rmMapParam.maxPageSize,
        rmMapParam.areaLayer,
        rmMapParam.areaCode,
        rmMapParam.isRelatedDevice,
        rmMapParam.searchKey,
        rmMapParam.collectTypeList,
        rmMapParam.polluterTypeList,
        rmMapParam.userLon,
        rmMapParam.userLat
    ).data()
