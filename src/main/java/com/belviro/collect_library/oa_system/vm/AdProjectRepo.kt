/*
 * Sends OA project requests through AdProjectService and reports each outcome into LiveData
 * objects supplied by the caller. Every method passes launchOnIO three lambdas: a request that
 * unwraps the response with data(), a success handler that posts the result to successData, and an
 * error handler that receives an ApiException. The error handler treats errorCode 0 as success and
 * posts to successData. Any other code goes to errorData.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.oa_system.entity.TaskAddBean
import com.belviro.collect_library.oa_system.entity.UpdataProjectBean
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and errorLiveData go only to BaseRepository; the methods here post failures to their
 * own errorData argument instead.
 */
class AdProjectRepo constructor(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun createOaProject(
        mBody: CreateOaProjectBean,
        successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .createOaProject(mBody).data()
        }, {
            successData.postValue(it)
        }, {
            // With errorCode 0 the ApiException itself is posted to successData, which accepts
            // Any, so observers may receive an exception object rather than a response body.
            if (it.errorCode == 0) {
                successData.postValue(it)
            } else {
                errorData.postValue(it)
            }
        })
    }

    //创建项目
    fun createNewProject(
        mBody: ProjectParam,
        successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .createNewProject(mBody).data()
        }, {
            successData.postValue(it)
        }, {
            if (it.errorCode == 0) {
                successData.postValue(it)
            } else {
                errorData.postValue(it)
            }
        })
    }

    //编辑项目
    fun editProject(
        mBody: ProjectParam,
        successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .editProject(mBody).data()
        }, {
            successData.postValue(it)
        }, {
            if (it.errorCode == 0) {
                successData.postValue(it)
            } else {
                errorData.postValue(it)
            }
        })
    }

    //终止项目
    fun endProject(
        mBody: ProjectParam,
        successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .endProject(mBody.projectId!!, mBody.role, mBody.signature, mBody.terminatorId!!).data()
        }, {
            successData.postValue(it)
        }, {
            if (it.errorCode == 0) {
                successData.postValue(it)
            } else {
                errorData.postValue(it)
            }
        })
    }

    /**
     * Adds a task with the same success and error routing as the project methods above.
     */
    fun taskAdd(
        mBody: TaskAddBean,
        successData: MutableLiveData<Any>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .taskAdd(mBody).data()
        }, {
            successData.postValue(it)
        }, {
            if (it.errorCode == 0) {
                successData.postValue(it)
            } else {
                errorData.postValue(it)
            }
        })
    }

    fun updataProject(
        mUpdataProject: UpdataProjectBean,
        successData: MutableLiveData<String>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .updataProject(mUpdataProject).data()
        }, {
            // successData holds String here, so the unwrapped response must itself be a String.
            successData.postValue(it)
        }, {
            if (it.errorCode == 0) {
                // A String LiveData cannot take the exception, so a fixed success message is
                // posted in its place.
                successData.postValue("编辑成功")
            } else {
                errorData.postValue(it)
            }
        })
    }

    fun getWorkDay(
        successData: MutableLiveData<String>,
        errorData: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(AdProjectService::class.java)
                .getWorkDay("-3").data()
        }, {
            successData.postValue(it)
        }, {
            if (it.errorCode == 0) {
                // Posts the exception's resInfo text so the String LiveData still gets a value
                // when errorCode is 0.
                successData.postValue(it.resInfo)
            } else {
                errorData.postValue(it)
            }
        })
    }

}
