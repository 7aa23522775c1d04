package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.base_info.entity.EnterpriseUseVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * 功能：校验当前企业信息
 * */
internal suspend fun checkEnterpriseUseRequest(): EnterpriseUseVo? =
    RetrofitManager.getApiService(RequestService::class.java).checkEnterpriseUse(
        CollectSdk.kqLayer?.ifEmpty { "bbbbbbbb" } ?: "bbbbbbbb",
        CollectSdk.cloudSign ?: ""
    ).data()
