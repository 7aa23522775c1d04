/*
 * Exposes OA task operations to the UI as LiveData. Each public method passes its arguments and
 * target LiveData to a lazily created OaTaskRepo, which also gets viewModelScope and the inherited
 * errorLiveData. The list goes to taskList or errorData. All five state changes share taskOption
 * and taskErrorData, so observers cannot tell which action produced an outcome.
 */
package com.belviro.android.hmt.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.android.hmt.entity.TaskListVo
import com.belviro.android.hmt.entity.TaskUniqueVo
import com.belviro.base_library.view_model.BaseViewModel

class OaTaskViewModel:BaseViewModel() {

    private val oaTaskViewModel by lazy { OaTaskRepo(viewModelScope, errorLiveData) }
    var isRefresh = true

    //任务列表
    val taskList = MutableLiveData<TaskListVo>()
    var errorData = MutableLiveData<String>()

    //任务确认状态
    var taskOption = MutableLiveData<String>()
    var taskErrorData = MutableLiveData<String>()


    //获取任务
    fun getTaskList(
        isRefresh: Boolean,
        role: Int,
        executorId:String,
        currentPage:Int,
        pageSize:Int
    ){
        // Stored before the request so it can be read when taskList changes; a second call made
        // before the first returns overwrites it.
        this.isRefresh = isRefresh
        oaTaskViewModel.getTaskList(role, executorId, currentPage, pageSize, taskList, errorData)
    }

    //执行人根据任务状态点击不同的按钮
    fun taskSecondOption(status: Int, role:Int, taskId: Int){
        // For role 2: to-be-accepted calls acceptTask, in-progress calls finishTask, and paused
        // calls restartTask. Role 1 removes any task that is not completed. Completed tasks and
        // any other role trigger nothing, and suspendTask is never chosen here.
        if(role == 2){
            if(status == TaskUniqueVo.TO_BE_ACCEPTED){
                //待接受，点击接受
                acceptTask(taskId)
            }else if(status == TaskUniqueVo.IN_PROGRESS){
                //进行中，点击完成
                finishTask(taskId)
            }else if(status == TaskUniqueVo.PAUSED){
                //已暂停，点击重新开始
                restartTask(taskId)
            }else if(status == TaskUniqueVo.COMPLETED){
                //已完成

            }
        }else if(role == 1){
            if(status == TaskUniqueVo.TO_BE_ACCEPTED ||
                status == TaskUniqueVo.IN_PROGRESS ||
                status == TaskUniqueVo.PAUSED
            ){
                //待接受、进行中、已暂停，点击删除
                removeTask(taskId)
            }else if(status == TaskUniqueVo.COMPLETED){
                //已完成
            }
        }
    }

    //接受任务
    fun acceptTask(taskId:Int){
        oaTaskViewModel.acceptTask(taskId, taskOption, taskErrorData)
    }

    //完成任务
    fun finishTask(taskId: Int){
        oaTaskViewModel.finishTask(taskId, taskOption, taskErrorData)
    }

    //暂停任务
    fun suspendTask(taskId: Int){
        oaTaskViewModel.suspendTask(taskId, taskOption, taskErrorData)
    }

    //开始任务
    fun restartTask(taskId: Int){
        oaTaskViewModel.restartTask(taskId, taskOption, taskErrorData)
    }

    //删除任务
    fun removeTask(taskId:Int){
        oaTaskViewModel.removeTask(taskId, taskOption, taskErrorData)
    }

}
