/*
 * Fetches task status counts through TaskListService and returns the response's data() result.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun TaskListRepo.taskListRepoGetStatusNumber() =RetrofitManager.getApiService(TaskListService::class.java).getStatusNumber().data()
