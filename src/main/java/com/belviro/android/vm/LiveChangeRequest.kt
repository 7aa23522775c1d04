/*
 * Two liveChangeRequest overloads call different RequestService endpoints, and Kotlin picks one by
 * the argument type.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveChangeDto
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * A confirm DTO goes to LiveChange and gets back a result DTO through data().
 */
internal suspend fun liveChangeRequest(dto: LiveChangeConfirmDto): LiveChangeResultDto {
    return RetrofitBfManager.getApiService(RequestService::class.java).LiveChange(dto).data()
}

/**
 * A plain LiveChangeDto goes to informationLiveChange and gets back an optional string.
 */
internal suspend fun liveChangeRequest(liveChangeDto: LiveChangeDto): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java).informationLiveChange(liveChangeDto)
        .data()
}
