/*
 * Connects screens to TaskRepo for creating tasks, loading task details, real-name liveness pushes
 * and file uploads, and reports every result through the MutableLiveData fields that observers
 * watch. Task images go up one request per item, and each returned Job is stored in a map keyed by
 * that item, so a single image can be cancelled. Real-name files go through UpFileUtil, and the
 * returned Retrofit Call is kept in one of four slots picked by type. Each cancelJob overload
 * finds its work in that stored state, so it only has an effect after the matching upload or push
 * has started.
 */
package com.belviro.android.oa.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.entity.TicketUserVo
import com.belviro.android.news.entity.RnLivenessVo
import com.belviro.android.oa.adapter.HdImageAdapter
import com.belviro.android.oa.entity.HdAdImageVo
import com.belviro.android.oa.entity.TaskDetailsVo
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.UpFileUtil
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * 说明：任务模块模型
 */
class TaskViewModel : BaseViewModel() {
    /**
     * Built lazily on first use. It shares viewModelScope, so its coroutines end when the view
     * model is cleared, and it reports through BaseViewModel's errorLiveData.
     */
    private val taskRepo by lazy { TaskRepo(viewModelScope, errorLiveData) }
    var taskState: MutableLiveData<String> = MutableLiveData()
    /**
     * Upload results for rnUpImage types 0, 1, 2 and 3 each go to their own field, in the order
     * they are declared here.
     */
    var upFaceFileSuccess: MutableLiveData<HmCUpFileVo> = MutableLiveData()
    var upEmblemFileSuccess: MutableLiveData<HmCUpFileVo> = MutableLiveData()
    var upFaceImgFileSuccess: MutableLiveData<HmCUpFileVo> = MutableLiveData()
    var upFaceVideoFileSuccess: MutableLiveData<HmCUpFileVo> = MutableLiveData()
    /**
     * Gets the same fixed message for every failed rnUpImage upload, whatever the type.
     */
    var upFileError: MutableLiveData<String> = MutableLiveData()
    var taskDetails: MutableLiveData<TaskDetailsVo> = MutableLiveData()
    var errorTaskDetails: MutableLiveData<String> = MutableLiveData()

    var rnLivenessSuccess: MutableLiveData<RnLivenessVo> = MutableLiveData()
    var rnLivenessError: MutableLiveData<String> = MutableLiveData()

    var rnSuccess: MutableLiveData<TicketUserVo> = MutableLiveData()
    var rnError: MutableLiveData<String> = MutableLiveData()

    /**
     * One Call per type slot. A new upload of the same type replaces the reference, so
     * cancelJob(type) reaches only the latest one.
     */
    private var upFaceJob: Call<ResponseBody>? = null
    private var upEmblemJob: Call<ResponseBody>? = null
    private var upFaceImgJob: Call<ResponseBody>? = null
    private var upFaceVideoJob: Call<ResponseBody>? = null
    /**
     * Filled by upImage, one entry per item. Uploading the same item again replaces its Job.
     */
    private var map: MutableMap<HdAdImageVo, Job> = mutableMapOf()


    fun createTask(content: String, executorId: Int, timeLength: String, attachments: String?) {
        taskRepo.createTask(content, executorId, timeLength, attachments, taskState)
    }

    fun getTaskDetails(taskId: Int) {
        taskRepo.getTaskDetails(taskId, taskDetails, errorTaskDetails)
    }

    /**
     * Sends each item as its own single-part request, so one failure removes only that item from
     * the adapter.
     */
    fun upImage(list: List<HdAdImageVo>, adapter: HdImageAdapter) {
        for (vo in list) {
            val fileIds: MutableList<MultipartBody.Part> = mutableListOf()
            val delegate: RequestBody
            var file = File(vo.localUrl)

            delegate = HmCProgressRequestBody(
                file,
                1024,
                "image",
                object : HmCProgressRequestBody.UploadCallbacks {
                    override fun onProgressUpdate(percentage: Long) {
                        vo.mProgress = percentage
                        // The position is looked up again on every callback instead of being
                        // captured once, so it still points to the item after earlier entries are
                        // removed.
                        adapter.setData(adapter.data.indexOf(vo), vo)
                    }
                })

            fileIds.add(MultipartBody.Part.createFormData("file", file.name, delegate))

            val job = taskRepo.upImage(fileIds, object : StringResponseListener {

                override fun onSuccess(result: String?) {
                    val index = adapter.data.indexOf(vo)
                    // State 0 marks the item as uploaded. A null result throws at the !! on the
                    // next line.
                    vo.uploadState = 0
                    vo.netUrl = result!!
                    adapter.setData(index, vo)
                }

                override fun onFail(obj: Any?) {
                    val index = adapter.data.indexOf(vo)
                    // A failed upload takes the item out of the list instead of leaving it with a
                    // failed state.
                    adapter.remove(index)
                }

            }

            )
            map[vo] = job
        }
    }


    /**
     * Type decides which success field receives the result: 0 face, 1 emblem, 2 face image, 3 face
     * video.
     */
    fun rnUpImage(type: Int, isVideo: Boolean, fileLocalPath: String) {

        // If the file is missing, only a toast is shown. No request is made and nothing is posted.
        if (!FileUtils.isFileExists(fileLocalPath)) {
            ToastUtils.showShort("文件不存在")
            return
        }
        val fileIds: MutableList<MultipartBody.Part> = mutableListOf()
        val delegate: RequestBody
        var file = File(fileLocalPath)

        delegate = HmCProgressRequestBody(
            file,
            if (isVideo) 1024 * 1024 * 8 else 1024,
            if (isVideo) "video" else "image",
            object : HmCProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(percentage: Long) {
                }
            })

        fileIds.add(MultipartBody.Part.createFormData("fileId", file.name, delegate))
        // The local path is passed straight to UpFileUtil, and the Call it returns is stored below
        // by type.
        val call = UpFileUtil.upFile(
            isVideo,
            fileLocalPath,
            108,
            "bbbbbbbb",
            isVideo,
            { },
            object : BeanResponseListener<HmCUpFileVo>() {
                override fun onSuccess(result: HmCUpFileVo) {
                    super.onSuccess(result)
                    // A type outside 0 to 3 posts nothing on success, even though the else branch
                    // below stores its Call in the video slot.
                    when (type) {
                        0 -> {
                            upFaceFileSuccess.postValue(result)
                        }
                        1 -> {
                            upEmblemFileSuccess.postValue(result)
                        }
                        2 -> {
                            upFaceImgFileSuccess.postValue(result)
                        }
                        3 -> {
                            upFaceVideoFileSuccess.postValue(result)
                        }
                    }
                }

                override fun onFail(obj: Any?) {
                    super.onFail(obj)
                    // postValue lets this callback deliver from any thread.
                    upFileError.postValue("上传失败")
                }
            })
        // Kept under its type, so cancelJob(type) can stop this upload.
        when (type) {
            0 -> upFaceJob = call
            1 -> upEmblemJob = call
            2 -> upFaceImgJob = call
            else -> upFaceVideoJob = call
        }
    }


    /**
     * Returns the Job so the caller can stop this push later with cancelJob(job).
     */
    fun pushRnRtmp(rtmpUrl: String, parameter: RealNameParameter): Job {
        return taskRepo.pushRnRtmp(
            rtmpUrl,
            parameter,
            rnLivenessSuccess,
            rnLivenessError
        )
    }

    /**
     * Cancelling a null Job or one that has already finished does nothing.
     */
    fun cancelJob(job: Job?) {
        viewModelScope.launch {
            job?.cancel()
        }
    }

    fun addActionAndLogin(parameter: RealNameParameter) {
        taskRepo.addActionAndLogin(parameter, rnSuccess, rnError)
    }

    /**
     * Any type other than 0 to 2 cancels the video slot, matching the else branch that stores it
     * in rnUpImage.
     */
    fun cancelJob(type: Int) {
        viewModelScope.launch {
            when (type) {
                0 -> {
                    upFaceJob?.cancel()
                }
                1 -> {
                    upEmblemJob?.cancel()
                }
                2 -> {
                    upFaceImgJob?.cancel()
                }
                else -> {
                    upFaceVideoJob?.cancel()
                }
            }

        }
    }

    /**
     * Stops only the upload coroutine. The item stays in the adapter and in the map.
     */
    fun cancelJob(hdAdImageVo: HdAdImageVo) {
        viewModelScope.launch {
            map[hdAdImageVo]?.cancel()
        }
    }
}
