/*
 * Suspends on the Retrofit RequestService editTimerTaskEnable call for one task and returns the
 * response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

private suspend fun editTimerTaskEnableRequest(taskId: String,enable:Int) =
    RetrofitBfManager.getApiService(
        RequestService::class.java
    ).editTimerTaskEnable(taskId,enable).data()
