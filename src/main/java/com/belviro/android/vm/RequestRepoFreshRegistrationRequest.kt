/*
 * Sends the given RsaFrParameter to the service's freshRegistration endpoint and returns whatever
 * data() yields from the response, which may be null; it must be called from a coroutine.
 */
package com.belviro.android.vm

import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.tool.LoginUtil
import com.belviro.android.hmt.entity.FrVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.freshRegistration(params: RsaFrParameter): FrVo? {
    val loginUtill = LoginUtil.getInstance()
    return RetrofitBfManager.getApiService(RequestService::class.java).freshRegistration(params).data()
}
