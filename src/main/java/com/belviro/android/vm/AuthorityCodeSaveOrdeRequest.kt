/*
 * Sends userName, codeName, amount and ifAuthorityCheck from a CdLinkParam to
 * authorityCodeSaveOrde and returns the CdCreateOrder unwrapped by data(), or null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CdCreateOrder
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The fields are passed in this order, so it has to match the service method's parameter order.
 */
suspend fun authorityCodeSaveOrdeRequest(it: CdLinkParam): CdCreateOrder? =
    RetrofitBfManager.getApiService(RequestService::class.java).authorityCodeSaveOrde(
            it.userName,
            it.codeName,
            it.amount,
            it.ifAuthorityCheck,
    ).data()
