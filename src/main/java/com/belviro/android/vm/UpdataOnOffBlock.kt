/*
 * Sends an on/off update for an id and returns the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updataOnOffBlock(
    id: String, onOff: String
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .updataOnOff(id, onOff).data()
