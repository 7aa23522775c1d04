package com.belviro.android.hmt.repo

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.TaskListVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The OA task requests of the cloud-talk task list: each one runs off the main thread and posts
 * its result or the failure's message to the LiveData passed in.
 */
class OaTaskRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun getTaskList(
        role: Int,
        executorId: String,
        currentPage: Int,
        pageSize: Int,
        listData: MutableLiveData<TaskListVo>,
        errorData: MutableLiveData<String>
    ) {
        launchOnIO({ getTaskListRequest(role, executorId, currentPage, pageSize) },
            { getTaskListSuccess(listData, it) },
            { getTaskListError(errorData, it) })
    }

    fun acceptTask(taskId: Int, option: MutableLiveData<String>, errorData: MutableLiveData<String>) {
        launchOnIO({ acceptTaskRequest(taskId) },
            { acceptTaskSuccess(option, it) },
            { acceptTaskError(errorData, it) })
    }

    fun finishTask(taskId: Int, option: MutableLiveData<String>, errorData: MutableLiveData<String>) {
        launchOnIO({ finishTaskRequest(taskId) },
            { finishTaskSuccess(option, it) },
            { finishTaskError(errorData, it) })
    }

    fun suspendTask(taskId: Int, option: MutableLiveData<String>, errorData: MutableLiveData<String>) {
        launchOnIO({ suspendTaskRequest(taskId) },
            { suspendTaskSuccess(option, it) },
            { suspendTaskError(errorData, it) })
    }

    fun restartTask(taskId: Int, option: MutableLiveData<String>, errorData: MutableLiveData<String>) {
        launchOnIO({ restartTaskRequest(taskId) },
            { restartTaskSuccess(option, it) },
            { restartTaskError(errorData, it) })
    }

    fun removeTask(taskId: Int, option: MutableLiveData<String>, errorData: MutableLiveData<String>) {
        launchOnIO({ removeTaskRequest(taskId) },
            { removeTaskSuccess(option, it) },
            { removeTaskError(errorData, it) })
    }
}
