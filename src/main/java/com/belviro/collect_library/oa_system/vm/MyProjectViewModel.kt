package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.ProjectCountBean
import com.belviro.collect_library.oa_system.entity.ProjectListBean
import com.belviro.collect_library.oa_system.entity.ProjectMainData

/**
 * My projects: the counts on the tabs, the received and created lists, and the project lists the
 * project home opens per state.
 */
class MyProjectViewModel : BaseViewModel() {

    private val repo by lazy { BaseRepository(viewModelScope, errorLiveData) }

    private fun service() = RetrofitManager.getApiService(MyProjectService::class.java)

    var projectCountData: MutableLiveData<List<ProjectCountBean>>? = MutableLiveData()
    var pCError: MutableLiveData<ApiException>? = MutableLiveData()

    val deleteProjectData: MutableLiveData<String> = MutableLiveData()

    var doProjectData: MutableLiveData<ProjectListBean>? = MutableLiveData()
    var dpError: MutableLiveData<ApiException>? = MutableLiveData()

    var creatProjectData: MutableLiveData<ProjectListBean>? = MutableLiveData()
    var cpError: MutableLiveData<ApiException>? = MutableLiveData()

    var searchProjectData: MutableLiveData<ProjectListBean>? = MutableLiveData()
    var sPError: MutableLiveData<ApiException>? = MutableLiveData()

    fun listProjectCount() {
        repo.launchOnIO({ service().listProjectCount().data() },
            { projectCountData?.postValue(it) },
            { pCError?.postValue(it) })
    }

    fun myReceiveProject(currentPage: Int, pageSize: Int, type: Int, userId: Int, topic: String?,
                         startTime: String?, endTime: String?, status: String?) {
        repo.launchOnIO({ service().myReceiveProject(currentPage, pageSize, type, userId, topic, startTime, endTime, status).data() },
            { doProjectData?.postValue(it) },
            { dpError?.postValue(it) })
    }

    fun myCreatProject(currentPage: Int, pageSize: Int, type: Int, userId: Int, topic: String?,
                       startTime: String?, endTime: String?, status: String?) {
        repo.launchOnIO({ service().myCreatProject(currentPage, pageSize, type, userId, topic, startTime, endTime, status).data() },
            { creatProjectData?.postValue(it) },
            { cpError?.postValue(it) })
    }

    fun searchProject(status: Int, pageSize: Int, currentPage: Int, projectVo: ProjectMainData) {
        repo.launchOnIO({
            service().searchProject(status, pageSize, currentPage, projectVo.orgId, projectVo.oaUserId,
                projectVo.teamId, projectVo.type, projectVo.startDateTime, projectVo.endDateTime).data()
        }, { searchProjectData?.postValue(it) },
            { sPError?.postValue(it) })
    }
}
