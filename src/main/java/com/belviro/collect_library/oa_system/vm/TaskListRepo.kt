package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.oa.ProjectTotalScoreVo
import com.belviro.collect_library.comm.entity.oa.TaskListDto
import com.belviro.collect_library.comm.entity.oa.TaskListNumVo
import com.belviro.collect_library.oa_system.entity.TaskListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Task list requests: each runs off the main thread and posts its result or error to the
 * LiveData passed in.
 */
class TaskListRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun getStatusNumber(successData: MutableLiveData<MutableList<TaskListNumVo>>, errorData: MutableLiveData<ApiException>) {
        launchOnIO({ taskListRepoGetStatusNumber() },
            { taskListRepoGetStatusNumberSuccess(successData, it) },
            { taskListRepoGetStatusNumberError(errorData, it) })
    }

    /**
     * The result is never null (TinyApiResponse.data throws instead), so the screens' LiveData
     * holds a non-null bean; the shared success function takes it as the nullable kind.
     */
    @Suppress("UNCHECKED_CAST")
    fun taskListCondition(dto: TaskListDto, success: MutableLiveData<TaskListBean>, error: MutableLiveData<ApiException>) {
        launchOnIO({ taskListRepoTaskListCondition(dto) },
            { taskListRepoTaskListConditionSuccess(success as MutableLiveData<TaskListBean?>, it) },
            { taskListRepoTaskListConditionError(error, it) })
    }

    /**
     * Same as taskListCondition: the score is never null here.
     */
    @Suppress("UNCHECKED_CAST")
    fun userTaskScoreProportion(projectId: String, successData: MutableLiveData<ProjectTotalScoreVo>, errorData: MutableLiveData<ApiException>) {
        launchOnIO({ taskListRepoUserTaskScoreProportion(projectId) },
            { taskListRepoUserTaskScoreProportionSuccess(successData as MutableLiveData<ProjectTotalScoreVo?>, it) },
            { taskListRepoUserTaskScoreProportionError(errorData, it) })
    }
}
