/*
 * Suspending call that gets the OaTaskService proxy, calls removeTask with taskId and returns its
 * data().
 */
package com.belviro.android.hmt.repo

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun removeTaskRequest(taskId: Int) = RetrofitBfManager.getApiService(OaTaskService::class.java).removeTask(taskId).data()
