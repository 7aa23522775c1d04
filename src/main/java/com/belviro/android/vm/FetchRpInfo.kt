package com.belviro.android.vm

import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.collect_library.http.RetrofitBfManager

//根据joinId获取RpInfo
suspend fun fetchRpInfo(joinId: String): RpInfoVo =
    RetrofitBfManager.getApiService(RequestService::class.java).getRpInfo(joinId).data()
