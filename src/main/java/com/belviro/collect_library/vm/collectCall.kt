/*
 * Submits a collection request to an endpoint chosen by the body's type code, and returns the
 * response payload as a nullable string.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.collectCall(
    body: CollectRequestParam,
    areaLayer: String
): String? {
    var call: String? = null
    // Only "foodDrug" and "other" use areaLayer, by building a path with it. For example,
    // areaLayer "3" gives "fooddrug/store/v2/collect?areaLayer=3". Any other code calls collect
    // and ignores areaLayer.
    when (body.typeCode) {
        "foodDrug", "other" -> {
            //采集食药监企业
            val areaLayerStr = "fooddrug/store/v2/collect?areaLayer=$areaLayer"
            call = RetrofitManager.getApiService(CollectMainService::class.java)
                .collectFood(areaLayerStr, body).data()
        }
        else -> {
            call = RetrofitManager.getApiService(CollectMainService::class.java)
                .collect(body).data()
        }
    }
    return call
}
