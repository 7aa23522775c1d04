/*
 * Posts the possibly null score total to successData; a null post reaches observers like any
 * value.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo

fun TaskListRepo.taskListRepoUserTaskScoreProportionSuccess(successData: MutableLiveData<ProjectTotalScoreVo?> ,it:ProjectTotalScoreVo?) {
    successData.postValue(it)
}
