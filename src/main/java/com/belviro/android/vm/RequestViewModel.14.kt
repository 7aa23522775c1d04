package com.belviro.android.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.live.bean.AgendaDto
import com.belviro.android.hmt.live.bean.AgendaListDto
import com.belviro.android.hmt.live.bean.CancelConnectResultDto
import com.belviro.android.hmt.live.bean.ChangeReturnDto
import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveChangeDto
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.android.hmt.live.bean.LiveConfirmPushDto
import com.belviro.android.hmt.live.bean.LiveConnectDto
import com.belviro.android.hmt.live.bean.ShuTongConnectDto
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CollectListDto
import com.belviro.android.oa.entity.WeatherEntity
import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

// Forwards requests to the request repository and publishes their results through LiveData.
class RequestViewModel : BaseViewModel() {
    /**
     * Each request gets a Success and an Error LiveData, and the repository receives the instances
     * these fields hold when the call is made. Reassigning a field afterwards leaves its observers
     * watching an object that no longer gets results.
     */
    var mInformationLiveChangeSuccess = MutableLiveData<String>()
    var mInformationLiveChangeError = MutableLiveData<ApiException>()
    var mLiveConnectSuccess = MutableLiveData<ShuTongConnectDto>()
    var mLiveConnectError = MutableLiveData<ApiException>()
    var mAgendaListSuccess = MutableLiveData<AgendaListDto>()
    var mAgendaListError = MutableLiveData<ApiException>()
    var mLiveChangeSuccess = MutableLiveData<LiveChangeResultDto>()
    var mLiveChangeError = MutableLiveData<ApiException>()
    var mInformationLivePushSuccess = MutableLiveData<String>()
    var mInformationLivePushError = MutableLiveData<ApiException>()
    var mChangeReturnSuccess = MutableLiveData<CancelConnectResultDto>()
    var mChangeReturnError = MutableLiveData<ApiException>()
    /**
     * This is typed as Any, so observers get no payload type from it and must cast any value they
     * read.
     */
    var mVolumeOrDurationSuccess = MutableLiveData<Any>()
    var mVolumeOrDurationError = MutableLiveData<ApiException>()
    /**
     * This is the only result here with no matching error LiveData, so the screenshot request
     * reports through this one object alone.
     */
    var captureUrlData = MutableLiveData<ScreenShotRequest>()
    var getCardDetailSuccess = MutableLiveData<BusinessCardEntity>()
    var getCardDetailFail = MutableLiveData<ApiException>()
    var cancelCardCollectSuccess = MutableLiveData<String>()
    var cancelCardCollectFail = MutableLiveData<ApiException>()
    var saveCollectSuccess = MutableLiveData<SelfCardCollection>()
    var saveCollectFail = MutableLiveData<ApiException>()
    var getCollectionSuccess = MutableLiveData<CollectListDto>()
    var getCollectionFail = MutableLiveData<ApiException>()
    var cardGetdefaultSuccess = MutableLiveData<SelfCard>()
    var cardGetdefaultFail = MutableLiveData<ApiException>()
    var cancelCardCollectFromListsSuccess = MutableLiveData<String>()
    var cancelCardCollectFromListsFail = MutableLiveData<ApiException>()
    var getIndexConnectionsSuccess = MutableLiveData<IndexConnectionsEntity>()
    var getIndexConnectionsFail = MutableLiveData<ApiException>()
    var mSelfRmSuccess = MutableLiveData<List<SelfCard>>()
    var mSelfRmFail = MutableLiveData<ApiException>()
    var getAdCodeByLayerSuccess = MutableLiveData<WeatherEntity.CityWeatherInfo>()
    var getAdCodeByLayerFail = MutableLiveData<ApiException>()
    // AI入口
    var mAiStartSuccess = MutableLiveData<StartChatDto>()
    var mAiStartError = MutableLiveData<ApiException>()
    // AI改人工
    var mChangeManualSuccess = MutableLiveData<StartChatDto>()
    var mChangeManualError = MutableLiveData<ApiException>()

    /**
     * All calls of one kind share the same LiveData pair, so overlapping requests overwrite each
     * other. LiveData keeps only the latest value, and observers may miss earlier ones.
     */
    fun informationLiveChange(liveChangeDto: LiveChangeDto) {
        getRequestRepo().informationLiveChange(
            liveChangeDto,
            mInformationLiveChangeSuccess,
            mInformationLiveChangeError
        )
    }

    fun liveConnect(liveConnectDto: LiveConnectDto) {
        getRequestRepo().liveConnect(
            liveConnectDto,
            mLiveConnectSuccess,
            mLiveConnectError
        )
    }

    /**日程列表**/
    fun agendaList(agendaDto: AgendaDto) {
        getRequestRepo().agendaList(
            agendaDto,
            mAgendaListSuccess,
            mAgendaListError
        )
    }

    /**
     * The capitalised name is kept the same as the repository method it calls.
     */
    fun LiveChange(liveChangeConfirmDto: LiveChangeConfirmDto) {
        getRequestRepo().LiveChange(
            liveChangeConfirmDto,
            mLiveChangeSuccess,
            mLiveChangeError
        )
    }

    /**信息推送**/
    fun informationLivePush(liveConfirmPushDto: LiveConfirmPushDto) {
        getRequestRepo().informationLivePush(
            liveConfirmPushDto,
            mInformationLivePushSuccess,
            mInformationLivePushError
        )
    }

    /**取消连接**/
    fun changeReturn(changeReturnDto: ChangeReturnDto) {
        getRequestRepo().changeReturn(
            changeReturnDto,
            mChangeReturnSuccess,
            mChangeReturnError
        )
    }

    /**设置设备音量|时长 */
    fun setVolumeOrDuration(deviceId: String?, volumeOrDuration: Int, checkDuration: Boolean) {
        // One Int carries either a volume or a duration, as the doc comment says. The
        // checkDuration flag is forwarded with it unchanged.
        getRequestRepo().setVolumeOrDuration(
            deviceId,
            volumeOrDuration,
            checkDuration,
            mVolumeOrDurationSuccess,
            mVolumeOrDurationError
        )
    }

    /** 摄像头截图 */
    fun smIndexCameraScreenshot(
        activity: Activity,
        step: Int,
        meariId: String?,
        liveUrlId: String?,
        liveUrl: String?,
        kqLayer: String
    ) {
        // The Activity and captureUrlData are forwarded as given, with no error LiveData alongside
        // them.
        getRequestRepo().cameraScreenShot(
            activity,
            step,
            meariId,
            liveUrlId,
            liveUrl,
            kqLayer,
            captureUrlData
        )
    }

    /**
     * 获取明细
     */
    fun getCardDetail(id: Int) {
        getRequestRepo().getCardDetail(
            id,
            getCardDetailSuccess,
            getCardDetailFail
        )
    }

    /**
     * 取消收藏
     */
    fun cancelCardCollect(id: Int, isCardId: Boolean) {
        // The isCardId flag is forwarded unchanged alongside the id.
        getRequestRepo().cancelCardCollect(
            id,
            isCardId,
            cancelCardCollectSuccess,
            cancelCardCollectFail
        )
    }

    fun saveCollect(id: Int) {
        getRequestRepo().saveCollect(
            id,
            saveCollectSuccess,
            saveCollectFail
        )
    }

    /**
     * The page and page size are passed as strings and forwarded without parsing or checking.
     */
    fun getCollection(currentPage: String, pageSize: String) {
        getRequestRepo().getCollection(
            currentPage,
            pageSize,
            getCollectionSuccess,
            getCollectionFail
        )
    }

    /**
     * This call takes no arguments, so only the two LiveData objects are passed.
     */
    fun cardGetdefault() {
        getRequestRepo().cardGetdefault(
            cardGetdefaultSuccess,
            cardGetdefaultFail
        )
    }

    /**批量取消收藏**/
    fun cancelCardCollectFromLists(ids: String) {
        // Several ids travel together in this one String, and it is forwarded as received.
        getRequestRepo().cancelCardCollectFromLists(
            ids,
            cancelCardCollectFromListsSuccess,
            cancelCardCollectFromListsFail
        )
    }

    fun getIndexConnections(kqLayer: String) {
        getRequestRepo().getIndexConnections(
            kqLayer,
            getIndexConnectionsSuccess,
            getIndexConnectionsFail
        )
    }

    /**
     * 获取名片
     */
    fun selfRm(index: Int, counts: Int) {
        // The index and counts are forwarded unchanged, and the cards come back as a List through
        // mSelfRmSuccess.
        getRequestRepo().selfRm(
            index,
            counts,
            mSelfRmSuccess,
            mSelfRmFail
        )
    }

    /**
     * 获取adCode
     */
    fun getAdCodeByLayer(kqLayer: String) {
        getRequestRepo().getAdCodeByLayer(
            kqLayer,
            getAdCodeByLayerSuccess,
            getAdCodeByLayerFail
        )
    }

    /**
     * AI入口
     */
    fun aiStart(channelSource: String?) {
        getRequestRepo().aiStart(
            channelSource,
            mAiStartSuccess,
            mAiStartError
        )
    }

}
