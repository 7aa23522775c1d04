/*
 * Calls listHardwareForShare with optional scheme and position ids and returns the whole
 * TinyApiResponse unchanged, leaving the call to data() to listHardwareForShareSuccess rather than
 * doing it here.
 */
package com.belviro.android.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.storemonitor.bean.ShareDeviceDto

internal suspend fun listHardwareForShareRequest(
    schemeId: String?,
    positionId: String?,
): TinyApiResponse<List<ShareDeviceDto>> {
    return RetrofitBfManager.getApiService(
        RequestService::class.java
    ).listHardwareForShare(schemeId, positionId)
}
