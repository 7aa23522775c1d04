/*
 * Fetches the scene switch list for an id and titles each entry by its position.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 场景按键开关列表
 */
suspend fun sceneDeviceListRequest(id: String): List<SceneSwitchVo>? {
    val requestService = RetrofitBfManager.getApiService(RequestService::class.java)
    return requestService.sceneDeviceList(id)
        .data()?.apply {
        forEachIndexed { index, holidayBean ->
            holidayBean.title = "按键" + when (index) {
                0 -> "1"
                1 -> "2"
                2 -> "3"
                3 -> "4"
                4 -> "5"
                5 -> "6"
                else -> ""
            }
        }
    }
}
