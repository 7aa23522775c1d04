/*
 * Sends a ConnectDto through the RequestService p2pConnect call and returns the untyped payload
 * that data() extracts.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun p2pConnect(connectDto: ConnectDto): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.p2pConnect(connectDto).data()
}
