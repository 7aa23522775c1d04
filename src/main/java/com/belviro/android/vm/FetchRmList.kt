package com.belviro.android.vm

import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.collect_library.http.RetrofitBfManager

//获取河流列表
suspend fun fetchRmList(rmMapParam: RmMapParam): RmMapPVo =
    RetrofitBfManager.getApiService(RequestService::class.java).getRmList(
        rmMapParam.pageNum,
        rmMapParam.pageSize,
        rmMapParam.areaLayer,
        rmMapParam.areaCode,
        rmMapParam.isRelatedDevice,
        rmMapParam.searchKey,
        rmMapParam.collectTypeList,
        rmMapParam.polluterTypeList,
        rmMapParam.userLon,
        rmMapParam.userLat
    ).data()
