/*
 * Posts the possibly null TaskListBean to success; observers receive null as an ordinary value.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.oa_system.entity.TaskListBean

fun TaskListRepo.taskListRepoTaskListConditionSuccess(success: MutableLiveData<TaskListBean?>, it: TaskListBean?){success.postValue(it)}
