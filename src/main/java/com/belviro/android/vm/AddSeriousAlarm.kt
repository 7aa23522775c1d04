/*
 * Sends an AddSeriousAlarmVo to the serious-alarm endpoint through the shared Retrofit service and
 * returns data() of the response.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addSeriousAlarm(param: AddSeriousAlarmVo) = RetrofitBfManager.getApiService(RequestService::class.java)
        .addSeriousAlarm(param).data()
