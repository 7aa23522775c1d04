/*
 * Suspends while asking the service to allow device connection for a gateway, returning the
 * unwrapped data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun allowDeviceConnectRequest(gatewayId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .allowDeviceConnect(gatewayId).data()
