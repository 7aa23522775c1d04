/*
 * Requests area server info for a non-null layer and returns the unwrapped data, which may be
 * null.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun findByLayerNew(areaLayer: String): AreaServerVo? {
    return RetrofitBfManager.getApiService(RequestService::class.java).findByLayerNew(
        areaLayer
    ).data()
}
