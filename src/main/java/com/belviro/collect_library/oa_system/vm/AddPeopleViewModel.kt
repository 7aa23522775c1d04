/*
 * Supports the member screens by passing each action to a lazily created AddPeopleRepo: looking up
 * project users by project, by name or by user, saving and removing a project user, paging the
 * user list, addByTeamRule and fetching user sign data. Each operation has its own success and
 * error LiveData pair, so an observer can watch one result without reacting to the others. The
 * repository receives viewModelScope and the base class's errorLiveData. Apart from these LiveData
 * fields, the ViewModel keeps no request state of its own.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.OaUserSignBean
import com.belviro.collect_library.oa_system.entity.QueryAllPeople

class AddPeopleViewModel : BaseViewModel() {
    /**
     * Built on first use, so no repository exists until one of the methods below is called.
     */
    private val classifyRepo by lazy {
        AddPeopleRepo(viewModelScope, errorLiveData)
    }
    var getProjectUserByProjectIdSuccess: MutableLiveData<MutableList<OaUserEntity>> = MutableLiveData()
    var errorData: MutableLiveData<ApiException> = MutableLiveData()

    var getProjectUserSuccess: MutableLiveData<MutableList<OaUserEntity>> = MutableLiveData()
    var errorProjectUserData: MutableLiveData<ApiException> = MutableLiveData()

    var saveProjectUserSuccess: MutableLiveData<Any> = MutableLiveData()
    var saveProjectUserErrorData: MutableLiveData<ApiException> = MutableLiveData()

    var removeProjectUserSuccess: MutableLiveData<Any> = MutableLiveData()
    var removeProjectUserErrorData: MutableLiveData<ApiException> = MutableLiveData()

    var userListSuccess: MutableLiveData<MutableList<QueryAllPeople>> = MutableLiveData()
    var userListErrorData: MutableLiveData<ApiException> = MutableLiveData()

    var getProjectUserByUserSuccess: MutableLiveData<MutableList<OaUserEntity>> = MutableLiveData()
    var getProjectUserByUserErrorData: MutableLiveData<ApiException> = MutableLiveData()


    var addByTeamRuleSuccess: MutableLiveData<Any> = MutableLiveData()
    var addByTeamRuleErrorData: MutableLiveData<ApiException> = MutableLiveData()

    var getOaUserSignSuccess: MutableLiveData<OaUserSignBean> = MutableLiveData()
    var getOaUserSignErrorData: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Unlike the name lookup below, projectId is required here and passed through unchanged, even
     * when it is 0.
     */
    fun getProjectUserByProjectId(projectId: Int, userNameOrRealName: String) {
        classifyRepo.getProjectUserByProjectId(
            projectId,
            userNameOrRealName,
            getProjectUserByProjectIdSuccess,
            errorData
        )
    }

    /**
     * A projectId of null or 0 is passed on as null, so 0 counts as no project. For example,
     * ("abc", 0) reaches the repository as ("abc", null), while 7 stays 7.
     */
    fun getProjectUserByUserRealNameOrUserName(userNameOrRealName: String, projectId: Int?) {
        classifyRepo.getProjectUserByUserRealNameOrUserName(
            userNameOrRealName,
            if (projectId==null||projectId==0) null else projectId,
            getProjectUserSuccess,
            errorProjectUserData
        )
    }

    fun saveProjectUser(userId: Int, projectId: Int, projectManage: Int) {
        classifyRepo.saveProjectUser(
            userId,
            projectId,
            projectManage,
            saveProjectUserSuccess,
            saveProjectUserErrorData
        )
    }


    fun removeProjectUser(userId: Int, projectId: Int) {
        classifyRepo.removeProjectUser(
            userId,
            projectId,
            removeProjectUserSuccess,
            removeProjectUserErrorData
        )
    }

    /**
     * The paging values reach the repository unchanged. Results arrive in userListSuccess as
     * QueryAllPeople entries rather than OaUserEntity.
     */
    fun projectUserList(currentPage: Int, pageSize: Int, projectId: Int) {
        classifyRepo.projectUserList(currentPage, pageSize
            , projectId, userListSuccess, userListErrorData)
    }

    fun getProjectUserByUser(projectId: Int){
        classifyRepo.getProjectUserByUser(projectId,getProjectUserByUserSuccess,getProjectUserByUserErrorData)
    }

    fun addByTeamRule(mType: Int, signPicUrl: String){
        classifyRepo.addByTeamRule(mType,signPicUrl,addByTeamRuleSuccess,addByTeamRuleErrorData)
    }

    fun getOaUserSign(mType: Int){
        classifyRepo.getOaUserSign(mType,getOaUserSignSuccess,getOaUserSignErrorData)
    }
}
