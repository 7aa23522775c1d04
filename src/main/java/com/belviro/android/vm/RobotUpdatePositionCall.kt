/*
 * Calls RequestService.robotUpdatePosition with the stored id and positionId, in that order, and
 * returns its data() result; being suspend, it needs a coroutine.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

class RobotUpdatePositionCall(
    private val id: String,
    private val positionId: String,
) {
    suspend operator fun invoke(): Any? {
        return RetrofitBfManager.getApiService(
            RequestService::class.java
        ).robotUpdatePosition(id,positionId).data()
    }
}
