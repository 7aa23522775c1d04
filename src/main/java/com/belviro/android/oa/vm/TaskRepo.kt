package com.belviro.android.oa.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.entity.TicketUserVo
import com.belviro.android.news.entity.RnLivenessVo
import com.belviro.android.oa.entity.TaskDetailsVo
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.MultipartBody

/**
 * The requests of TaskViewModel: each runs off the main thread and posts its result, or the
 * failure's message, to the LiveData or listener passed in.
 */
class TaskRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    private fun service() = RetrofitBfManager.getApiService(TaskService::class.java)

    fun createTask(
        content: String,
        executorId: Int,
        timeLength: String,
        attachments: String?,
        taskState: MutableLiveData<String>
    ) {
        launchOnIO({ service().createTask(content, executorId, timeLength, attachments).data() },
            { taskState.postValue(it) })
    }

    fun getTaskDetails(
        taskId: Int,
        taskDetails: MutableLiveData<TaskDetailsVo>,
        errorTaskDetails: MutableLiveData<String>
    ) {
        launchOnIO({ service().getTaskDetails(taskId).data() },
            { taskDetails.postValue(it) },
            { errorTaskDetails.postValue(it.errorMessage) })
    }

    /**
     * The listener gets the uploaded file's address, or the failure's message.
     */
    fun upImage(files: MutableList<MultipartBody.Part>, listener: StringResponseListener): Job {
        return launchOnIO({ service().upImage(files).data() },
            { listener.onSuccess(it) },
            { listener.onFail(it.errorMessage) })
    }

    fun pushRnRtmp(
        rtmpUrl: String,
        parameter: RealNameParameter,
        success: MutableLiveData<RnLivenessVo>,
        error: MutableLiveData<String>
    ): Job {
        return launchOnIO({ service().pushRnRtmp(rtmpUrl, parameter.name, parameter.identityCard).data() },
            { success.postValue(it) },
            { error.postValue(it.errorMessage) })
    }

    /**
     * The SSO answers with the ticket user itself; one flagged as an error is a failure with the
     * server's message.
     */
    fun addActionAndLogin(
        parameter: RealNameParameter,
        success: MutableLiveData<TicketUserVo>,
        error: MutableLiveData<String>
    ) {
        launchOnIO({ service().addActionAndLogin(parameter) },
            {
                if (it.isError) {
                    error.postValue(it.msgInfo)
                } else {
                    success.postValue(it)
                }
            },
            { error.postValue(it.errorMessage) })
    }
}
