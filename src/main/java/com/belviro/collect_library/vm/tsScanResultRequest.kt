/*
 * Looks up a scanned code's details: the scanned url goes as a query value, and the null areaLayer
 * is omitted.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun tsScanResultRequest (url: String): SpecialTypeVo{
        return RetrofitManager.getApiService(SpecDeviceNewService::class.java).tsScanResult(url, null).data()
}
