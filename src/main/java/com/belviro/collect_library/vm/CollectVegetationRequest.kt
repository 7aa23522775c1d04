/*
 * Sends the held HmCVegetation body through CollectMainService from RetrofitManager and returns
 * the unwrapped response data as a String.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.http.RetrofitManager

internal class CollectVegetationRequest(val body: HmCVegetation) {

     suspend operator fun invoke(): String {
        val service = RetrofitManager.getApiService(CollectMainService::class.java)
        // The current CollectSdk.kqLayer value is read on each call and appended to the path
        // without encoding.
        return service.collectVegetation(
            "fooddrug/app_treeBush/collect?areaLayer="+ CollectSdk.kqLayer,
            body
        )
            .data()
    }
}
