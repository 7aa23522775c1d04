/*
 * Suspending call that gets the OaTaskService proxy, calls acceptTask with taskId and returns its
 * data().
 */
package com.belviro.android.hmt.repo

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun acceptTaskRequest(taskId: Int) = RetrofitBfManager.getApiService(OaTaskService::class.java).acceptTask(taskId).data()
