/*
 * Suspends while sending an edited InspectVo to the modify endpoint and returns the string that
 * data() takes from the response, possibly null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.InspectVo
import com.belviro.collect_library.http.RetrofitManager

/**
 * 检验报告修改/保存 请求
 * @param body InspectVo
 */
suspend fun requestInspectModify(body:InspectVo): String? {
    val apiService = RetrofitManager.getApiService(
        SpecDeviceNewService::class.java
    )
    // areaLayer is read from CollectSdk.kqLayer on every call.
    return apiService.inspectModify("special-equipment/v1/modifyInspect?areaLayer=${CollectSdk.kqLayer}", body).data()
}
