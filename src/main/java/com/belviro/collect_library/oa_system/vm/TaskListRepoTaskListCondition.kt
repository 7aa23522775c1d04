/*
 * Queries the task list by passing six TaskListDto fields positionally to taskListCondition, so
 * argument order must match that method's parameters.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.collect_library.comm.entity.oa.TaskListDto
import com.belviro.collect_library.http.RetrofitManager

suspend fun TaskListRepo.taskListRepoTaskListCondition(dto: TaskListDto) =RetrofitManager.getApiService(TaskListService::class.java).taskListCondition(dto.role,dto.projectId,dto.currentPage,dto.statusSynthesize,dto.executorAccount,dto.pageSize).data()
