/*
 * Loads area server info in one of two ways: account agents query by their user id, and everyone
 * else queries by area layer.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun findByLayer(isAccountAgent: Boolean, areaLayer: String?): AreaServerVo? {
    return if (isAccountAgent) {
        RetrofitBfManager.getApiService(RequestService::class.java).getAgents(
            NewApplication.instance.hmtUserId
        ).data()
    } else {
        // Without a layer there is nothing to look up, so null is returned and no request is made.
        if (areaLayer == null) {
            null
        } else {
            RetrofitBfManager.getApiService(RequestService::class.java).findByLayer(areaLayer)
                .data()
        }
    }
}
