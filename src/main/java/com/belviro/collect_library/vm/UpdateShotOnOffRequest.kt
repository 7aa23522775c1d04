/*
 * Calls updateShotOnOff on StoreTagService with id and type, then returns whatever data() yields.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun updateShotOnOffRequest(id: String,type: String) = RetrofitManager.getApiService(
    StoreTagService::class.java).updateShotOnOff(id, type).data()
