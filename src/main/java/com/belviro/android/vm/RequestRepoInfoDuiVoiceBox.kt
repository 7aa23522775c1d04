/*
 * Calls infoDuiVoiceBox with the given id and returns the VoiceBoxInfoVo from data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 查询声音盒子信息
 */
suspend fun requestInfoDuiVoiceBox(id : String): VoiceBoxInfoVo {
    return RetrofitBfManager.getApiService(RequestService::class.java).infoDuiVoiceBox(id).data()
}
