/*
 * Looks up a scanned barcode and returns data() as a nullable WdGoodVo. Arguments go in the order
 * id, userType, logged-in user name, barcode, so id comes before userType here, unlike the other
 * calls.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpScanRequest(id: String?, userType: Int, goodBarCode: String?): WdGoodVo? {
    return RetrofitBfManager
        .getApiService(RequestService::class.java)
        .helpScan(
            id,
            userType,
            NewApplication.instance.getLoginUserName(),
            goodBarCode
        )
        .data()
}
