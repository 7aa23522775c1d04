/*
 * Sends the stored id and new name, in that order, to RequestService.robotUpdateName and returns
 * its data() result from a coroutine.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

class RobotUpdateNameCall(
    private val id: String,
    private val name: String,
) {
    suspend operator fun invoke(): Any?{
        return RetrofitBfManager.getApiService(
            RequestService::class.java
        ).robotUpdateName(id,name).data()
    }
}
