package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * A null schemeId is passed through unchanged; the list and its entries may be null.
 */
internal suspend fun listGatewayRequest(schemeId: String?): List<ListGatewayResponse.Gateway?>? {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).listGateway(schemeId)
        .data()
}
