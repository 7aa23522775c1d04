/*
 * Calls the ranking endpoint with a scheme id and the rank entries, and returns the unwrapped
 * payload string, which may be null.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.HardwareRankParam

import com.belviro.collect_library.http.RetrofitBfManager

//排行榜请求
class BulletinBoardRankFetch(
    private val schemeId: String,
    private val rankParam: List<HardwareRankParam.RankInfo?>
) {
    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): String? = RetrofitBfManager
        .getApiService(RequestService::class.java).bulletinBoardrank(
            schemeId, rankParam
        ).data()

}
