/*
 * Looks up the camera for relationId through StoreTagService and returns the response's data() as
 * a nullable CameraUrlDto.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.http.RetrofitManager

internal class CameraUrlRequest(
    private val relationId: String
) {
    suspend operator fun invoke(): CameraUrlDto? {
        val storeTagService = RetrofitManager.getApiService(StoreTagService::class.java)
        return storeTagService.getCameraById(relationId).data()
    }
}
