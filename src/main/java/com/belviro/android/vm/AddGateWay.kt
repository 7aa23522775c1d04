/*
 * Sends the add-gateway request through the shared Retrofit service and returns data() of the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addGateWay(
    account: String,
    snId: String,
    password: String,
    schemeId: String,
) = RetrofitBfManager.getApiService(RequestService::class.java)
        .addGateWay(account, snId, password, schemeId).data()
