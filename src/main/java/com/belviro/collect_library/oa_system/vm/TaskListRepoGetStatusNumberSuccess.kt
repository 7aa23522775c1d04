package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

/**
 * Uses postValue so it works off the main thread; rapid posts may deliver only the latest.
 */
fun TaskListRepo.taskListRepoGetStatusNumberSuccess(successData: MutableLiveData<MutableList<TaskAllBean>> ,it:MutableList<TaskAllBean>){ successData.postValue(it) }
