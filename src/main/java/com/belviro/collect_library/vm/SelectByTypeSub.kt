/*
 * Loads the HmCSelectByTypeSub entries under a parent id and unwraps the response with data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub

suspend fun CollectMainHeaderRepo.selectByTypeSub(
    parentId: String,
    areaLayer: String,
    loginUserName: String,
    levelType: Int
): List<HmCSelectByTypeSub> {
    // All four arguments reach selectByFatherType unchanged and in the same order.
    return RetrofitManager.getApiService(CollectMainService::class.java).selectByFatherType(
        parentId,
        areaLayer,
        loginUserName,
        levelType
    ).data()
}
