/*
 * Sends a live room discussion message through the shared Retrofit service and suspends until the
 * reply arrives, then returns what the reply's data() call yields.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveMessageRooDiscuss
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.liveRoomDiscussRequest(liveMessageRooDiscuss: LiveMessageRooDiscuss) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .liveRoomDiscuss(liveMessageRooDiscuss).data()
