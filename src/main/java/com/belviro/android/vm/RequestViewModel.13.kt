package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.JudgeDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean
import com.belviro.android.hmt.live.bean.LiveUploadFileIcon
import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.android.hmt.live.bean.SreenUrlDto
import com.belviro.android.hmt.meeting.bean.ChangeBean
import com.belviro.android.hmt.meeting.bean.ConferenceBean
import com.belviro.android.hmt.meeting.bean.ConferenceChangeBean
import com.belviro.android.hmt.meeting.bean.ConferenceChangeReturnBean
import com.belviro.android.hmt.meeting.bean.ConferenceEntranceBean
import com.belviro.android.hmt.meeting.bean.ConfirmChangeBean
import com.belviro.android.hmt.meeting.bean.ConfirmChangeResulBean
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.android.hmt.meeting.bean.MeetingViceBean
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.HmCProgressRequestBody
import java.io.File
import okhttp3.MultipartBody

/**
 * Each request method hands requestRepo its own pair of LiveData fields, one for the result and
 * one for the ApiException, and returns nothing, so callers observe those fields. The fields are
 * var, but each call passes the instance the field holds at that moment, so assigning a new
 * MutableLiveData later leaves earlier calls pointing at the old one.
 */
class RequestViewModel : BaseViewModel() {

    var mJudgeSuccess: MutableLiveData<String> = MutableLiveData()
    var mJudgeError: MutableLiveData<ApiException> = MutableLiveData()
    fun judge(judgeDto: JudgeDto) {
        requestRepo.judge(judgeDto, mJudgeSuccess, mJudgeError)
    }

    var mProtocolSuccess: MutableLiveData<SreenUrlDto> = MutableLiveData()
    var mProtocolError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Both arguments may be null and are forwarded to the repository without any check; the same
     * holds for the other methods here that take nullable parameters.
     */
    fun protocol(protocol: String?, kqLayer: String?) {
        requestRepo.protocol(protocol, kqLayer, mProtocolSuccess, mProtocolError)
    }

    var mInformationEntranceSuccess: MutableLiveData<LiveDetailDto> = MutableLiveData()
    var mInformationEntranceError: MutableLiveData<ApiException> = MutableLiveData()
    fun informationEntrance(decrypt: String?, userName: String?, password: String?) {
        requestRepo.informationEntrance(
            decrypt,
            userName,
            password,
            mInformationEntranceSuccess,
            mInformationEntranceError
        )
    }

    var fileUploadSuccess: MutableLiveData<LiveUploadFileIcon> = MutableLiveData()
    var fileUploadError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 上传文件
     */
    fun fileUpload(imageFilePath: String) {
        // Building a File does not touch the disk, so a missing or unreadable path is not detected
        // here.
        val file = File(imageFilePath)

        val fileBody =
            HmCProgressRequestBody(file, 8 * 1024, "image", null)

        // Only one part is ever added, even though the repository call takes a list.
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        // "multipartFile" becomes the form field name and the local file name becomes the part's
        // filename; changing the field name changes which field the receiving end is asked to
        // read.
        parts.add(MultipartBody.Part.createFormData("multipartFile", file.name, fileBody))
        requestRepo.fileUpload(parts, fileUploadSuccess, fileUploadError)
    }

    var fileListSuccess: MutableLiveData<List<LiveRoomFileListBean>> = MutableLiveData()
    var fileListError: MutableLiveData<ApiException> = MutableLiveData()
    fun fileList(id: String?, userName: String?) {
        requestRepo.fileList(id, userName, fileListSuccess, fileListError)
    }

    var mFileSuccess: MutableLiveData<String> = MutableLiveData()
    var mFileProgress: MutableLiveData<Int> = MutableLiveData()
    var mFileError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Besides the usual success and error pair, this request also passes mFileProgress, so
     * observers can follow the download through a third field.
     */
    fun downLoadFile(fileUrl: String, filePath: String) {
        requestRepo.downLoadFile(fileUrl, filePath, mFileSuccess, mFileProgress, mFileError)
    }


    var entranceSuccess: MutableLiveData<MeetingDetailBean> = MutableLiveData()
    var entranceError: MutableLiveData<ApiException> = MutableLiveData()
    fun entrance(conferenceEntranceBean: ConferenceEntranceBean) {
        requestRepo.entrance(conferenceEntranceBean, entranceSuccess, entranceError)
    }

    var mLogOutConferenceSuccess: MutableLiveData<String> = MutableLiveData()
    var mLogOutConferenceError: MutableLiveData<ApiException> = MutableLiveData()
    fun logOutConference(id: String, userName: String, identity: String?) {
        requestRepo.logOutConference(
            id,
            userName,
            identity,
            mLogOutConferenceSuccess,
            mLogOutConferenceError
        )
    }

    /**
     * The success value is typed Any, so observers cannot rely on a particular payload type.
     */
    var discussSuccess: MutableLiveData<Any> = MutableLiveData()
    var discussError: MutableLiveData<ApiException> = MutableLiveData()
    fun discuss(meetingMessageConferenceDiscuss: MeetingMessageConferenceDiscuss) {
        requestRepo.discuss(meetingMessageConferenceDiscuss, discussSuccess, discussError)
    }

    var userListSuccess: MutableLiveData<MeetingUserListBean> = MutableLiveData()
    var userListError: MutableLiveData<ApiException> = MutableLiveData()
    fun userList(meetingUserListBean: MeetingUserListBean) {
        requestRepo.userList(meetingUserListBean, userListSuccess, userListError)
    }

    var mChangeSuccess: MutableLiveData<String> = MutableLiveData()
    var mChangeError: MutableLiveData<ApiException> = MutableLiveData()
    fun change(changeBean: ChangeBean?) {
        requestRepo.change(changeBean, mChangeSuccess, mChangeError)
    }

    var mConfirmChangeSuccess: MutableLiveData<ConfirmChangeResulBean> = MutableLiveData()
    var mConfirmChangeError: MutableLiveData<ApiException> = MutableLiveData()
    fun confirmChange(confirmChangeBean: ConfirmChangeBean?) {
        requestRepo.confirmChange(confirmChangeBean, mConfirmChangeSuccess, mConfirmChangeError)
    }

    var mConferencChangeSuccess: MutableLiveData<String> = MutableLiveData()
    var mConferencChangeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The success and error fields for this request are spelled mConferencChange, without the
     * final "e"; observers must use that exact spelling.
     */
    fun conferenceChange(conferenceChangeBean: ConferenceChangeBean?) {
        requestRepo.conferenceChange(
            conferenceChangeBean,
            mConferencChangeSuccess,
            mConferencChangeError
        )
    }

    var mConferencChangeReturnSuccess: MutableLiveData<String> = MutableLiveData()
    var mConferencChangeReturnError: MutableLiveData<ApiException> = MutableLiveData()
    fun conferenceChangereturn(conferenceChangeReturnBean: ConferenceChangeReturnBean?) {
        requestRepo.conferenceChangereturn(
            conferenceChangeReturnBean,
            mConferencChangeReturnSuccess,
            mConferencChangeReturnError
        )
    }

    var mBranchListSuccess: MutableLiveData<List<MeetingViceBean>> = MutableLiveData()
    var mBranchListError: MutableLiveData<ApiException> = MutableLiveData()
    fun branchList(conferenceId: String) {
        requestRepo.branchList(conferenceId, mBranchListSuccess, mBranchListError)
    }

    var mConferenceSuccess: MutableLiveData<String> = MutableLiveData()
    var mConferenceError: MutableLiveData<ApiException> = MutableLiveData()
    fun conference(conferenceBean: ConferenceBean?) {
        requestRepo.conference(conferenceBean, mConferenceSuccess, mConferenceError)
    }

    var mEncryptKeySuccess: MutableLiveData<String> = MutableLiveData()
    var mEncryptKeyError: MutableLiveData<ApiException> = MutableLiveData()
    fun encryptKey(id: String) {
        requestRepo.encryptKey(id, mEncryptKeySuccess, mEncryptKeyError)
    }

    var mFirstFrameSuccess: MutableLiveData<String> = MutableLiveData()
    var mFirstFrameError: MutableLiveData<ApiException> = MutableLiveData()
    fun getFirstFrame(liveUrl: String?) {
        requestRepo.getFirstFrame(liveUrl, mFirstFrameSuccess, mFirstFrameError)
    }

    var mInformationLiveChangeSuccess: MutableLiveData<String> = MutableLiveData()
    var mInformationLiveChangeError: MutableLiveData<ApiException> = MutableLiveData()

    var getUserListSuccess: MutableLiveData<GetUsersByDepartLayer> = MutableLiveData()
    var getUserListError: MutableLiveData<ApiException> = MutableLiveData()

}
