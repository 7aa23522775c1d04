/*
 * Fetches a CameraErrorDto for one equipment id and serial number through StoreTagService
 * earlyWarningImage; the result is whatever data() yields from the response, so it may be null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.storemonitor.CameraErrorDto

suspend fun earlyWarningImageRequest(
    equipmentId: String,
    serialNo: String
): CameraErrorDto? {
    return RetrofitManager.getApiService(StoreTagService::class.java)
        .earlyWarningImage(equipmentId, serialNo).data()
}
