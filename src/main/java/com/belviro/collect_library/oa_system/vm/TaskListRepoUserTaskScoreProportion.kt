/*
 * Fetches a project's task score proportion by string projectId and returns the response's data()
 * result.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun TaskListRepo.taskListRepoUserTaskScoreProportion(projectId: String) =RetrofitManager.getApiService(TaskListService::class.java).userTaskScoreProportion(projectId).data()
