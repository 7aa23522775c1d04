/*
 * Suspending call that submits an AlarmWorkDispositionQuery body to the service and returns the
 * untyped data() result.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.collect_library.http.RetrofitBfManager

 @JvmName("requestAlarmWorkDisposition")
 suspend fun requestAlarmWorkDisposition(mBody: AlarmWorkDispositionQuery) : Any {
        return RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDisposition(mBody).data()
    }
