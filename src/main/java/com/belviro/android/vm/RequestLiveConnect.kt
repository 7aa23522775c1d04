/*
 * Sends the LiveConnectDto through the liveConnect call of the RequestService from
 * RetrofitBfManager and returns data() of the reply.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveConnectDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestLiveConnect(liveConnectDto: LiveConnectDto) = RetrofitBfManager
    .getApiService(RequestService::class.java)
    .liveConnect(liveConnectDto).data()
