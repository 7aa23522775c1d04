/*
 * Calls the deleteTimerTasks endpoint for one task id and returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun deleteTimerTasksRequest(taskId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).deleteTimerTasks(taskId).data()
