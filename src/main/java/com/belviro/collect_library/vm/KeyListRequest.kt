/*
 * Fetches the control key list for a control id (nullable) and search type from StoreTagService's
 * keyList endpoint, returning what data() yields; it suspends, so call it from a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.storemonitor.ControlKeyListDto
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun StoreTagRepo.keyListRequest(
    controlId: String?,
    searchType: Int
): List<ControlKeyListDto> {
    return RetrofitManager.getApiService(StoreTagService::class.java)
        .keyList(controlId, searchType).data()
}
