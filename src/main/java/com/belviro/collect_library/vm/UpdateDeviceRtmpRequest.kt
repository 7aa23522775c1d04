/*
 * Calls updateDeviceRtmp on StoreTagService with id and type, then returns whatever data() yields.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun updateDeviceRtmpRequest(id: String,type: String) = RetrofitManager.getApiService(
    StoreTagService::class.java).updateDeviceRtmp(id, type).data()
