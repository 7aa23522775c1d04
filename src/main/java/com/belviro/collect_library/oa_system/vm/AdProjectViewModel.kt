/*
 * Exposes OA project operations to the UI by passing each request to a lazily created
 * AdProjectRepo, along with the LiveData pair that should receive the result. The repository
 * receives viewModelScope and the base class's errorLiveData. createOaProject and every branch of
 * project report into the same adProjectSuccess/errorData pair. An observer therefore cannot tell
 * from which LiveData fired which of those operations finished.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.oa_system.entity.TaskAddBean
import com.belviro.collect_library.oa_system.entity.UpdataProjectBean

class AdProjectViewModel : BaseViewModel() {
    private val classifyRepo by lazy {
        AdProjectRepo(viewModelScope, errorLiveData)
    }

    var adProjectSuccess: MutableLiveData<Any> = MutableLiveData()
    var errorData: MutableLiveData<ApiException> = MutableLiveData()


    var taskAddSuccess: MutableLiveData<Any> = MutableLiveData()
    var taskAdderrorData: MutableLiveData<ApiException> = MutableLiveData()


    var mUpdataProjectSuccess: MutableLiveData<String> = MutableLiveData()
    var mUpdataProjecterrorData: MutableLiveData<ApiException> = MutableLiveData()

    var mWorkDaySuccess: MutableLiveData<String> = MutableLiveData()
    var mWorkDayerrorData: MutableLiveData<ApiException> = MutableLiveData()

    fun createOaProject(mBody: CreateOaProjectBean){
        classifyRepo.createOaProject(mBody,adProjectSuccess,errorData)
    }

    /**
     * The order of the branches matters. A non-null projectId always wins and ends the project,
     * whatever mType is. Otherwise an id with mType false edits the project, and anything else
     * creates one. For example, id=5 with mType=true and projectId=null falls through to
     * createNewProject.
     */
    fun project(mBody: ProjectParam,mType:Boolean) {
        when {
            mBody.projectId!= null -> {
                classifyRepo.endProject(mBody, adProjectSuccess, errorData)
            }
            !mType && mBody.id != null -> {
                classifyRepo.editProject(mBody, adProjectSuccess, errorData)
            }
            else -> {
                classifyRepo.createNewProject(mBody, adProjectSuccess, errorData)
            }
        }
    }

    fun taskAdd(mBody: TaskAddBean) {
        classifyRepo.taskAdd(mBody, taskAddSuccess, taskAdderrorData)
    }

    fun updataProject(mUpdataProject: UpdataProjectBean){
        classifyRepo.updataProject(mUpdataProject,mUpdataProjectSuccess,mUpdataProjecterrorData)
    }

    fun getWorkDay(){
        classifyRepo.getWorkDay(mWorkDaySuccess,mWorkDayerrorData)
    }
}
