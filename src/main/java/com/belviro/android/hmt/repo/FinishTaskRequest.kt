/*
 * Suspending call that gets the OaTaskService proxy, calls finishTask with taskId and returns its
 * data().
 */
package com.belviro.android.hmt.repo

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun finishTaskRequest(taskId: Int) = RetrofitBfManager.getApiService(OaTaskService::class.java).finishTask(taskId).data()
