/*
 * Suspends while it passes the account and start timestamp to hasConnectedNetwork and returns the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun hasConnectedNetworkRequest(account: String, startTimeStamp: Long) = RetrofitBfManager.getApiService(
    RequestService::class.java)
    .hasConnectedNetwork(account, startTimeStamp).data()
