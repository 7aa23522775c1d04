/*
 * Calls RequestService.robotDelete for the stored id and returns its data() result; being suspend,
 * it must run in a coroutine.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

class RobotDeleteCall(
    private val id: String,
) {
    suspend operator fun invoke(): Any? {
        return RetrofitBfManager.getApiService(
            RequestService::class.java
        ).robotDelete(id).data()
    }
}
