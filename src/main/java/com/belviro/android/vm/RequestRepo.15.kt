package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.hmt.adapter.PhoneBookAdapter
import com.belviro.android.hmt.entity.ChangeManualDto
import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.android.hmt.entity.PhoneBookTitleVo
import com.belviro.android.hmt.entity.PhoneBookTotalVo
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.ServicePeoplesDto
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.android.oa.entity.WeatherEntity
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.RequestAgendaDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import kotlinx.coroutines.Job
import okhttp3.ResponseBody

/**
 * Each public method starts a request and reports the outcome through the success and fail
 * LiveData passed in, not through a return value.
 */
class RequestRepo : BaseRepository() {

    fun getIndexConnections(
        kqLayer: String,
        success: MutableLiveData<IndexConnectionsEntity>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            api = getIndexConnectionsRequest(
                kqLayer
            ),
            onSuccess = getIndexConnectionsSuccess(
                success
            ),
            onError = getIndexConnectionsFail(fail)
        )
    }

    fun selfRm(
        index: Int,
        counts: Int,
        success: MutableLiveData<List<SelfCard>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            api = selfRmRequest(
                counts, index
            ),
            onSuccess = selfRmSuccess(
                success
            ),
            onError = selfRmFail(fail)
        )
    }

    //查询天气信息
    fun getAdCodeByLayer(
        kqLayer: String,
        success: MutableLiveData<WeatherEntity.CityWeatherInfo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            api = getAdCodeByLayerRequest(
                kqLayer
            ),
            onSuccess = getAdCodeByLayerSuccess(
                fail, success
            ),
            onError = getAdCodeByLayerFail(
                fail
            )
        )
    }


    fun aiStart(
        channelSource: String?,
        success: MutableLiveData<StartChatDto?>,
        fail: MutableLiveData<ApiException?>
    ) {
        // From here on, requests use launchOnIONoToast, while the methods above use launchOnIO.
        launchOnIONoToast(
            api = aiStartRequest(channelSource),
            onSuccess = aiStartSuccess(success),
            onError = aiStartFail(fail)
        )
    }

    fun changeManual(
        changemanualDto: ChangeManualDto,
        success: MutableLiveData<StartChatDto?>,
        fail: MutableLiveData<ApiException?>
    ) {

        launchOnIONoToast(
            api = changeManualRequest(changemanualDto),
            onSuccess = changeManualSuccess(success),
            onError = changeManualFail(fail),
        )
    }


    fun checkEvaluate(
        remoteSessionId: String,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {

        launchOnIONoToast(
            api = checkEvaluateRequest(remoteSessionId),
            onSuccess = checkEvaluateSuccess(success),
            onError = checkEvaluateFail(fail),
        )
    }

    fun evaluate(
        remoteSessionId: String, satisfactionValue: String, evaluativeFeedback: String,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = evaluateRequest(remoteSessionId, satisfactionValue, evaluativeFeedback),
            onSuccess = evaluateSuccess(success),
            onError = evaluateFail(fail),
        )
    }

    fun getMy(
        currentPage: String, pageSize: String,
        success: MutableLiveData<SessIonGetMyDto?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = getMyRequest(currentPage, pageSize),
            onSuccess = getMySuccess(success),
            onError = getMyFail(fail),
        )
    }

    fun resetReadCount(
        id: String,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = resetReadCountRequest(id),
            onSuccess = resetReadCountSuccess(success),
            onError = resetReadCountFail(fail),
        )

    }

    fun ifCurrent(
        groupId: String?,
        success: MutableLiveData<Boolean?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = ifCurrentRequest(groupId),
            onSuccess = ifCurrentSuccess(success),
            onError = ifCurrentFail(fail),
        )

    }

    fun serviceHangUp(
        id: String?,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = serviceHangUpRequest(id),
            onSuccess = serviceHangUpSuccess(success),
            onError = serviceHangUpFail(fail),
        )
    }

    fun getServicePeoples(
        success: MutableLiveData<MutableList<ServicePeoplesDto>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = getServicePeoplesRequest(),
            onSuccess = getServicePeoplesSuccess(success),
            onError = getServicePeoplesFail(fail),
        )
    }

    fun serviceChangeManual(
        serviceProjectName: String?,
        groupId: String?,
        serviceProjectId: String?,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {

        launchOnIONoToast(
            api = serviceChangeManualRequest(serviceProjectName, groupId, serviceProjectId),
            onSuccess = serviceChangeManualSuccess(success),
            onError = serviceChangeManualFail(fail),
        )

    }

    /**
     * 上传文件并转换
     */
    fun uploadFileAndConvert(
        fileLocalPath: String?,
        isVideo: Boolean,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ): Job? {
        // One exception instance serves the missing-file path, the success handler and the error
        // handler, so fail always receives code -1 from this method.
        var throwable = ApiException("转换失败", -1, "")
        // A null or empty path, or a file that does not exist, is rejected before any request. A
        // toast is shown, fail is posted and null is returned because no Job was started.
        return if (fileLocalPath.isNullOrEmpty() || !FileUtils.isFileExists(fileLocalPath)) {
            ToastUtils.showShort("文件不存在")
            fail.postValue(throwable)
            null
        } else {
            // The success handler is also given fail and the shared exception, so a completed
            // request can still end in fail.
            launchOnIONoToast(
                api = uploadFileAndConvertRequest(fileLocalPath, isVideo),
                onSuccess = uploadFileAndConvertSuccess(fail, throwable, success),
                onError = uploadFileAndConvertFail(fail, throwable),
            )
        }
    }

    /**
     * 音转文
     */
    fun audioToText(
        audioNetUrl: String,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = audioToTextRequest(audioNetUrl),
            onSuccess = audioToTextSuccess(success),
            onError = audioToTextFail(fail),
        )

    }

    /**
     * 小视频上传接口
     */
    fun videoUpload(
        fileLocalPath: String,
        isVideo: Boolean,
        success: MutableLiveData<UploadFileVo?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIONoToast(
            api = videoUploadRequest(fileLocalPath, isVideo),
            onSuccess = videoUploadSuccess(success),
            onError = videoUploadFail(fail),
        )


    }

    //获取智能音箱列表
    fun listDuiVoiceBox(
        schemeId: String,
        success: MutableLiveData<List<AgendaDeviceDto>?>,
        fail: MutableLiveData<ApiException?>
    ) {

        launchOnIO(
            api = listDuiVoiceBoxRequest(schemeId),
            onSuccess = listDuiVoiceBoxSuccess(success),
            onError = listDuiVoiceBoxFail(fail),
        )
    }

    //会议开始获取绑定的场景
    fun meetingSceneList(
        mRequestAgendaDto: RequestAgendaDto,
        success: MutableLiveData<List<CustomSceneDetailVo?>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            api = meetingSceneListRequest(mRequestAgendaDto),
            onSuccess = meetingSceneListSuccess(success),
            onError = meetingSceneListFail(fail),
        )
    }

    /**
     * 保存和拉取通讯录
     */
    fun uploadAndGetPhoneBook(
        books: MutableList<PhoneBookUserVo>?,
        success: MutableLiveData<MutableList<MultiItemEntity>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        launchOnIO(
            api = uploadAndGetPhoneBookRequest(books),
            onSuccess = { it: ResponseBody ->
                val fromJson = GsonUtils.fromJson(it.string(), PhoneBookTotalVo::class.java)
                if (fromJson.result == true) {
                    val list = mutableListOf<MultiItemEntity>()

                    // When resultInfo is null, neither success nor fail is posted, so observers
                    // receive nothing for this request.
                    fromJson.resultInfo?.let {
                        // noFriends-待添加, friends-已添加, noUsers-可邀请
                        if (it.noFriends.isNullOrEmpty()) {
                            if (it.friends.isNullOrEmpty()) {
                                if (it.noUsers.isNullOrEmpty()) {
                                    // When all three groups are empty, an empty list is posted
                                    // rather than null, so the observer still gets an update.
                                    success.postValue(list)
                                } else {
                                    // Every branch with at least one non-empty group ends the same
                                    // way: build the sectioned list, then post it.
                                    dealAddressBook(
                                        list,
                                        books,
                                        it.friends,
                                        it.noFriends,
                                        it.noUsers
                                    )
                                    success.postValue(list)
                                }
                            } else {
                                dealAddressBook(list, books, it.friends, it.noFriends, it.noUsers)
                                success.postValue(list)
                            }
                        } else {
                            dealAddressBook(list, books, it.friends, it.noFriends, it.noUsers)
                            success.postValue(list)
                        }
                    }
                } else {
                    fail.postValue(ApiException("请求失败", -1, ""))
                }
            },
            onError = uploadAndGetPhoneBookFail(fail)
        )

    }

    /**
     * @param newlist         整理后的数据
     * @param originlist      手机通讯录数据
     * @param friends         已添加好友
     * @param noFriends       待添加好友
     * @param noUsers         可邀请好友
     */
    private fun dealAddressBook(
        newlist: MutableList<MultiItemEntity>,
        originlist: MutableList<PhoneBookUserVo>?,
        friends: List<PhoneBookUserVo>?,
        noFriends: List<PhoneBookUserVo>?,
        noUsers: List<PhoneBookUserVo>?
    ) {
        //待添加
        if (!noFriends.isNullOrEmpty()) {
            // Sections are always added in this order: to add, invitable, added. This differs from
            // the parameter order. A title is added only for a non-empty group, so an empty group
            // leaves no header.
            newlist.add(PhoneBookTitleVo("${noFriends.size}个好友待添加"))
        }
        noFriends?.forEachIndexed { index, _ ->
            noFriends[index].onLocalDevice = (originlist?.indexOf(noFriends[index]) ?: -1) > -1
            // index and totalCount are relative to this section, not the whole list. For example,
            // 3 pending users give the title "3个好友待添加", then items with index 0, 1, 2, each with
            // totalCount 3.
            noFriends[index].index = index
            noFriends[index].totalCount = noFriends.size
            noFriends[index].userType = PhoneBookAdapter.USER_TYPE_TO_ADD
            // Items are mutated in place and added as the same objects, so the caller's lists see
            // these field changes too.
            newlist.add(noFriends[index])
        }

        //可邀请
        if (!noUsers.isNullOrEmpty()) {
            newlist.add(PhoneBookTitleVo("${noUsers.size}个好友可邀请"))
        }
        // Same steps as the to-add section above, with the invitable user type.
        noUsers?.forEachIndexed { index, _ ->
            noUsers[index].onLocalDevice = (originlist?.indexOf(noUsers[index]) ?: -1) > -1
            noUsers[index].index = index
            noUsers[index].totalCount = noUsers.size
            noUsers[index].userType = PhoneBookAdapter.USER_TYPE_INVITEABLE
            newlist.add(noUsers[index])
        }

        //已添加
        if (!friends.isNullOrEmpty()) {
            newlist.add(PhoneBookTitleVo("${friends.size}个好友已添加"))
        }
        // Same steps again for users already added, which always come last.
        friends?.forEachIndexed { index, _ ->
            friends[index].onLocalDevice = (originlist?.indexOf(friends[index]) ?: -1) > -1
            friends[index].index = index
            friends[index].totalCount = friends.size
            friends[index].userType = PhoneBookAdapter.USER_TYPE_ADDED
            newlist.add(friends[index])
        }
    }

}
