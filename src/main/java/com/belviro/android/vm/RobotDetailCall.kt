/*
 * Fetches the detail for the stored id through RequestService.robotDetail and returns its data()
 * result as SMDeviceDetailDto or null, from a coroutine.
 */
package com.belviro.android.vm

import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.collect_library.http.RetrofitBfManager

class RobotDetailCall(
    private val id: String,
) {
    suspend operator fun invoke(): SMDeviceDetailDto?{
        return RetrofitBfManager.getApiService(
            RequestService::class.java
        ).robotDetail(id).data()
    }
}
