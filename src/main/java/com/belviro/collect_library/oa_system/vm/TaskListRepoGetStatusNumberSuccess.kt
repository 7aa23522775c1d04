/*
 * Posts the status-count list to successData; of several posts before dispatch, observers get only
 * the last.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.oa.TaskListNumVo

fun TaskListRepo.taskListRepoGetStatusNumberSuccess(successData: MutableLiveData<MutableList<TaskListNumVo>> ,it:MutableList<TaskListNumVo>){ successData.postValue(it) }
