/*
 * Suspending call that fetches an alarm's work records by alarm id and returns data() as a list.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

 @JvmName("requestAlarmWorkDetails")
 suspend fun requestAlarmWorkDetails(alarmId: String) : List<Any> {
        return RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDetails(alarmId).data()
    }
