/*
 * Suspending batch-ignore request for communityId; its untyped Any? result comes from data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestAlarmBatchIgnoreAlarm(communityId: String): Any? = RetrofitBfManager.getApiService(RequestService::class.java).getAlarmBatchIgnoreAlarm(communityId).data()
