/*
 * Wraps the project-member and signature endpoints of AddpeopleService so that callers receive
 * results through LiveData instead of return values. Each method gets the service from
 * RetrofitManager and calls one endpoint inside launchOnIO. It then posts the result to the
 * caller's successData, or an ApiException to errorData. The repository keeps no state of its own:
 * the coroutine scope and shared error LiveData go to BaseRepository, and results land only in the
 * LiveData objects each call is given.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.OaUserSignBean
import com.belviro.collect_library.oa_system.entity.QueryAllPeople
import kotlinx.coroutines.CoroutineScope

/**
 * Besides the errorLiveData passed to BaseRepository, every method takes its own errorData, and
 * its third lambda posts the failure there.
 */
class AddPeopleRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    /**
     *選擇人員
     */
    fun getProjectUserByProjectId(
        projectId: Int, userNameOrRealName: String,
        successData: MutableLiveData<MutableList<OaUserEntity>>, errorData: MutableLiveData<ApiException>
    ) = launchOnIO(
        {
        // postValue is used rather than setValue because the block's result arrives off the main
        // thread, and LiveData hands it to observers on the main thread.
        RetrofitManager.getApiService(AddpeopleService::class.java)
            .getProjectUserByProjectId(projectId, userNameOrRealName).data()
    },
        { successData.postValue(it) }, { errorData.postValue(it) }
    )


    /**
     *選擇人員
     */
    fun getProjectUserByUserRealNameOrUserName(
        userNameOrRealName: String, projectId: Int?,
        successData: MutableLiveData<MutableList<OaUserEntity>>, errorData: MutableLiveData<ApiException>
    ) = launchOnIO(
        {
            // projectId may be null and is passed to the endpoint unchanged, so this search can
            // run without a project.
            RetrofitManager.getApiService(AddpeopleService::class.java)
                .getProjectUserByUserRealNameOrUserName(userNameOrRealName, projectId).data()
        }, {
        successData.postValue(it)
    }, { errorData.postValue(it) }
    )

    /**
     * 保存项目人（增）/ 修改项目人管理权限
     */
    fun saveProjectUser(
        userId: Int, projectId: Int, projectManage: Int,
        successData: MutableLiveData<Any>, errorData: MutableLiveData<ApiException>
    ) = launchOnIO({
        // The same call both adds the user and changes their management rights, selected by
        // projectManage.
        RetrofitManager.getApiService(AddpeopleService::class.java)
            .saveProjectUser(userId, projectId, projectManage).data()
    }, {
        successData.postValue(it)
    }, { errorData.postValue(it) }
    )

    /**
     * 移除项目人
     */
    fun removeProjectUser(
        userId: Int, projectId: Int,
        successData: MutableLiveData<Any>, errorData: MutableLiveData<ApiException>
    ) = launchOnIO({
        RetrofitManager.getApiService(AddpeopleService::class.java)
            .removeProjectUser(userId, projectId).data()
    }, {
        successData.postValue(it)
    }, { errorData.postValue(it) }
    )

    /**
     * currentPage and pageSize are forwarded as given, and each page is posted as a separate
     * value.
     */
    fun projectUserList(
        currentPage: Int, pageSize: Int, projectId: Int,
        successData: MutableLiveData<MutableList<QueryAllPeople>>,
        errorData: MutableLiveData<ApiException>
    ) =
        launchOnIO({
            RetrofitManager.getApiService(AddpeopleService::class.java)
                .projectUserList(currentPage, pageSize, projectId).data()
        }, {
            successData.postValue(it)
        }, { errorData.postValue(it) }
        )

    /**
     * Only projectId is sent, so the result depends on the project alone, not on a name filter.
     */
    fun getProjectUserByUser(
        projectId: Int,
        successData: MutableLiveData<MutableList<OaUserEntity>>,
        errorData: MutableLiveData<ApiException>
    ) =
        launchOnIO({
            RetrofitManager.getApiService(AddpeopleService::class.java)
                .getProjectUserByUser(projectId).data()
        }, {
            successData.postValue(it)
        }, { errorData.postValue(it) }
        )

    fun addByTeamRule(
        mType: Int, signPicUrl: String, successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>
    ) =
        launchOnIO({

            val signService = RetrofitManager.getApiService(AddpeopleService::class.java)
            // Only mType 1 uses the team-rule path. Any other value, for example 2 or 0, posts the
            // same signPicUrl to the org-rule path through the same service method.
            if (mType == 1) {
                signService.addByTeamRule("oaUserSign/addByTeamRule.do", signPicUrl).data()
            } else {
                signService.addByTeamRule("oaUserSign/addByOrgRule.do", signPicUrl).data()

            }
        }, {
            successData.postValue(it)
        }, { errorData.postValue(it) }
        )

    /**
     * mType is sent to the endpoint as given, unlike addByTeamRule, where it picks the path.
     */
    fun getOaUserSign(
        mType: Int, successData: MutableLiveData<OaUserSignBean>,
        errorData: MutableLiveData<ApiException>
    ) =
        launchOnIO({
            RetrofitManager.getApiService(AddpeopleService::class.java)
                .getOaUserSign(mType).data()
        }, {
            successData.postValue(it)
        }, { errorData.postValue(it) }
        )
}
