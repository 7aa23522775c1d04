package com.belviro.android.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.hmt.entity.ChangeManualDto
import com.belviro.android.hmt.entity.ServicePeoplesDto
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.RequestAgendaDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each request pairs a success and an error LiveData that are handed to requestRepo, which posts
 * the result; this class keeps no other result state.
 */
class RequestViewModel(application: Application) : BaseViewModel(application) {

    private var mChangeManualSuccess: MutableLiveData<StartChatDto> = MutableLiveData()
    private var mChangeManualError: MutableLiveData<ApiException> = MutableLiveData()

    fun changeManual(changemanualDto: ChangeManualDto) {
        requestRepo.changeManual(changemanualDto, mChangeManualSuccess, mChangeManualError)
    }


    var mCheckEvaluateSuccess: MutableLiveData<String?> = MutableLiveData()
    var mCheckEvaluateError: MutableLiveData<ApiException?> = MutableLiveData()


    fun checkEvaluate(remoteSessionId: String) {
        requestRepo.checkEvaluate(remoteSessionId, mCheckEvaluateSuccess, mCheckEvaluateError)
    }

    var mEvaluateSuccess: MutableLiveData<String?> = MutableLiveData()
    var mEvaluateError: MutableLiveData<ApiException?> = MutableLiveData()

    fun evaluate(
        remoteSessionId: String, satisfactionValue: String,
        evaluativeFeedback: String
    ) {
        requestRepo.evaluate(
            remoteSessionId,
            satisfactionValue,
            evaluativeFeedback,
            mEvaluateSuccess,
            mEvaluateError
        )
    }

    var mGetMySuccess: MutableLiveData<SessIonGetMyDto?> = MutableLiveData()
    var mGetMyError: MutableLiveData<ApiException?> = MutableLiveData()

    fun getMy(currentPage: String, pageSize: String) {
        requestRepo.getMy(currentPage, pageSize, mGetMySuccess, mGetMyError)
    }

    var mResetReadCountSuccess: MutableLiveData<String?> = MutableLiveData()
    var mResetReadCountError: MutableLiveData<ApiException?> = MutableLiveData()

    fun resetReadCount(id: String) {
        requestRepo.resetReadCount(id, mResetReadCountSuccess, mResetReadCountError)
    }

    var mIfCurrentSuccess: MutableLiveData<Boolean?> = MutableLiveData()
    var mIfCurrentError: MutableLiveData<ApiException?> = MutableLiveData()

    fun ifCurrent(groupId: String?) {
        requestRepo.ifCurrent(groupId, mIfCurrentSuccess, mIfCurrentError)
    }

    var mServiceHangUpSuccess: MutableLiveData<String?> = MutableLiveData()
    var mServiceHangUpError: MutableLiveData<ApiException?> = MutableLiveData()

    fun serviceHangUp(id: String?) {
        requestRepo.serviceHangUp(id, mServiceHangUpSuccess, mServiceHangUpError)
    }

    var mGetServicePeoplesSuccess: MutableLiveData<List<ServicePeoplesDto?>> = MutableLiveData()
    var mGetServicePeoplesError: MutableLiveData<ApiException?> = MutableLiveData()

    fun getServicePeoples() {
        requestRepo.getServicePeoples(mGetServicePeoplesSuccess, mGetServicePeoplesError)
    }

    var mServiceChangeManualSuccess: MutableLiveData<String?> = MutableLiveData()
    var mServiceChangeManualError: MutableLiveData<ApiException?> = MutableLiveData()

    fun serviceChangeManual(
        serviceProjectName: String?, groupId: String?,
        serviceProjectId: String?
    ) {
        requestRepo.serviceChangeManual(
            serviceProjectName, groupId, serviceProjectId, mServiceChangeManualSuccess,
            mServiceChangeManualError
        )
    }



    var uploadFileAndConvertSuccess: MutableLiveData<String?> = MutableLiveData()
    var uploadFileAndConvertError: MutableLiveData<ApiException?> = MutableLiveData()
    /**
     * Holds only the job of the latest uploadFileAndConvert call, and is null before the first
     * one. A second call overwrites it, so cancelJob(1) can reach only the newest upload.
     */
    var uploadFileAndConvertJob: Job? = null

    fun uploadFileAndConvert(fileLocalPath: String?) {
        uploadFileAndConvertJob = requestRepo.uploadFileAndConvert(
            fileLocalPath,
            true,
            uploadFileAndConvertSuccess,
            uploadFileAndConvertError
        )
    }

    /**
     * Only tag 1 has an effect, cancelling the upload job; any other tag does nothing. The cancel
     * runs inside viewModelScope, so it does not happen once the ViewModel is cleared.
     */
    fun cancelJob(tag :Int) {
        viewModelScope.launch {
           when(tag){
               1->{
                   uploadFileAndConvertJob?.cancel()
               }
           }
        }
    }

    var audioToTextSuccess: MutableLiveData<String?> = MutableLiveData()
    var audioToTextError: MutableLiveData<ApiException?> = MutableLiveData()

    fun audioToText(audioUrl: String?) {
        // Only emptiness is checked here, not existence, because the value is a URL rather than a
        // local path. On failure a toast is shown and neither LiveData is posted, so observers see
        // no error.
        if (audioUrl.isNullOrEmpty()) {
            ToastUtils.showShort("\u6587\u4ef6\u4e0d\u5b58\u5728")
            return
        }
        requestRepo.audioToText(audioUrl, audioToTextSuccess, audioToTextError)
    }

    var videoUploadSuccess: MutableLiveData<UploadFileVo?> = MutableLiveData()
    var videoUploadError: MutableLiveData<ApiException?> = MutableLiveData()

    fun videoUpload(fileLocalPath: String?) {
        // The null or empty check must come first so FileUtils is never asked about an empty path.
        // A missing file on disk also stops the upload before any request is made. As with
        // audioToText, only a toast is shown and no LiveData changes.
        if (fileLocalPath.isNullOrEmpty() || !FileUtils.isFileExists(fileLocalPath)) {
            ToastUtils.showShort("\u6587\u4ef6\u4e0d\u5b58\u5728")
            return
        }
        requestRepo.videoUpload(fileLocalPath, true, videoUploadSuccess, videoUploadError)
    }

    var mListDuiVoiceBoxSuccess: MutableLiveData<List<AgendaDeviceDto?>?> = MutableLiveData()
    var mListDuiVoiceBoxError: MutableLiveData<ApiException?> = MutableLiveData()

    fun listDuiVoiceBox(schemeId: String) {
        requestRepo.listDuiVoiceBox(schemeId, mListDuiVoiceBoxSuccess, mListDuiVoiceBoxError)
    }

    var mEetingSceneListSuccess: MutableLiveData<List<CustomSceneDetailVo?>?> = MutableLiveData()
    var mEetingSceneListError: MutableLiveData<ApiException?> = MutableLiveData()

    fun meetingSceneList(mRequestAgendaDto: RequestAgendaDto) {
        requestRepo.meetingSceneList(mRequestAgendaDto, mEetingSceneListSuccess, mEetingSceneListError)
    }

    var meetingListSuccess: MutableLiveData<List<LiveDetailDto?>?> = MutableLiveData()
    var meetingListError: MutableLiveData<ApiException?> = MutableLiveData()

    fun meetingList() {
        var hmtUserId = NewApplication.instance.getHmtUserId()
        // Without a user id the call returns silently. Neither meetingListSuccess nor
        // meetingListError is posted, so an observer waiting on either gets nothing.
        if(hmtUserId != null){
            requestRepo.meetingList(hmtUserId, meetingListSuccess, meetingListError)
        }
    }

    var appEndLiveSuccess: MutableLiveData<String?> = MutableLiveData()
    var appEndLiveError: MutableLiveData<ApiException?> = MutableLiveData()

    fun appEndLive(liveid: String) {
        requestRepo.appEndLive(liveid, appEndLiveSuccess, appEndLiveError)
    }

    var uploadAndGetPhoneBookSuccess: MutableLiveData<List<MultiItemEntity>?> = MutableLiveData()
}
