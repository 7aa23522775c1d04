/*
 * Saves an alarm configuration by choosing a request method and endpoint path from body.type, then
 * sending the body with the id appended to the path as a query parameter.
 */
package com.belviro.android.vm

import com.blankj.utilcode.util.LogUtils
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.enviEditWeatherAlarmConfig(body: RadarEarlyWarningDto, id: String): RadarEarlyWarningDto? {
    LogUtils.e("enviGetWeatherAlarmConfig",body.type)
    // Types 711 and 801 both use the water edit method but with different paths, so the path
    // string picks the server target. Any unlisted type, for example 999, falls back to the same
    // weather path as 721.
    return when (body.type) {
        711 -> RetrofitBfManager.getApiService(RequestService::class.java).enviEditWaterAlarmConfig("hmcsDevice/enviDevice/editWaterAlarmConfig?id=${id}",body).data()
        712 -> RetrofitBfManager.getApiService(RequestService::class.java).enviEditFlowAlarmConfig("hmcsDevice/enviDevice/editFlowAlarmConfig?id=${id}",body).data()

        721 -> RetrofitBfManager.getApiService(RequestService::class.java).enviEditWeatherAlarmConfig("hmcsDevice/enviDevice/editWeatherAlarmConfig?id=${id}",body).data()
        722 -> RetrofitBfManager.getApiService(RequestService::class.java).enviEditSolidAlarmConfig("hmcsDevice/enviDevice/editSolidAlarmConfig?id=${id}",body).data()
        801 -> RetrofitBfManager.getApiService(RequestService::class.java).enviEditWaterAlarmConfig("hmcsDevice/helpCupboard/editAlarmConfig?id=${id}",body).data()
        else -> RetrofitBfManager.getApiService(RequestService::class.java).enviEditWeatherAlarmConfig("hmcsDevice/enviDevice/editWeatherAlarmConfig?id=${id}",body).data()
    }
}
