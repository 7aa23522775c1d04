/*
 * Performs JG authentication as a suspend call that sends the parameters through the
 * RequestService obtained from RetrofitBfManager and returns the response's data() as a nullable
 * login entity.
 */
package com.belviro.android.vm

import com.belviro.android.circle.network.entity.JgAuthenticationParameter
import com.belviro.android.common.entity.RegegistLoginEntity
import com.belviro.android.common.tool.LoginUtil
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 功能描述: JG认证
 */
suspend fun jGAuthentication(params: JgAuthenticationParameter): RegegistLoginEntity? {
    val instance = LoginUtil.getInstance()
    // Must be called from a coroutine, and callers must handle a null entity.
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .jGAuthentication(params).data()
}
