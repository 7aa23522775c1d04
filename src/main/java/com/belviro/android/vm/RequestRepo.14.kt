package com.belviro.android.vm

import android.Manifest
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.live.bean.CancelConnectResultDto
import com.belviro.android.hmt.live.bean.ChangeReturnDto
import com.belviro.android.hmt.live.bean.LiveConfirmPushDto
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
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CollectListDto
import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Wraps api and cardApi calls and reports outcomes through caller-supplied MutableLiveData.
 * postValue lets these methods be called from any thread, with values delivered on the main
 * thread.
 */
class RequestRepo : BaseRepository() {

    private val coroutineScope: CoroutineScope
    private val parentPath: String?

    fun informationLivePush(liveConfirmPushDto: LiveConfirmPushDto, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            api.informationLivePush(liveConfirmPushDto)
        }, {
            // The server's response is dropped; success always receives the constant "ok".
            success.postValue("ok")
        }, {
            fail.postValue(it)
        })
    }

    fun changeReturn(changeReturnDto: ChangeReturnDto,
                     success: MutableLiveData<CancelConnectResultDto>,
                     fail: MutableLiveData<ApiException>) {

        launchOnIONoToast(
            { api.cancelConnect(changeReturnDto) },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )

    }

    fun protocol(s: String?, kqLayer: String?, success: MutableLiveData<SreenUrlDto>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast(
            { api.protocol(s, kqLayer) },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )
    }

    fun informationEntrance(decrypt: String?, userName: String?, password: String?, success: MutableLiveData<LiveDetailDto>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast(
            { api.informationEntrance(decrypt, userName, password) },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )
    }

    fun fileUpload(parts: List<MultipartBody.Part>, success: MutableLiveData<LiveUploadFileIcon>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast(
            { api.fileUpload(parts) },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )

    }

    /**
     * Unlike the neighbouring calls, this one goes through launchOnIO rather than
     * launchOnIONoToast.
     */
    fun fileList(id: String?, userName: String?, success: MutableLiveData<List<LiveRoomFileListBean>>, fail: MutableLiveData<ApiException>) =
        launchOnIO({ api.fileList(id, userName) }, { result -> success.postValue(result) }) { exception ->
            fail.postValue(exception)
        }

    fun downLoadFile(
            fileUrl: String,
            filePath: String,
            success: MutableLiveData<String>,
            progress: MutableLiveData<Int>,
            error: MutableLiveData<ApiException>
    ) {
        // This runs on coroutineScope rather than launchOnIO, so results and errors come only from
        // DownloadUtil's callbacks. Progress uses postValue, so values posted in quick succession
        // can collapse into the latest one.
        coroutineScope.launch {
            DownloadUtil.downloadFile(fileUrl, filePath, { progress.postValue(it) }, {
                success.postValue(it)
            }) {
                error.postValue(it)
            }
        }
    }

    fun entrance(conferenceEntranceBean: ConferenceEntranceBean, success: MutableLiveData<MeetingDetailBean>, fail: MutableLiveData<ApiException>) {
        launchOnIO({
            api.entrance(conferenceEntranceBean)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun logOutConference(id: String, userName: String?, identity: String?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIO({ api.logOutConference(id, userName, identity) }, ({
            success.postValue(it)
        }), ({
            fail.postValue(it)
        }))
    }

    fun discuss(meetingMessageConferenceDiscuss: MeetingMessageConferenceDiscuss, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) =
        launchOnIONoToast({
            api.discuss(meetingMessageConferenceDiscuss)
        }, {
            // Like change, conferenceChange, conferenceChangereturn and conference, this posts the
            // fixed string "OK!!" in place of the response.
            success.postValue("OK!!")
        }, {
            fail.postValue(it)
        })

    fun userList(meetingUserListBean: MeetingUserListBean, success: MutableLiveData<MeetingUserListBean>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.userList(meetingUserListBean)
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })

    fun change(changeBean: ChangeBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.change(changeBean)
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })

    fun confirmChange(confirmChangeBean: ConfirmChangeBean?, success: MutableLiveData<ConfirmChangeResulBean>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.confirmChange(confirmChangeBean)
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })


    fun branchList(conferenceId: String, success: MutableLiveData<List<MeetingViceBean>>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.branchList(conferenceId)
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })

    fun conferenceChange(conferenceChangeBean: ConferenceChangeBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.conferenceChange(conferenceChangeBean)
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })

    fun conferenceChangereturn(conferenceChangeReturnBean: ConferenceChangeReturnBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.conferenceChangereturn(conferenceChangeReturnBean)
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })


    fun conference(conferenceBean: ConferenceBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.conference(conferenceBean)
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })

    fun encryptKey(id: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        api.getEncrypt(id)
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })

    fun meetingList(userName: String, success: MutableLiveData<List<LiveDetailDto>>, fail: MutableLiveData<ApiException>) =
        launchOnIONoToast({
            api.meetingList(userName)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })

    fun appEndLive(id: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIO({
            api.appEndLive(id)
        }, {
            success.postValue(it)
        }, {
            // On failure the error message is also posted to success, so success observers receive
            // either the server result or the message.
            success.postValue(it.msg)
            fail.postValue(it)
        })
    }

    fun getFirstFrame(liveUrl: String?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) =
        launchOnIONoToast({
            api.getFirstFrame(liveUrl)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })

    fun setVolumeOrDuration(deviceId: String?, volumeOrDuration: Int, checkDuration: Boolean, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        launchOnIO({
            // checkDuration decides how volumeOrDuration is read: as a timelapse duration when
            // true, as a sound level when false.
            if (checkDuration) {
                api.setTimelapseDuration(deviceId, volumeOrDuration)
            } else {
                api.setLiveSoundSize(deviceId, volumeOrDuration)
            }
        }, {
            success.postValue(it)
        }, {
            // On failure the exception itself is posted to success, which is typed Any, before
            // fail. Success observers must check the value's type.
            success.postValue(it)
            fail.postValue(it)
        })
    }

    /**
     * meariId 非空时先申请存储读写权限再截图；否则在 liveUrl 与 liveUrlId 都非空时请求截图。
     * 出错时回传失败的 ScreenShotRequest。
     */
    fun cameraScreenShot(
            activity: Activity,
            step: Int,
            meariId: String?,
            liveUrlId: String?,
            liveUrl: String?,
            kqLayer: String,
            success: MutableLiveData<ScreenShotRequest>
    ) {

        try {

            if (!meariId.isNullOrEmpty()) {
                //截图请求入口1

                FileUtils.createOrExistsDir(parentPath.toString())
                val fileName = meariId + ".jpg"
                // parentPath is joined to the file name with no separator added, so it must
                // already end with one.
                val filePath = parentPath + fileName

                // The ScreenShotRequest is posted from the callback handed to the permission
                // request, not directly here. Its path is the local file where the image for
                // meariId is expected.
                HmCRxPermissionUtil.request(activity,
                    {
                        success.postValue(ScreenShotRequest(true, meariId, filePath, step))
                    },

                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
                //截图请求入口2
            else if (!liveUrl.isNullOrEmpty()) {
                // When liveUrl is set but liveUrlId is empty, the method returns without posting
                // anything, so observers get no result for this step.
                if (liveUrlId.isNullOrEmpty()) return

                launchOnIONoToast({
                    api.getFirstFrame(liveUrl)
                }, {
                    success.postValue(ScreenShotRequest(true, liveUrlId, it, step))
                }, {
                    // A failed frame fetch is reported through success with false and an empty
                    // path, because this method has no separate failure LiveData.
                    success.postValue(ScreenShotRequest(false, liveUrlId, "", step))
                })

            }
        } catch (e: Throwable) {
            LogUtils.e(e)
            // Failures caught here post an empty id and path; only step still tells observers
            // which request failed.
            success.postValue(ScreenShotRequest(false, "", "", step))
        }
    }

    fun getCardDetail(id: Int, success: MutableLiveData<BusinessCardEntity>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        cardApi.getCardDetail(id)
    }, { result ->
        success.postValue(result)
    }, { exception ->
        success.postValue(null)
        // success receives null before fail gets the exception, so success observers must handle
        // null. The getCardDetail, cancelCardCollect, saveCollect, getCollection, cardGetdefault
        // and cancelCardCollectFromLists methods all follow this pattern.
        fail.postValue(exception)
    })

    /**
     * isCardId控制删除id的是收藏表的还是名片表的
     */
    fun cancelCardCollect(id: Int, isCardId: Boolean, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        // The key name sent with id depends on the flag: "cardId" targets the card table and "id"
        // targets the collection table.
        val idStr = if (isCardId) "cardId" else "id"
        cardApi.cancelCardCollect(idStr, id)
    }, { _ ->
        success.postValue("ok")
    }, { exception ->
        success.postValue(null)
        fail.postValue(exception)
    })

    fun saveCollect(id: Int, success: MutableLiveData<SelfCardCollection>, fail: MutableLiveData<ApiException>) {

        launchOnIONoToast({ cardApi.saveCollect(SaveCollectDto(id)) }, { result ->
            success.postValue(result)
        }, { exception ->
            success.postValue(null)
            fail.postValue(exception)
        })

    }

    fun getCollection(currentPage: String, pageSize: String, success: MutableLiveData<CollectListDto>, fail: MutableLiveData<ApiException>) {

        launchOnIONoToast({ cardApi.getCollection(currentPage, pageSize) }, { result ->
            success.postValue(result)
        }, { exception ->
            success.postValue(null)
            fail.postValue(exception)
        })

    }

    fun cardGetdefault(success: MutableLiveData<SelfCard>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        cardApi.cardGetdefault()
    }, { result ->
        success.postValue(result)
    }, { exception ->
        success.postValue(null)
        fail.postValue(exception)
    })

    fun cancelCardCollectFromLists(ids: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        // Uses the same endpoint as cancelCardCollect but with the key "ids", passing the whole
        // ids string as the value.
        cardApi.cancelCardCollect("ids", ids)
    }, { _ ->
        success.postValue("ok")
    }, { exception ->
        success.postValue(null)
        fail.postValue(exception)
    })

}
