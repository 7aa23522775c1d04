/*
 * Suspends on the request service's listGateway call for an optional scheme id and returns the
 * response's data(), typed as possibly null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.data.SMGatewayDto

internal suspend fun listGatewayRequest(schemeId: String?): List<SMGatewayDto?>? {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).listGateway(schemeId)
        .data()
}
