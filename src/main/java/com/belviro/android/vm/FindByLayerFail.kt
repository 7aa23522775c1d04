/*
 * Builds an AreaServerVo flagged isFail so observers still receive a value when the layer lookup
 * fails.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.base_library.http.ApiException

internal fun MutableLiveData<AreaServerVo>.findByLayerFail(areaLayer: String?, areaName: String?, e: ApiException) {
    val vo = AreaServerVo()
    // Both parts must be non-empty; for example, layer "A" and name "East" give agentArea
    // "A/East".
    if (!areaLayer.isNullOrEmpty() && !areaName.isNullOrEmpty()) {
        vo.agentArea = "$areaLayer/$areaName"
        vo.agentareaLayerLetter = areaLayer
    }
    vo.isFail = true
    postValue(vo)
}
