/*
 * Requests the HmCTmVo for the given device ids string from the getTmNum endpoint and returns what
 * data() yields; it suspends.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCTmVo
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun StoreTagRepo.tmNumRequest(deviceIds: String):HmCTmVo {
    return RetrofitManager.getApiService(StoreTagService::class.java).getTmNum(deviceIds).data()
}
