/*
 * Fetches clue device details by id through StoreTagService; a null id is passed on unchanged.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.ClueDeviceVo
import com.belviro.collect_library.http.RetrofitManager

internal class ClueDeviceRequest(
    private val id: String?
) {
    suspend operator fun invoke(): ClueDeviceVo? {
        val storeTagService = RetrofitManager.getApiService(StoreTagService::class.java)
        return storeTagService.getClueDevice(id).data()
    }
}
