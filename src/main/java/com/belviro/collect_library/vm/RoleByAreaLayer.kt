/*
 * Requests the role list for an area layer from the Retrofit service and unwraps the response with
 * data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.GetRoleByAreaLayerBean

suspend fun CollectMainHeaderRepo.roleByAreaLayer(areaLayer: String): List<GetRoleByAreaLayerBean> {
    // The second argument is always the fixed value "river_xc".
    return RetrofitManager.getApiService(CollectMainService::class.java).getRoleByAreaLayer(
        areaLayer,
        "river_xc"
    ).data()
}
