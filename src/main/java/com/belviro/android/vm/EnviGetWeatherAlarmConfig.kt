/*
 * Loads an alarm configuration by id, choosing the request method from the same type codes that
 * the edit call uses.
 */
package com.belviro.android.vm

import com.blankj.utilcode.util.LogUtils
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.enviGetWeatherAlarmConfig(type: Int, id: String): RadarEarlyWarningDto? {
    LogUtils.e("enviGetWeatherAlarmConfig",type)
    // Type 801 uses a separate cupboard method, and any type outside 711, 712, 721, 722 and 801
    // falls back to the weather request, as 721 does.
    return when (type) {
        711 -> RetrofitBfManager.getApiService(RequestService::class.java).enviGetWaterAlarmConfig(id).data()
        712 -> RetrofitBfManager.getApiService(RequestService::class.java).enviGetFlowAlarmConfig(id).data()

        721 -> RetrofitBfManager.getApiService(RequestService::class.java).enviGetWeatherAlarmConfig(id).data()
        722 -> RetrofitBfManager.getApiService(RequestService::class.java).enviGetSolidAlarmConfig(id).data()
        801 -> RetrofitBfManager.getApiService(RequestService::class.java).helpCupboardUpdateGetAlarmConfig(id).data()
        else -> RetrofitBfManager.getApiService(RequestService::class.java).enviGetWeatherAlarmConfig(id).data()
    }
}
