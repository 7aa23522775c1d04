/*
 * Sends the whole UpdataPosPushVo to editCameraByParam on the shared API service and suspends
 * until data() of the response is returned.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun editCameraByParamRequest(updataPosPushVo: UpdataPosPushVo) =
    RetrofitManager.getApiService(CommonRequestService::class.java)
        .editCameraByParam(updataPosPushVo)
        .data()
