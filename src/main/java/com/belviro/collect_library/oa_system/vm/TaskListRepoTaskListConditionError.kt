/*
 * Posts the task-list query's ApiException to error, usable from background threads.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun TaskListRepo.taskListRepoTaskListConditionError(error: MutableLiveData<ApiException>, it: ApiException) { error.postValue(it) }
