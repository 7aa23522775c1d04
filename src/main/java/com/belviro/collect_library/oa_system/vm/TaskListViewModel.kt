package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo
import com.belviro.collect_library.comm.entity.oa.TaskListDto
import com.belviro.collect_library.comm.entity.oa.TaskListNumVo
import com.belviro.collect_library.oa_system.entity.TaskListBean

/**
 * Task lists: the count per state (the tabs), one page of tasks, and a project's scores per
 * executor.
 */
class TaskListViewModel : BaseViewModel() {

    private val taskListRepo by lazy { TaskListRepo(viewModelScope, errorLiveData) }

    var mNumberSuccess: MutableLiveData<MutableList<TaskListNumVo>> = MutableLiveData()
    var mNumberError: MutableLiveData<ApiException> = MutableLiveData()

    var taskListData: MutableLiveData<TaskListBean> = MutableLiveData()
    var tlError: MutableLiveData<ApiException> = MutableLiveData()

    var mProjectScores: MutableLiveData<ProjectTotalScoreVo> = MutableLiveData()
    var mProjectScoresError: MutableLiveData<ApiException> = MutableLiveData()

    fun getStatusNumber() {
        taskListRepo.getStatusNumber(mNumberSuccess, mNumberError)
    }

    fun taskListCondition(dto: TaskListDto) {
        taskListRepo.taskListCondition(dto, taskListData, tlError)
    }

    fun userTaskScoreProportion(projectId: String) {
        taskListRepo.userTaskScoreProportion(projectId, mProjectScores, mProjectScoresError)
    }
}
