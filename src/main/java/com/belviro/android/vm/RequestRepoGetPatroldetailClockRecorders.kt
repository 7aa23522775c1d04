/*
 * Fetches one page of a patrol point's clock record history for the given pageNo and returns the
 * response's data.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun getPatroldetailClockRecorders(pageNo: Int, pointId: String): ClochRecordHistoryBean? {
    // The page size is always fixed at 30 records.
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .getPatroldetailClockRecorders(pageNo, 30, pointId)
        .data()
}
