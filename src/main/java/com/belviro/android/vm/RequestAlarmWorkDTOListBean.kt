/*
 * Suspends while sending an AlarmWorkDTOListBean body to the service with a fixed relative path
 * string. Returns the response's untyped data() payload.
 */
package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.collect_library.http.RetrofitBfManager

 @JvmName("requestAlarmWorkDTOListBean")
 suspend fun requestAlarmWorkDTOListBean(mBody: AlarmWorkDTOListBean) : Any {
        return RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDTOListBean("hmcsRiverMonitor/alarmWork/disposition",mBody).data()
    }
