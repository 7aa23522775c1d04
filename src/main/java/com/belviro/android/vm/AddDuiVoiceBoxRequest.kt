/*
 * Adds a voice box by unpacking DuiVoiceBoxAddParam into the four arguments addDuiVoiceBox takes,
 * returning data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.DuiVoiceBoxAddParam
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The order schemeId, serialNum, deviceType, name must match the parameter order of
 * addDuiVoiceBox.
 */
suspend fun addDuiVoiceBoxRequest(addParam: DuiVoiceBoxAddParam) =
    RetrofitBfManager.getApiService(RequestService::class.java).addDuiVoiceBox(
        addParam.schemeId,
        addParam.serialNum,
        addParam.deviceType,
        addParam.name
    ).data()
