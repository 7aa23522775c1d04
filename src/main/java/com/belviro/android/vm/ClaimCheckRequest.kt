/*
 * Suspends on the request service's claim-check call and returns that response's data() as a
 * ClaimCheckVo.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun claimCheckRequest(): ClaimCheckVo {
    return RetrofitBfManager.getApiService(RequestService::class.java).claimCheck().data()
}
