/*
 * Connects screens to the backend. File-level suspend functions call RequestService through
 * RetrofitBfManager and unwrap each response with data(). RequestRepo wraps calls like these so
 * that each public method starts one request through launchOnIO or launchOnIONoToast, both
 * inherited from BaseRepository. Each launch takes a request block, a success callback and a
 * failure callback that gets an ApiException, and reports into MutableLiveData objects the caller
 * passes in. Some methods reshape data before posting it: scene details, dashboard charts, phone
 * book groups and staff trees. CustomSceneHelper, QuickInstructManager and SmModuleChangeManager
 * hold state shared with other screens.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.ExtendCouponVo

import android.Manifest
import android.app.Activity
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.circle.network.entity.JgAuthenticationParameter
import com.belviro.android.circle.network.entity.NumberTestParameter
import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.AdStatusVo
import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.android.common.entity.CardPicNumVo
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.common.entity.DeviceOperationVo
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.common.entity.DeviceStoreAuthVo
import com.belviro.android.common.entity.EehListVo
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.common.entity.GetAllBrandListBean
import com.belviro.android.common.entity.GetKqByDomainBean
import com.belviro.android.common.entity.GetLiveData
import com.belviro.android.common.entity.HdTerminalVo
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.android.common.entity.ListFlow12HLogBean
import com.belviro.android.common.entity.PbaPvo
import com.belviro.android.common.entity.PbaVo
import com.belviro.android.common.entity.PortalSearchListBean
import com.belviro.android.common.entity.PpListVo
import com.belviro.android.common.entity.RegegistLoginEntity
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.common.entity.StarCountVo
import com.belviro.android.common.entity.StockOutParam
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.TopInfoList
import com.belviro.android.common.entity.UpFileCompressParam
import com.belviro.android.common.entity.UpFileParam
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.android.common.entity.ValueRankingListBean
import com.belviro.android.common.entity.VillageInfoGetListBean
import com.belviro.android.data.BuryingPointConstants
import com.belviro.android.data.ChildDevicesBean
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.RCUControlId
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.ReviewBean
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.adapter.PhoneBookAdapter
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.BoutiqueQueryBean
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.android.hmt.entity.CardLabel
import com.belviro.android.hmt.entity.CardStaticsCollectionBean
import com.belviro.android.hmt.entity.ChangeManualDto
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.hmt.entity.FrVo
import com.belviro.android.hmt.entity.GetPayInfoDto
import com.belviro.android.hmt.entity.GradeLabelSearchBean
import com.belviro.android.hmt.entity.IDImageCompareVo
import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.android.hmt.entity.PhoneBookTitleVo
import com.belviro.android.hmt.entity.PhoneBookTotalVo
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.entity.SelfCardStatusVo
import com.belviro.android.hmt.entity.ServicePeoplesDto
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.entity.WorkNoticeDetail
import com.belviro.android.hmt.live.bean.AgendaDto
import com.belviro.android.hmt.live.bean.AgendaListDto
import com.belviro.android.hmt.live.bean.CancelConnectResultDto
import com.belviro.android.hmt.live.bean.ChangeReturnDto
import com.belviro.android.hmt.live.bean.ClientSendDto
import com.belviro.android.hmt.live.bean.ConfirmDto
import com.belviro.android.hmt.live.bean.ConnectDto
import com.belviro.android.hmt.live.bean.JudgeDto
import com.belviro.android.hmt.live.bean.LiveChangeConfirmDto
import com.belviro.android.hmt.live.bean.LiveChangeDto
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.android.hmt.live.bean.LiveConfirmPushDto
import com.belviro.android.hmt.live.bean.LiveConnectDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.LiveMessageRooDiscuss
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean
import com.belviro.android.hmt.live.bean.LiveSimpleBean
import com.belviro.android.hmt.live.bean.LiveUploadFileIcon
import com.belviro.android.hmt.live.bean.MeetingMessageConferenceDiscuss
import com.belviro.android.hmt.live.bean.ShareDto
import com.belviro.android.hmt.live.bean.ShuTongConnectDto
import com.belviro.android.hmt.live.bean.SreenUrlDto
import com.belviro.android.hmt.live.bean.SrsRequestBean
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.android.hmt.live.utils.FilePathUtil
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
import com.belviro.android.mall.activity.WdVo
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.news.entity.AccurateDetailListVo
import com.belviro.android.news.entity.AccurateListRequestBean
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.AdBannerVo
import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.android.news.entity.AppPermissionCountBean
import com.belviro.android.news.entity.BigDataChartPassengerFlowBean
import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.android.news.entity.BigFinancialBean
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.BiochemicalTestingBean
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CardStaticsCount
import com.belviro.android.news.entity.CardVisiteListBean
import com.belviro.android.news.entity.CdCreateOrder
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.CollectListDto
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.android.news.entity.CommunityByAreaLayerBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityStatVo
import com.belviro.android.news.entity.CommunityUserList
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.news.entity.CreateExamineProcessBean
import com.belviro.android.news.entity.DataAnalyseBean
import com.belviro.android.news.entity.DataCommodityBean
import com.belviro.android.news.entity.DataTrafficStatisticVo
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.news.entity.DetailPointBean
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.android.news.entity.ExtendCouponRequestParam
import com.belviro.android.news.entity.FlowSensorDto
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.GreatHealList
import com.belviro.android.news.entity.GridRangeBean
import com.belviro.android.news.entity.LabelData
import com.belviro.android.news.entity.MallBean
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.MySSoidBean
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.android.news.entity.ServiceJobList
import com.belviro.android.news.entity.ShoppingDetail
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.news.entity.StoreListParam
import com.belviro.android.news.entity.StoreListVo
import com.belviro.android.news.entity.WLVo
import com.belviro.android.news.entity.WaterSensorDto
import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.news.entity.WeatherStationHistoryBean
import com.belviro.android.oa.entity.WeatherEntity
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.android.river_monitoring.param.MeParam
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.android.seller.entity.FileBean
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.android.storemonitor.bean.AddVillagerParam
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.AssistanceListCountApp
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.android.storemonitor.bean.CombinedChartWrap
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.Device2SellDto
import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.storemonitor.bean.DuiVoiceBoxAddParam
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.HelpCupboardMyAuthority
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.IotRecordQueryBean
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.RequestAgendaDto
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.android.storemonitor.bean.SocketTimerDto
import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.android.storemonitor.bean.SpeachTokenDto
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.storemonitor.bean.ThermostatParam
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo
import com.belviro.android.storemonitor.bean.VbMusicVo
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import java.io.File
import java.util.ArrayList
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import com.belviro.android.vm.uploadFileAndConvert as uploadedFile

//cardLabelApiGradeLabelSearch
suspend fun cardLabelApiGradeLabelSearch(labelCode: String?, labelName: String?, isAll: String?, recommendedCategory: String?): List<GradeLabelSearchBean> {
    // The service is looked up on every call, and data() unwraps the response, so the caller gets
    // the list itself. The four filters are passed through as given, nulls included.
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cardLabelApiGradeLabelSearch(labelCode, labelName, isAll, recommendedCategory)
            .data()
}

/**
 * postValue may be called from any thread. Observers receive the list on the main thread, and
 * several values posted before they run collapse into the last one.
 */
fun cardLabelApiGradeLabelSearchSuccess(success: MutableLiveData<List<GradeLabelSearchBean>>, t: List<GradeLabelSearchBean>){
    success.postValue(t)
}
/**
 * Failure counterpart of the helper above: the ApiException is forwarded unchanged into the error
 * LiveData.
 */
fun cardLabelApiGradeLabelSearchError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}

//cardLabelSave
suspend fun cardLabelSave(labelName: String): Any {
    // Only the label name is sent. The result is typed Any, so callers can only tell that the save
    // completed, not read a payload from it.
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cardLabelSave(labelName)
            .data()
}

/**
 * Posts whatever data() returned, including a reply with no useful content.
 */
fun cardLabelSaveSuccess(success: MutableLiveData<Any>, t: Any){
    success.postValue(t)
}
fun cardLabelSaveError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


//cardUnBind
suspend fun cardUnBind(): List<Any> {
    // No arguments are sent. The result is a List<Any>, so its elements have no structure known
    // here.
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cardUnBind()
            .data()
}

fun cardUnBindSuccess(success: MutableLiveData<List<Any>>, t: List<Any>){
    success.postValue(t)
}
fun cardUnBindError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


//cdCreateLink
suspend fun cdCreateLink(linkParam: CdLinkParam): String? {
    // Spreads four CdLinkParam fields into separate request arguments. The id field is not sent,
    // and that is what separates creating a link from cdUpLink's update. The return type is
    // nullable String.
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cdCreateLink(linkParam.userName,linkParam.codeName,linkParam.amount,linkParam.ifAuthorityCheck)
            .data()
}

/**
 * Takes a non-null String, while cdCreateLink may return null; a caller has to settle that before
 * calling this helper.
 */
fun cdCreateLinkSuccess(success: MutableLiveData<String>, t: String){
    success.postValue(t)
}
fun cdCreateLinkError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


//cdUpLink
suspend fun cdUpLink(bean: CdLinkParam): String {
    // A null id becomes an empty string, so the request always carries an id value.
    val id = bean.id ?: ""
    // Same field order as cdCreateLink, with the id placed in front.
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cdUpLink(id,bean.userName,bean.codeName,bean.amount,bean.ifAuthorityCheck)
            .data()
}

fun cdUpLinkSuccess(success: MutableLiveData<String>, t: String){
    success.postValue(t)
}
fun cdUpLinkError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


/**
 * Gets the scope used to launch every request and the shared error LiveData, and passes both on to
 * BaseRepository. coroutineScope is also kept as a public property because downLoadFile launches
 * on it directly instead of going through launchOnIO.
 */
class RequestRepo(val coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData){
    // The service most methods call (RetrofitBfManager keeps one instance per interface).
    private val apiService: RequestService get() = RetrofitBfManager.getApiService(RequestService::class.java)

    // Runs the request and hands its result to success, or an ApiException to fail.
    private suspend fun <T> request(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        fail: suspend (ApiException) -> Unit
    ) {
        // Only ApiException is caught. Any other throwable from block leaves request without
        // calling either callback.
        val result = try {
            block()
        } catch (e: ApiException) {
            // fail runs, and the early return keeps success from running without a result.
            fail(e)
            return
        }
        // success runs outside the try, so an ApiException thrown by success itself is not turned
        // into a call to fail.
        success(result)
    }


    @Throws(Exception::class)
    suspend fun setFunctionKSDRequest(param: ThermostatParam):String {
        // Sends the three ThermostatParam fields as separate arguments and returns the String
        // unwrapped by data().
        return RetrofitBfManager.getApiService(RequestService::class.java).run {
            setFunctionKSD(
                param.deviceId,
                param.type,
                param.data
            ).data()
        }
    }

    /**
     * data may be null and is posted as it is, so observers of success must accept null.
     */
    fun postSetFunctionKSDSuccess(success: MutableLiveData<String>, data: String?) {
        success.postValue(data)
    }

    /**
     * Forwards the ApiException unchanged.
     */
    fun postSetFunctionKSDFail(fail: MutableLiveData<ApiException>, error: ApiException) {
        fail.postValue(error)
    }

    /**
     * Sends exactly the same request as setFunctionKSDRequest; nothing differs between the two.
     */
    @Throws(Exception::class)
    suspend fun setFunctionKSDRequestRetry(param: ThermostatParam):String {
        return RetrofitBfManager.getApiService(RequestService::class.java).run {
            setFunctionKSD(
                param.deviceId,
                param.type,
                param.data
            ).data()
        }
    }

    /**
     * Posts the item the command was for, not the server reply. The data argument is not read.
     */
    fun postSetFunctionKSDItemSuccess(success: MutableLiveData<QuickAddInstructParam>, item: QuickAddInstructParam?,data: String) {
        success.postValue(item)
    }

    /**
     * Declares only ApiException. The unwrapped value may be null and is returned as it is.
     */
    @Throws(ApiException::class)
    suspend fun setProtectedValRequest(id: String, protectedVal: String):Any? {
        return RetrofitBfManager.getApiService(RequestService::class.java).setProtectedVal(id, protectedVal).data()
    }

    /**
     * A null reply is posted as null.
     */
    fun postSetProtectedValSuccess(success: MutableLiveData<Any>, data: Any?) {
        success.postValue(data)
    }

    fun postSetProtectedValFail(fail: MutableLiveData<ApiException>, error: ApiException) {
        fail.postValue(error)
    }

    fun postSetUpRecommendSceneSuccess(success: MutableLiveData<String>, data: String?) {
        success.postValue(data)
    }

    /**
     * Despite its name, this only forwards the exception into fail.
     */
    fun postServiceHangUpFail(fail: MutableLiveData<ApiException>, error: ApiException) {
        fail.postValue(error)
    }

    @Throws(Exception::class)
    suspend fun setUpRecommendSceneRequest(param: SetUpRecommendSceneParam):String {
        // Camera-related scene types are sent to the camera control endpoint
        val isCameraRelate = SceneConst.isCameraRelate(param.type)
        // The endpoint path is chosen per request and handed to setUpRecommendScene as a string,
        // so both routes share one service method and one body type.
        val url: String = if (isCameraRelate) {
            "monitorcenter/device/controlCamera"
        } else {
            "hmcsDevice/v3/recommendScene/setUpRecommendScene"
        }

        // The String returned by data() becomes the result. The caller posts null on success and
        // ignores this value.
        return RetrofitBfManager.getApiService(RequestService::class.java).run {
            setUpRecommendScene(url, param).data()
        }
    }

    /**
     * Directory for saved screenshots, read once when the repository is created. cameraScreenShot
     * appends file names to it by plain string joining.
     */
    private val parentPath = FilePathUtil.smSavePath

    /**
     * The untyped result is cast to a coupon list and handed, together with param, to
     * extendCouponListSuccess. A failure is reported through param on the same LiveData, and the
     * exception itself is not passed to extendCouponListFail.
     */
    fun getExtendCouponList(param: ExtendCouponRequestParam, success:MutableLiveData<ExtendCouponRequestParam>){
        launchOnIO(
            { RequestRepoGetExtendCouponListRequest(param)() },
            { extendCouponListSuccess(it as List<ExtendCouponVo>?, param, success) },
            { extendCouponListFail(param, success) }
        )
    }

    /**
     * Both helpers are factory objects invoked with (). The success one is called with null, so
     * the fetched result is not passed to it here.
     */
    fun getExtendCardList(param: ExtendCardRequestParam, success:MutableLiveData<ExtendCardRequestParam>){
        launchOnIO(
            { RequestRepoGetExtendCardListRequest(param)() },
            { RequestRepoGetExtendCardListSuccess(success, param)(null) },
            { RequestRepoGetExtendCardListFail(success, param)(it) }
        )
    }

    /**
     * As with the two methods above, both outcomes are reported on one LiveData that carries the
     * request param.
     */
    fun getExtendMyCardList(param: ExtendCardRequestParam, success:MutableLiveData<ExtendCardRequestParam>){
        launchOnIO(
            { extendMyCardList(param) },
            { extendMyCardListSuccess(param, success) },
            { extendMyCardListFail(param, success) }
        )
    }

    /**
     * 用户活跃点埋点
     */
    fun collectUserHabits(requstBody: UserHabitsPointDto, success:MutableLiveData<String>){
        // 如果是获取埋点
        if(BuryingPointConstants.ModuleMall369.isGetLayer(requstBody.action.action_id)) {
            // 如果有楼层名称
            var goodLayer = requstBody.action.good_layer
            // With a floor name, the event is sent only through sendUserHabits, and
            // requestCollectUserHabits is skipped.
            if(!goodLayer.isNullOrEmpty()) {
                // 配置一下埋点参数
                goodLayer = requstBody.action.good_layer
                // good_layer is read again and checked a second time before it is appended, so
                // target_name only gains the suffix when the value is non-empty at that moment.
                if(!goodLayer.isNullOrEmpty()) {
                    // Appends the floor name after an arrow. For example, target Shoes with floor
                    // A becomes Shoes->A.
                    requstBody.action.target_name += "->" + goodLayer
                }
                sendUserHabits(requstBody, success)
                return
            }

            // 没有楼层名称, 只有一个商品 ID
            val targetId = requstBody.action.target_id ?: ""
            // A null target_id counts as "", so it also takes this single-id path. Ids joined by
            // commas fall through to the plain sendUserHabits call below.
            if(!targetId.contains(",")) {
                // sendUserHabits runs whether requestCollectUserHabits succeeds or fails. This
                // path therefore always ends in the same report as the other paths, preceded by
                // one extra request.
                launchOnIONoToast(
                    { collectUserHabitsLayer(requstBody) },
                    { sendUserHabits(requstBody, success) },
                    { sendUserHabits(requstBody, success) }
                )
                // Returning here keeps the sendUserHabits call at the end from sending a second
                // report.
                return
            }
        }

        // 其他
        sendUserHabits(requstBody, success)
    }

    /**
     * 埋点-> 发送服务器
     */
    fun sendUserHabits(requstBody: UserHabitsPointDto, success:MutableLiveData<String>){
        // The package-level collectUserHabits is named in full because this class has a member of
        // the same name. No failure callback is given, so failures never reach success.
        launchOnIONoToast(
            { com.belviro.android.vm.collectUserHabits(requstBody) },
            { postCollectUserHabits(success, it) }
        )
    }

    //获取场景方案
    fun getSchemeList(success:MutableLiveData<List<ModuleChangeVo>>,fail:MutableLiveData<ApiException>){
        // schemeListResult gets both LiveData objects, so it can route a result to either. The
        // failure helper gets only fail.
        launchOnIO(
            { fetchSchemeList() },
            { schemeListResult(fail, success, it) },
            { schemeListEmpty(fail, it) }
        )
    }

    //数字乡村总览信息
    fun digitalVillageStatus(withDeviceCount:Boolean,success:MutableLiveData<CountryRightVo>,fail:MutableLiveData<ApiException>){
        // withDeviceCount is passed straight to the request; the helpers choose which LiveData to
        // write.
        launchOnIO(
            { requestDigitalVillageStatus(withDeviceCount) },
            { digitalVillageStatusSuccess(it, success) },
            { digitalVillageStatusFail(it, fail) }
        )
    }

    //获取当前绑定用户下的设备
    fun getDevicesByUsername(success:MutableLiveData<StoreWithDevicesDto>,error:MutableLiveData<ApiException>){
        // Posts through file-level helpers instead of inline lambdas; those helpers get the
        // LiveData and the value.
        launchOnIO(
            { fetchDevicesByUsername() },
            { postDevicesByUsername(success, it) },
            { postDevicesByUsernameError(error, it) }
        )
    }

    //获取当前绑定企业
    fun getEnterpriseByUsername(successData:MutableLiveData<StoreWithDevicesDto>, failError:MutableLiveData<ApiException>) {
        // A preset ApiException is held in a Ref that both callbacks share. The success helper
        // gets it too, so a reply without an enterprise can still post a failure, and the error
        // helper can post the same object.
        var ref = kotlin.jvm.internal.Ref.ObjectRef<ApiException?>().apply { element = ApiException("无企业", 0, "") }
        launchOnIONoToast(
            { getEnterpriseByUsernameData() },
            { enterpriseByUsernameSuccess(it, failError, ref, successData) },
            { enterpriseByUsernameError(failError, ref) }
        )
    }

    //获取监控产品信息
    fun getGoods(
        isRefresh:Boolean,
        pageNum: Int, pageSize: Int,
        success:MutableLiveData<MultiPageBase<Device2SellDto>>,
        error:MutableLiveData<ApiException>
    ) = launchOnIO(
        { com.belviro.android.vm.getGoods(pageNum, pageSize) },
        { goodsSuccess(it, isRefresh, success) },
        { goodsFail(it, error) }
    )

    /**
     * As an expression body it returns the launcher's Job, so the caller can cancel the request.
     * Each helper is a factory that is invoked right away.
     */
    fun noReadCount(
        userName: String?,
        schemeId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) = launchOnIO(
        { noReadCountRequest(userName, schemeId)() },
        { noReadCountSuccess(success)(it) },
        { noReadCountFailure(fail)(it) }
    )

    /**
     * The helpers take the result first and the LiveData second, the reverse of most helpers in
     * this file.
     */
    fun listDeviceByGatewayId(gatewayId: String, success:MutableLiveData<List<SMDeviceDto>>, fail:MutableLiveData<ApiException>){
        launchOnIO(
            { listDeviceByGatewayIdRequest(gatewayId) },
            { listDeviceByGatewayIdSuccess(it, success) },
            { listDeviceByGatewayIdFail(it, fail) }
        )
    }

    /**
     * Uses the no-toast launcher, and the results are written by extension functions on the
     * LiveData objects.
     */
    fun getDeviceById(id: String, success:MutableLiveData<SMDeviceDetailDto>, fail:MutableLiveData<ApiException>){
        launchOnIONoToast(
            { fetchDeviceById(id) },
            { success.postDeviceByIdSuccess(it) },
            { fail.postDeviceByIdFailure(it) }
        )
    }

    //获取语音盒子 token
    fun tokenDuiVoiceBox(schemeId:String,success:MutableLiveData<SpeachTokenDto>,fail:MutableLiveData<ApiException>){
        // The token request is keyed by schemeId only; the two helpers post to success or fail.
        launchOnIO(
            { tokenDuiVoiceBoxRequest(schemeId) },
            { tokenDuiVoiceBoxSuccess(success, it) },
            { tokenDuiVoiceBoxError(fail, it) }
        )
    }

    //apk用户的voicetoken
    fun getTokenForApp(schemeId:String,success:MutableLiveData<SpeachSkillTokenDto>,fail:MutableLiveData<ApiException>){
        // Same shape as tokenDuiVoiceBox, but with a different token type, SpeachSkillTokenDto.
        launchOnIO(
            { requestTokenForApp(schemeId) },
            { postTokenForAppSuccess(it, success) },
            { postTokenForAppFailure(it, fail) }
        )
    }

    //保存dui 语音盒子
    fun addDuiVoiceBox(addParam: DuiVoiceBoxAddParam,
                       success: MutableLiveData<String>,
                       fail: MutableLiveData<ApiException>
    ){
        // The whole DuiVoiceBoxAddParam is sent; the success helper posts a String.
        launchOnIO(
            { addDuiVoiceBoxRequest(addParam) },
            { addDuiVoiceBoxSuccess(it, success) },
            { addDuiVoiceBoxFail(it, fail) }
        )
    }

    fun updateDuiVoiceBox(id: String?,
                          name: String?,
                          positionId: String?,
                          success: MutableLiveData<Any>,
                          fail: MutableLiveData<ApiException>){
        // id, name and positionId may all be null and are passed through unchanged.
        launchOnIO(
            { UpdateDuiVoiceBoxRequest(id, name, positionId)() },
            { UpdateDuiVoiceBoxOnSuccess(success)(it) },
            { UpdateDuiVoiceBoxOnError(fail)(it) }
        )
    }

    fun deleteDuiVoiceBox(id: String?,
                          success: MutableLiveData<Any>,
                          fail: MutableLiveData<ApiException>){
        // Names the package-level deleteDuiVoiceBox in full, so the call cannot be taken for this
        // member of the same name. The failure side uses an object with an accept method.
        launchOnIO(
            { com.belviro.android.vm.deleteDuiVoiceBox(id) },
            { postDeleteDuiVoiceBoxData(it, success) },
            { DeleteDuiVoiceBoxFailure(fail).accept(it) }
        )
    }

    fun infoDuiVoiceBox(id: String,
                          success: MutableLiveData<VoiceBoxInfoVo>,
                          fail: MutableLiveData<ApiException>){
        // The result helpers are extension functions on the value, which is why the call reads
        // it.post...(LiveData).
        launchOnIO(
            { requestInfoDuiVoiceBox(id) },
            { it.postInfoDuiVoiceBoxSuccess(success) },
            { it.postInfoDuiVoiceBoxFail(fail) }
        )
    }

    //音乐列表
    fun getMusicList(success: MutableLiveData<List<VbMusicVo>>,
                          fail: MutableLiveData<ApiException>){
        // Takes no arguments; the music list comes from loadMusicList.
        launchOnIO(
            { loadMusicList() },
            { postMusicList(success, it) },
            { postMusicListError(fail, it) }
        )
    }

    //更新设备名称
    fun updateDeviceName(id: String?, name: String, success: MutableLiveData<String>,
                         fail: MutableLiveData<ApiException>){
        // A null id is passed through unchanged; name is required.
        launchOnIO(
            { updateDeviceNameRequest(id, name) },
            { updateDeviceNameSuccess(it, success) },
            { UpdateDeviceNameOnError(fail)(it) }
        )
    }

    //更新设备掉线通知
    fun updateIsOfflineNotice(id: String, isOfflineNotice:Int, success: MutableLiveData<String>,
                         fail: MutableLiveData<ApiException>){
        // The failure is posted inline, while success goes through a factory helper.
        launchOnIO(
            { UpdateIsOfflineNoticeRequest(id, isOfflineNotice)() },
            { UpdateIsOfflineNoticeOnSuccess(success)(it) },
            { fail.postValue(it) }
        )
    }

    //删除设备
    fun deleteDevice(id: String, success: MutableLiveData<String>,
                         fail: MutableLiveData<ApiException>){
        // Names the package-level deleteDevice in full, apart from this three-argument member.
        launchOnIO(
            { com.belviro.android.vm.deleteDevice(id) },
            { postDeleteDeviceData(it, success) },
            { postDeleteDeviceError(it, fail) }
        )
    }

    //更新设备 是否开启设防
    fun updateIsProtected(id: String,
                          isProtected:Int,
                          success: MutableLiveData<String>,
                          fail: MutableLiveData<ApiException>
    ){
        // isProtected is sent as an Int flag through the IsProtectedRequest factory.
        launchOnIO(
            { IsProtectedRequest(id, isProtected)() },
            { IsProtectedSuccess(success)(it) },
            { IsProtectedFail(fail)(it) }
        )
    }

    /**
     * deviceVersion and colourType may be null and are passed through. The Job is returned because
     * this is an expression body.
     */
    fun addDevice(deviceVersion: Int?,
                  addTime: String,
                  deviceType: Int,
                  gatewayId: String,
                  colourType: String?,
                  success: MutableLiveData<SMDeviceDto>,
                  fail: MutableLiveData<ApiException>
    ) = launchOnIO(
        { addDeviceRequest(deviceVersion, addTime, deviceType, gatewayId, colourType) },
        { addDeviceSuccess(it, success) },
        { addDeviceFail(it, fail) }
    )


    fun allowDeviceConnect(
        gatewayId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>,
    ): Job {
        // Returns the Job, so the caller can cancel a pending request.
        return launchOnIO(
            { apiService.allowDeviceConnect(gatewayId).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deviceTypeList(
        success: MutableLiveData<List<SMDeviceType>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // Posts the list of device types as data() returns it, with no empty check.
        launchOnIO(
            { apiService.deviceTypeList().data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deviceSellList(
        success: MutableLiveData<List<DeviceSellTypeVo>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { loadDeviceSellTypes() },
            {
                // An empty or null list is reported through fail with a no-data ApiException, so
                // success only ever receives a non-empty list.
                if (it.isNullOrEmpty()) {
                    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                } else {
                    success.postValue(it)
                }
            },
            { fail.postValue(it) }
        )
    }

    fun deviceTypeSearch(
        search: String,
        success: MutableLiveData<List<SMDeviceType.DeviceTypesBean>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // search is sent as entered, and the matching sub-entries of SMDeviceType are posted.
        launchOnIO(
            { apiService.deviceTypeSearch(search).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun listGateway(
        schemeId: String,
        success: MutableLiveData<List<SMGatewayDto>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // Lists the gateways of one scheme.
        launchOnIO(
            { apiService.listGateway(schemeId).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun listDetailLogs(
        deviceType: Int, deviceId: String, gatewayId: String, pageNum: Int, pageSize: Int,
        success: MutableLiveData<List<SMRecordsDto>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // The five paging and filter values go to listDetailLogsRequest in the same order they
        // arrive here.
        launchOnIO(
            { listDetailLogsRequest(deviceType, deviceId, gatewayId, pageNum, pageSize) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Builds a fixed list of 39 records that differ only in date group and in a random id.
     */
    fun getTestData(): List<SMRecordsDto> {
        val data: MutableList<SMRecordsDto> = ArrayList<SMRecordsDto>()
        // 0..5 is inclusive, so six records are made here.
        for (i in 0..5) {
            val recordsDto = SMRecordsDto()
            // nextInt(0, 140) leaves out 140, so ids run from 0 to 139 and may repeat between
            // records.
            recordsDto.id = Random.Default.nextInt(0, 140)
            recordsDto.deviceId = "43"
            recordsDto.gatewayId = "33"
            recordsDto.date = "2021/04/06"
            recordsDto.time = "14:39"
            recordsDto.condition = "人体移动"
            recordsDto.content = "人体移动"
            recordsDto.recordType = 1
            data.add(recordsDto)
        }
        // 0..32 is inclusive and gives 33 more records, 39 in all.
        for (i in 0..32) {
            val recordsDto = SMRecordsDto()
            recordsDto.id = Random.Default.nextInt(0, 140)
            recordsDto.deviceId = "43"
            recordsDto.gatewayId = "33"
            recordsDto.date = "2021/05/06"
            recordsDto.time = "14:39"
            recordsDto.condition = "人体移动"
            recordsDto.content = "人体移动"
            recordsDto.recordType = 1
            data.add(recordsDto)
        }
        return data
    }

    fun listTempHumOrAlarmsLogs2(
        isRefresh: Boolean, deviceType: Int, deviceId: String, gatewayId: String,
        pageNum: Int, pageSize: Int,
        hasNextPage: MutableLiveData<Boolean>,
        lastRecord: MutableLiveData<Records2DateSection>,
        success: MutableLiveData<MultiPageBase<Records2DateSection>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // The call passes gatewayId before deviceId, the reverse of this method's parameters. Both
        // are Strings, so a swap would still compile. The result is copied into a mutable list
        // before it goes to postTempHumOrAlarmsLogs2 with isRefresh and lastRecord.
        launchOnIO(
            { com.belviro.android.vm.listTempHumOrAlarmsLogs2(deviceType, gatewayId, deviceId, pageNum, pageSize, hasNextPage, lastRecord, isRefresh) },
            { postTempHumOrAlarmsLogs2(isRefresh, lastRecord, success, it.toMutableList()) },
            { listTempHumOrAlarmsLogs2Fail(fail, it) }
        )
    }

    fun editGateWayName(
        id: String,
        name: String,
        success: MutableLiveData<Any>,
    ) {
        // No failure callback is given, so only success is ever written here.
        launchOnIO(
            { apiService.editGateWayName(id, name).data() },
            { success.postValue(it) }
        )
    }

    fun addGateWay(
        account: String, snId: String?, password: String?, schemeId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>,
    ) {
        // snId and password may be null and are sent as they are.
        launchOnIO(
            { apiService.addGateWay(account, snId, password, schemeId).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deleteGateWay(
        id: String,
        success: MutableLiveData<Any>,
    ) {
        // Only success is passed, so a failed delete posts nothing from this method.
        launchOnIO(
            { apiService.deleteGateWay(id).data() },
            { success.postValue(it) }
        )
    }

    fun queryGateWay(
        id: String,
        success: MutableLiveData<GateWayVo>,
    ) {
        // As with deleteGateWay, no failure LiveData is taken.
        launchOnIO(
            { apiService.queryGateWay(id).data() },
            { success.postValue(it) }
        )
    }

    fun gatewayOfflineNotice(id: String, isOfflineNotice: Int,
                             success: MutableLiveData<String>,
                             fail: MutableLiveData<ApiException>) {
        // isOfflineNotice is sent as an Int flag.
        launchOnIO(
            { apiService.gatewayOfflineNotice(id, isOfflineNotice).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun readAway(
        request: DeviceWarnRequest,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>,
    ) {
        // ReadAwayCall is a factory object invoked with () inside the block.
        launchOnIO(
            { ReadAwayCall(request)() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * 查询智能信息
     */
    fun intelligentSceneList(
        schemeId: String, type: String,
        sceneId: String?,
        success: MutableLiveData<List<CustomSceneDetailVo.Scene>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // sceneId may be null and is sent as it is, together with schemeId and type.
        launchOnIO(
            { apiService.intelligentSceneList(schemeId, type, sceneId).data() },
            {
                // An empty list is turned into a no-data failure, the same rule deviceSellList
                // uses.
                if (it.isNullOrEmpty()) {
                    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                } else {
                    success.postValue(it)
                }
            },
            { fail.postValue(it) }
        )
    }

    /**
     * 查找场景列表
     */
    fun customSceneList(
        schemeId: String, checkQuickScreen: Boolean,
        success: MutableLiveData<List<CustomSceneVo>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // The request sends only schemeId. checkQuickScreen acts after the reply, on the returned
        // list.
        launchOnIO(
            { apiService.customSceneList(schemeId).data() },
            { customScenVoList ->
                if (customScenVoList == null || customScenVoList.isEmpty()) {
                    // A null or empty reply goes to fail, so the branches below always have items.
                    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                } else if (checkQuickScreen) {
                    // The list is marked with quick-add flags before it is posted.
                    success.postValue(customSceneListQuickScreen(customScenVoList))
                } else {
                    success.postValue(customScenVoList)
                }
            },
            { fail.postValue(it) }
        )
    }

    /**
     * Marks every scene whose id equals a quick-add entry's hardwareId and copies that entry's
     * isDelete. For example, an entry with hardwareId 7 and isDelete true flags scene 7 both ways
     * and leaves the others as they were.
     */
    private fun customSceneListQuickScreen(customScenVoList: List<CustomSceneVo>): List<CustomSceneVo> {
        // With no add data, the list is returned unchanged.
        val addData = QuickInstructManager.getAddData()
        if (addData != null) {
            for (quickAddVo in addData) {
                // filter builds a new list but shares the element objects, so the writes below
                // reach customScenVoList.
                val list = customScenVoList.filter {
                    quickAddVo.hardwareId==it.id
                }
                // map is used only for its side effects; the list it builds is discarded.
                list.map {
                    it.checkQuickAdd = true
                    it.isDelete = quickAddVo.isDelete
                }
            }
        }
        // Returns the same list instance, now flagged in place.
        return customScenVoList
    }

    fun customExecute(
        sceneId: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>,
    ) {
        // sceneId may be null and is sent as it is.
        launchOnIO(
            { apiService.customExecute(sceneId).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun updateSceneName(
        id: String,
        name: String,
        success: MutableLiveData<String>,
    ) {
        // Only success is passed; a failed rename writes nothing here.
        launchOnIO(
            { apiService.updateSceneName(id, name).data() },
            { success.postValue(it) }
        )
    }

    fun deleteCustomScene(
        sceneIds: String,
        success: MutableLiveData<String>,
    ) {
        // sceneIds is one string, sent as given.
        launchOnIO(
            { apiService.deleteCustomScene(sceneIds).data() },
            { success.postValue(it) }
        )
    }

    fun sceneUpdateEnable(
        id: String,
        enable: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>,
    ) {
        // enable is an Int flag, and both outcomes are posted.
        launchOnIO(
            { apiService.sceneUpdateEnable(id, enable).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     *  获取自定义情景详情
     */
    fun sceneDetails(sceneId: String?, createDetail: CustomSceneDetailVo?,
                       success: MutableLiveData<CustomSceneDetail4Show>,
                       fail: MutableLiveData<ApiException>){
        // The whole conversion runs inside the request block, so detail4Show is complete before
        // success is posted.
        launchOnIO({
            // A detail supplied by the caller is used without a network call and turns edit mode
            // off. Otherwise the scene is fetched by id.
            val detail = if (createDetail != null) {
                CustomSceneHelper.mIsEdit = false
                createDetail
            } else {
                // sceneId!! throws when both sceneId and createDetail are null.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .sceneDetails(sceneId!!).data().also {
                        // The fetched scene is stored in CustomSceneHelper and edit mode is
                        // switched on, so other code that reads the helper sees this object.
                        CustomSceneHelper.mScene = it
                        CustomSceneHelper.mIsEdit = true
                    }
            }

            // detail4Show keeps the original detail plus a term list and a result list, which the
            // steps below fill.
            val detail4Show = CustomSceneDetail4Show()
            detail4Show.originDetail = detail
            val mSceneTermList = mutableListOf<SceneTermOrResultVo>()
            // The list is attached before it is filled; later adds reach detail4Show through the
            // shared reference.
            detail4Show.termList = mSceneTermList

            val mSceneResultList: MutableList<SceneTermOrResultVo> = ArrayList()
            detail4Show.resultList = mSceneResultList

            // A position trigger becomes the first term. Its localId is copied onto scenePosition
            // so the two stay linked.
            detail.scenePosition?.run {
                val posObj = SceneTermOrResultVo(address, longitude, latitude, range)
                this.localId = posObj.localId
                mSceneTermList.add(posObj)
            }

            detail.scene?.run {

                // mSceneSpecial is worked out again from sceneType on every load.
                detail.mSceneSpecial = sceneType == SceneConst.CUSTOM_SCENCE_SPECIAL

                // hasTakeEffect decides whether the scene's effect frequency and time are set up
                // or cleared before display.
                if (CustomSceneHelper.hasTakeEffect()) {
                    initTakeEffectFrequency()
                    initTakeEffectTime()
                } else {
                    clearTakeEffectFrequency()
                    clearTakeEffectTime()
                }
                detail4Show.sceneType = sceneType
                // A null scene name is shown as an empty string.
                detail4Show.sceneName = name ?: ""
                // Only the cases below add terms here; any other sceneType leaves just the
                // position term, if there is one.
                when (sceneType) {
                    //定时
                    SceneConst.CUSTOM_SCENCE_TIME -> {
                        // From the server, conditionVal is a JSON string parsed into
                        // conditionValObj. When the detail was created locally, the object is the
                        // source and is written back to conditionVal. Either way both forms end up
                        // filled.
                        if (createDetail == null) {
                            conditionValObj = CustomSceneHelper.disableEscapeGson()
                                .fromJson<CustomSceneDetailVo.ConditionVal>(
                                    this.conditionVal,
                                    CustomSceneDetailVo.ConditionVal::class.java
                                )
                        } else {
                            this.conditionVal =
                                CustomSceneHelper.disableEscapeGson().toJson(this.conditionValObj)
                        }

                        // The time, day and date range become one term, and its localId is copied
                        // back onto the scene.
                        this.conditionValObj?.let {

                            SceneTermOrResultVo(it.time, it.day, it.dateRange).also {
                                this.localId = it.localId
                                mSceneTermList.add(it)
                            }
                        }
                    }
                    // Weather scenes use only the first security device, even when the list holds
                    // more.
                    SceneConst.CUSTOM_SCENCE_WEATHER -> {
                        detail.securityDeviceDTOS?.run {

                            // isNullOrEmpty is checked on the receiver inside run, so an empty
                            // list adds no term.
                            if (!isNullOrEmpty()){
                                detail.securityDeviceDTOS!![0]?.let {
                                    val vo = SceneTermOrResultVo().apply {
                                        itemType = 2
                                    }
                                    // handleCondition fills vo.conditionObj from the device's
                                    // condition, and setDevice then copies the device identity.
                                    handleCondition(it, vo, createDetail)
                                    setDevice(vo, it)
                                    mSceneTermList.add(vo)
                                }
                            }

                        }
                    }
                    // These three scene types turn every security device into its own term, in
                    // list order.
                    23 , 25, 30-> {
                        // conditionConcurrent is copied only for these scene types.
                        detail4Show.conditionConcurrent = conditionConcurrent
                        detail.securityDeviceDTOS?.run {
                            forEach {
                                val termObj = SceneTermOrResultVo(true).apply {
                                    // A missing timeInterval becomes an effect time of 0.
                                    effectTime = it.timeInterval ?: 0
                                    // Device types 202, 701, 702, 541 and air devices keep a JSON
                                    // condition that handleCondition parses. All other types store
                                    // the raw condition string through initOperVal.
                                    when {
                                        it.deviceType == 202 || it.deviceType == 701
                                                || it.deviceType == 702
                                                || EDInfoVo.isAirAll(it.deviceType, it.controlType) -> {
                                            handleCondition(it, this, createDetail)
                                        }
                                        it.deviceType == 541 -> {
                                            handleCondition(it, this, createDetail)
                                        }
                                        else -> {
                                            // true marks a term, matching the false passed for
                                            // results below; a null condition becomes an empty
                                            // string.
                                            initOperVal(true, it.condition ?: "")
                                        }
                                    }
                                    // Control and door lock fields are copied for every device
                                    // type, even when they are null.
                                    controlId = it.controlId
                                    controlName = it.controlName
                                    controlKeyId = it.controlKeyId
                                    controlKeyName = it.controlKeyName
                                    controlIcon = it.controlIcon
                                    controlType = it.controlType
                                    doorLockUserCode = it.doorLockUserCode
                                    doorLockUserName = it.doorLockUserName
                                }
                                // setDevice also writes termObj.localId onto the source device,
                                // linking the two.
                                setDevice(termObj, it)
                                mSceneTermList.add(termObj)
                            }
                        }

                    }
                }
                // Every control device becomes a result, whatever the scene type. index is needed
                // for the meeting rule below.
                detail.controlDeviceDTOS?.forEachIndexed { index, item ->
                    val termObj = SceneTermOrResultVo(false).apply {
                        // A missing timeInterval becomes a delay of 0.
                        delayTime = item.timeInterval ?: 0
                        initOperVal(false, item.operVal ?: "")
                        controlId = item.controlId
                        controlName = item.controlName
                        controlKeyId = item.controlKeyId
                        controlKeyName = item.controlKeyName
                        controlIcon = item.controlIcon
                        controlType = item.controlType

                        // A linked scene turns the result into itemType 5 and copies that scene's
                        // id, name and type.
                        if (item.linkageSceneId != null) {
                            itemType = 5
                            linkageSceneId = item.linkageSceneId
                            linkageSceneName = item.linkageSceneName
                            linkageSceneType = item.linkageSceneType
                        }

                        // Voice box and tts fields are copied for every result.
                        voiceBoxId = item.voiceBoxId
                        voiceBoxName = item.voiceBoxName
                        voiceBoxIcon = item.voiceBoxIcon
                        tts = item.tts
                    }
                    // setDevice must run before the meeting check, because that check reads
                    // termObj.deviceType, which setDevice fills.
                    setDevice(termObj, item)
                    if (detail4Show.sceneType == SceneConst.CUSTOM_SCENCE_MEETING) {
                        // the first voice box of this scene type is flagged instead of listed
                        if (termObj.deviceType == 121 && index == 0) {
                            // The flag goes on the source item, which stays in originDetail, while
                            // the display list skips it. For example, meeting results [voice box
                            // 121, light] show only the light.
                            item.isFirstVoiceBox = true
                        } else {
                            mSceneResultList.add(termObj)
                        }
                    } else {
                        mSceneResultList.add(termObj)
                    }
                }
            }
            // The assembled object is the block's result and reaches success.postValue.
            detail4Show
        },{ success.postValue(it) },{ fail.postValue(it) })
    }


    // 处理条件( 天气，水浸， )
    private fun handleCondition(
        weatherTerm: CustomSceneDetailVo.SecurityDeviceDTO,
        item: SceneTermOrResultVo,
        createDetail: CustomSceneDetailVo?
    ): SceneTermOrResultVo {
        // Uses the same Gson source as sceneDetails, so conditions are parsed and written the same
        // way in both places.
        val gson = CustomSceneHelper.disableEscapeGson()
        // Mirrors the conditionVal handling in sceneDetails: server data parses condition into
        // conditionObj, and locally created data writes conditionObj into condition.
        if (createDetail == null) {
            //详情字段
            weatherTerm.conditionObj = gson.fromJson(
                weatherTerm.condition,
                CustomSceneDetailVo.ConditionVal::class.java
            )
        } else {
            //编辑转成字段
            weatherTerm.condition = gson.toJson(weatherTerm.conditionObj)
        }
        // Creates the term's conditionObj on first use, so the field copies below have a target.
        if (item.conditionObj == null) item.conditionObj = CustomSceneDetailVo.ConditionVal()
        // Every field below is copied the same way, with empty strings turned into null. For
        // example, temperature "" becomes null and "25" stays "25".
        item.conditionObj?.operVal =
            if (weatherTerm.conditionObj?.operVal.isNullOrEmpty()) null else weatherTerm.conditionObj?.operVal
        item.conditionObj?.temperature =
            if (weatherTerm.conditionObj?.temperature.isNullOrEmpty()) null else weatherTerm.conditionObj?.temperature
        item.conditionObj?.humidity =
            if (weatherTerm.conditionObj?.humidity.isNullOrEmpty()) null else weatherTerm.conditionObj?.humidity
        item.conditionObj?.PM2_5 =
            if (weatherTerm.conditionObj?.PM2_5.isNullOrEmpty()) null else weatherTerm.conditionObj?.PM2_5
        item.conditionObj?.PM1_0 =
            if (weatherTerm.conditionObj?.PM1_0.isNullOrEmpty()) null else weatherTerm.conditionObj?.PM1_0
        item.conditionObj?.PM10 =
            if (weatherTerm.conditionObj?.PM10.isNullOrEmpty()) null else weatherTerm.conditionObj?.PM10
        item.conditionObj?.CO2 =
            if (weatherTerm.conditionObj?.CO2.isNullOrEmpty()) null else weatherTerm.conditionObj?.CO2
        item.conditionObj?.VOC =
            if (weatherTerm.conditionObj?.VOC.isNullOrEmpty()) null else weatherTerm.conditionObj?.VOC
        item.conditionObj?.methanal =
            if (weatherTerm.conditionObj?.methanal.isNullOrEmpty()) null else weatherTerm.conditionObj?.methanal
        item.conditionObj?.saturation =
            if (weatherTerm.conditionObj?.saturation.isNullOrEmpty()) null else weatherTerm.conditionObj?.saturation
        item.conditionObj?.brightness =
            if (weatherTerm.conditionObj?.brightness.isNullOrEmpty()) null else weatherTerm.conditionObj?.brightness
        item.conditionObj?.colour =
            if (weatherTerm.conditionObj?.colour.isNullOrEmpty()) null else weatherTerm.conditionObj?.colour
        item.conditionObj?.colourTemp =
            if (weatherTerm.conditionObj?.colourTemp.isNullOrEmpty()) null else weatherTerm.conditionObj?.colourTemp
        item.conditionObj?.pattern =
            if (weatherTerm.conditionObj?.pattern.isNullOrEmpty()) null else weatherTerm.conditionObj?.pattern
        item.conditionObj?.windDirection =
            if (weatherTerm.conditionObj?.windDirection.isNullOrEmpty()) null else weatherTerm.conditionObj?.windDirection
        item.conditionObj?.airVolume =
            if (weatherTerm.conditionObj?.airVolume.isNullOrEmpty()) null else weatherTerm.conditionObj?.airVolume
        item.conditionObj?.onOff =
            if (weatherTerm.conditionObj?.onOff.isNullOrEmpty()) null else weatherTerm.conditionObj?.onOff
        item.conditionObj?.model =
            if (weatherTerm.conditionObj?.model.isNullOrEmpty()) null else weatherTerm.conditionObj?.model
        item.conditionObj?.windSpeed =
            if (weatherTerm.conditionObj?.windSpeed.isNullOrEmpty()) null else weatherTerm.conditionObj?.windSpeed
        item.conditionObj?.putTemperature =
            if (weatherTerm.conditionObj?.putTemperature.isNullOrEmpty()) null else weatherTerm.conditionObj?.putTemperature
        item.conditionObj?.actualTemperature =
            if (weatherTerm.conditionObj?.actualTemperature.isNullOrEmpty()) null else weatherTerm.conditionObj?.actualTemperature
        // Returns the same item that was passed in; the callers in this class do not use the
        // return value.
        return item
    }


    /**
     * Copies ten display fields from the device onto the item and links the two through localId.
     */
    fun setDevice(
        item: SceneTermOrResultVo,
        it: CustomSceneDetailVo.BaseDevice
    ) {
        // localId is the only value copied from the item to the device; every other assignment
        // goes the other way.
        it.localId = item.localId
        item.deviceType = it.deviceType
        item.deviceVersion = it.deviceVersion
        item.superType = it.superType
        item.deviceId = it.deviceId
        item.gatewayId = it.gatewayId
        item.positionId = it.positionId
        item.icon = it.icon
        item.deviceName = it.deviceName
        item.deviceTypeName = it.deviceTypeName
        item.positionName = it.positionName
    }

    /**
     * 位置列表
     */
    fun positionList(
        schemeId: String,
        withDeviceCount: Boolean,
        withAll: Boolean,
        positionDeleted: MutableLiveData<Boolean>,
        success: MutableLiveData<List<MainPosVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // positionDeleted goes to the result helper next to success, so one reply can update both.
        launchOnIO(
            { requestPositionList(
                schemeId, withDeviceCount, withAll
            ) }, { onPositionListResult(positionDeleted, success, it) }, { onPositionListFail(fail, it) }
        )
    }

    /**
     *某位置设备列表
     */
    fun sceneDeviceByPosition(
        isRefresh: Boolean,
        schemeId: String?,
        sceneId: String?,
        positionId: String?,
        type: Int,
        pageNum: Int,
        pageSize: Int,
        success: MutableLiveData<MultiPageBase<Device2PosVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Argument order changes here: type first, then schemeId, positionId and sceneId. The last
        // three are all String?, so a swap would compile unnoticed.
        launchOnIO(
            { sceneDeviceByPosition(
                type, schemeId, positionId, sceneId, pageNum, pageSize
            ) },
            { sceneDeviceByPositionSuccess(success, isRefresh, it) },
            { sceneDeviceByPositionFail(fail, it) }
        )
    }

    /**
     * 添加位置
     */
    fun positionAdd(
        schemeId: String, name: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>
    ) {
        // The new position's name and its scheme are sent; the helpers post the String reply or
        // the error.
        launchOnIO(
            { positionAddRequest(schemeId, name) },
            { positionAddSuccess(success, it) },
            { positionAddFailure(fail, it) }
        )
    }

    /**
     * 修改位置
     */
    fun positionEdit(
        positionId: String, name: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>
    ) {
        // The failure helper also gets success, so a failed edit can write to it as well.
        launchOnIO(
            { requestPositionEdit(positionId, name) },
            { onPositionEditSuccess(success, it) },
            { onPositionEditResult(success,fail, it) }
        )
    }

    /**
     * 删除位置
     */
    fun positionDelete(
        positionId: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>
    ) {
        // As with positionEdit, both LiveData objects go to the failure helper.
        launchOnIO(
            { positionDeleteRequest(positionId) },
            { positionDeleteSuccess(success, it) },
            { onPositionDeleteResult(success, fail, it) }
        )
    }

    /*
     * Each method wraps one RequestService call in launchOnIO and reports the outcome by posting into the
     * LiveData the caller passes in. postValue can be called from any thread.
     */

    fun positionBatchDelete(
        positionIds: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // success carries null when the call works and the error code as text when it fails. fail
        // gets the exception afterwards, so an observer of success alone can tell the two apart.
        launchOnIO({
            apiService.positionBatchDelete(positionIds).data()
        }, {
            success.postValue(null)
        }, {
            // The code text is posted to success before fail is written.
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    fun updateEnable(
        sceneId: String,
        enable: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Same convention as positionBatchDelete: null on success, the error code string on
        // failure.
        launchOnIO({
            apiService.updateEnable(sceneId, enable).data()
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    fun positionEditRank(
        positionIds: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // positionIds is one string sent as given, with the same null-or-code convention.
        launchOnIO({
            apiService.positionEditRank(positionIds).data()
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    fun addCustomScene(
        isEdit: Boolean,
        requstBody: CustomSceneDetailVo,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // isEdit chooses create or update inside addCustomSceneRequest. success always gets null,
        // so it only signals that the request completed.
        launchOnIO({
            addCustomSceneRequest(isEdit, requstBody)
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun recommendSceneList(
        schemeId: String,
        checkQuickScreen: Boolean,
        success: MutableLiveData<List<ProSceneVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            apiService.recommendSceneList(schemeId).data()
        }, {
            // An empty reply is turned into a no-data failure.
            if (it.isNullOrEmpty()) {
                fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                // return@launchOnIO leaves only this callback, so nothing else is posted after the
                // failure.
                return@launchOnIO
            }

            // With checkQuickScreen the scenes are flagged from quick-add data before they are
            // posted.
            if (checkQuickScreen) {
                success.postValue(recommendSceneListQuickScreen(it))
            } else {
                success.postValue(it)
            }
        }, {
            fail.postValue(it)
        })
    }

    /**
     * 情景设置-是否需要反配置
     */
    private fun recommendSceneListQuickScreen(list: List<ProSceneVo>): List<ProSceneVo> {
        // Mark scenes whose id matches a quick-add instruction's hardware id
        QuickInstructManager.getAddData()?.forEach { param ->
            list.filter { param.hardwareId == it.sceneId }
                .forEach { sceneVo ->
                    sceneVo.checkQuickAdd = true
                    // Scenes are matched on sceneId here, not on id as in
                    // customSceneListQuickScreen.
                    sceneVo.isDelete = param.isDelete
                }
        }
        // Returns the same list instance with its elements changed.
        return list
    }

    fun enableSceneDevice(
        schemeId: String,
        sceneId: String?,
        type: Int,
        success: MutableLiveData<List<ProSelectedDeviceDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // sceneId may be null; type is sent as an Int.
            apiService.enableSceneDevice(schemeId, sceneId, type).data()
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun setUpRecommendScene(
        body: SetUpRecommendSceneParam,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // setUpRecommendSceneRequest picks the endpoint from param.type.
        launchOnIO({
            setUpRecommendSceneRequest(body)
        }, {
            success.postValue(null)
        }, {
            // Here fail is written before the code text goes to success, the reverse order of
            // positionBatchDelete.
            fail.postValue(it)
            success.postValue(it.code.toString())
        })
    }

    fun sceneDeviceList(
        id: String,
        success: MutableLiveData<List<SceneSwitchVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The result list is posted without an empty check.
            apiService.sceneDeviceList(id).data()
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun sceneDeviceBind(
        deviceId: String,
        sceneId: String,
        type: Int,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // success gets null once the bind completes; the reply is not passed on.
        launchOnIO({
            apiService.sceneDeviceBind(deviceId, sceneId, type).data()
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun sceneDeviceExecute(
        deviceId: String,
        type: Int,
        name: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            apiService.sceneDeviceExecute(deviceId, type).data()
        }, {
            // Posts the name that was passed in, not the reply.
            success.postValue(name)
        }, {
            fail.postValue(it)
        })
    }

    fun setProtectedVal(
        id: String,
        protectedVal: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // Same service call as setProtectedValRequest, but success gets null once it completes.
        launchOnIO({
            apiService.setProtectedVal(id, protectedVal).data()
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun updataOnOff(
        id: String,
        onOff: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // onOff is sent as a String, and success gets null on completion.
        launchOnIO({
            apiService.updataOnOff(id, onOff).data()
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun updataOnOffRequest(
        request: OnOffRequest,
        success: MutableLiveData<OnOffRequest>,
        fail: MutableLiveData<ApiException>
    ) {

        // The id comes from whichever of three item types the request carries. Any other type
        // leaves id empty, and the request is still sent with it.
        var id = ""
        when (val item = request.item) {
            is QuickAddInstructParam -> {
                // A null hardwareId also becomes an empty id.
                id = item.hardwareId ?: ""
            }
            is SMDeviceDto -> {
                id = item.id
            }
            is ChildDevicesBean -> {
                id = item.id
            }
        }

        launchOnIO({
            apiService.updataOnOff(id, request.onOff).data()
        }, {
            // The whole request is posted back, so the observer gets the item and state that were
            // sent.
            success.postValue(request)
        }, {
            fail.postValue(it)
        })
    }

    fun updateShotOnOffRequest(
        request: OnOffRequest,
        success: MutableLiveData<OnOffRequest>,
        fail: MutableLiveData<ApiException>
    ) {

        // Only two item types are recognised here. A ChildDevicesBean, which updataOnOffRequest
        // accepts, gives an empty id.
        var id = ""
        when (val item = request.item) {
            is QuickAddInstructParam -> {
                id = item.hardwareId ?: ""
            }
            is SMDeviceDto -> {
                id = item.id
            }
        }

        launchOnIO({
            // Passes both the resolved id and the full request to the package-level helper.
            updateShotOnOffRequest(id, request)
        }, {
            success.postValue(request)
        }, {
            fail.postValue(it)
        })
    }

    fun updatePosition(
        id: String,
        positionId: String,
        type: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The factory takes type first, then id and positionId.
            PositionRequest(type, id, positionId)()
        }, {
            success.postValue(null)
        }, {
            // On failure the code text is posted to success and then the exception to fail.
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    fun listTimerTask(
        deviceId: String,
        success: MutableLiveData<List<SocketTimerDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Lists the timers of one device.
        launchOnIO({
            apiService.listTimerTask(deviceId).data()
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun addTimerTask(
        deviceId: String,
        taskType: String,
        timeOne: String,
        timeTwo: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // All four task values are sent as Strings; success gets null or the error code.
        launchOnIO({
            apiService.addTimerTask(deviceId, taskType, timeOne, timeTwo).data()
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    fun editTimerTaskEnable(
        taskId: String,
        enable: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // enable is an Int flag, with the same null-or-code convention.
        launchOnIO({
            apiService.editTimerTaskEnable(taskId, enable).data()
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    fun deleteTimerTasks(
        taskId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // taskId is one string; success gets null or the error code.
        launchOnIO({
            apiService.deleteTimerTasks(taskId).data()
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code.toString())
            fail.postValue(it)
        })
    }

    /**
     * 获取硬件列表
     * @param wrap WrapSmDeviceDto
     * @param schemeId String
     * @param positionId String?
     * @param checkQuickScreen Boolean
     * @param success MutableLiveData<WrapSmDeviceDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun deviceList(wrap: WrapSmDeviceDto, schemeId:String, positionId:String?, checkQuickScreen:Boolean, success: MutableLiveData<WrapSmDeviceDto>, fail: MutableLiveData<ApiException>) {
        // The named arguments api, onSuccess and onError show which lambda is which.
        launchOnIO(api = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val fetchResult = apiService.deviceList(schemeId, positionId).data() as MutableList<SMDeviceDto>
            val list = if (checkQuickScreen){
                //需要根据一键配置结果快速布防数据判断硬件快速配置信息是否存在  并且存在的话是否是删除的
                deviceListQuickScreen(fetchResult)
            }else{
                // Only this path runs dealData, so only it sets itemType 1 and adds placeholder
                // rows.
                dealData(fetchResult, wrap)
            }
            if(list.isNullOrEmpty()){
                // An empty list posts fail from inside the block, but the block still returns
                // wrap, so onSuccess posts it too and observers see both. With dealData, an empty
                // fetch for a wrap that is isAll and not shared gives two placeholders, so nothing
                // is posted to fail.
                fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
            }else{
                // The list is stored on wrap only when it has items, so an empty result leaves the
                // previous list in place.
                wrap.list = list
                // cameraList keeps the superType 3 entries, the same test dealData uses for
                // cameras.
                wrap.cameraList = list.filter { it.superType == 3 }.toMutableList()
            }
            wrap
        },
            onSuccess = {
                success.postValue(it)
            },
            onError = {
                fail.postValue(it)
            })
    }
    /**
     * Flags devices whose id equals a quick-add entry's hardwareId and returns the same list.
     */
    private fun deviceListQuickScreen(
        fetchResult: MutableList<SMDeviceDto>
    ):MutableList<SMDeviceDto>{
        QuickInstructManager.getAddData()?.forEach { param ->
            fetchResult.filter { param.hardwareId == it.id }.forEach {
                it.checkQuickAdd = true
                it.isDelete = param.isDelete
            }
        }
        return fetchResult
    }

    /**
     * 获取硬件列表  不弹出toast异常窗口
     * @param wrap WrapSmDeviceDto
     * @param schemeId String
     * @param positionId String?
     * @param success MutableLiveData<WrapSmDeviceDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun deviceListNoToast(wrap: WrapSmDeviceDto,schemeId:String, positionId:String?, success: MutableLiveData<WrapSmDeviceDto>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast(api = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val fetchResult = apiService.deviceList(schemeId, positionId).data()
            val list = dealData(fetchResult, wrap)
            if(list.isNullOrEmpty()){
                // No quick-screen option here; dealData always runs, with the same empty-list
                // handling as deviceList.
                fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
            }else{
                wrap.list = list
                wrap.cameraList = list.filter { it.superType == 3 }.toMutableList()
            }
            wrap
        },
            onSuccess = {
                success.postValue(it)
            },
            onError = {
                fail.postValue(it)
            }
        )
    }
    /**
     * Marks the fetched devices and puts placeholder rows in front of them for device kinds the
     * list lacks.
     */
    fun dealData(list : List<SMDeviceDto>, wrap: WrapSmDeviceDto): MutableList<SMDeviceDto> {
        val result = mutableListOf<SMDeviceDto>()
        var hasBase = false
        var hasCamera = false
        list.forEach {
            // Every fetched device gets itemType 1, which keeps real devices apart from
            // placeholders 2 and 3.
            it.itemType = 1
            // type 102 and superType 3 are the two kinds whose absence adds a placeholder.
            if(it.type == 102) hasBase = true
            if (it.superType == 3){
                hasCamera = true
            }
        }
        // placeholder items are added only for device kinds the list is missing
        if (wrap.isAll && !wrap.isShared){
            // Placeholders are added only for a full list that is not shared.
            if (!hasBase) result.add(SMDeviceDto(itemType = 2))
            if (!hasCamera) result.add(SMDeviceDto(itemType = 3))
        }
        // Placeholders come before the devices. For example, with isAll set and not shared,
        // [camera] becomes [placeholder 2, camera].
        result.addAll(list)
        return result
    }

    /**
     * 硬件调阅排行
     * @param requstBody HardwareRankParam
     * @param success MutableLiveData<String>
     * @param fail MutableLiveData<ApiException>
     */
    fun hardwareRank(requstBody: HardwareRankParam, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        // The block uses the apiService property; the reply is a String.
        launchOnIO(api = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            apiService.hardwareRank(requstBody).data()
        },
            onSuccess = {
                if (it.isNullOrBlank()) success.postValue("") else success.postValue(it)
            },
            onError = {
                fail.postValue(it)
            })
    }

    /**
     * 获取通知栏数据
     * @param wrap WrapSmDevicePanelDto
     * @param schemeId String
     * @param searchContent String?
     * @param success MutableLiveData<WrapSmDevicePanelDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun bulletinBoardList(wrap: WrapSmDevicePanelDto, schemeId: String, searchContent: String?, success: MutableLiveData<WrapSmDevicePanelDto>, fail: MutableLiveData<ApiException>) {
        // The board list becomes panel items; cameras are then pulled into two extra lists.
        launchOnIO(api = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val outputData = apiService.bulletinBoardList(schemeId, searchContent).data() as MutableList<QuickAddInstructParam>
            val list = dealPanelData(outputData, wrap)
            wrap.list = list
            wrap.cameraList = list.filter { it.superType == 3 }.toMutableList()
            val cameraIOTList = mutableListOf<SMDeviceDto>()
            list.forEach {
                // Cameras whose hardwareVO is null stay in cameraList but are left out of
                // cameraIOTList.
                if (it.superType == 3) {
                    it.hardwareVO?.let { it1 ->
                        cameraIOTList.add(it1)
                    }
                }
            }
            wrap.cameraIOTList = cameraIOTList
            wrap
        },
            onSuccess = {
                success.postValue(it)
            },
            onError = { e->
                if (e.errorCode == 0) {
                    //如果错误码为0, 则需要继续执行没有硬件的显示
                    val list = dealPanelData(null, wrap)
                    // errorCode 0 counts as an empty board: the list from dealPanelData(null) is
                    // posted as success and fail is not written.
                    wrap.list = list
                    // cameraList and cameraIOTList are not reset on this path, so they keep any
                    // values from an earlier load.
                    success.postValue(wrap)
                } else {
                    fail.postValue(e)
                }
            })
    }

    /**
     * 数据调阅记录
     * @param schemeId String
     * @param wrap WrapSmDevicePanelDto
     * @param success MutableLiveData<WrapSmDevicePanelDto>
     * @param fail MutableLiveData<ApiException>
     */
    fun hardwareUseRecordList(schemeId: String, wrap: WrapSmDevicePanelDto, success: MutableLiveData<WrapSmDevicePanelDto>, fail: MutableLiveData<ApiException>) {
        // Every failure is absorbed: onError builds the header-only list and posts it as success,
        // so fail is never written.
        launchOnIO(api = {
            val api = RetrofitBfManager.getApiService(RequestService::class.java)
            val outputData = apiService.hardwareUseRecordList(schemeId).data() as MutableList<QuickAddInstructParam>
            val list = dealPanelRecentData(outputData, wrap)
            wrap.list = list
            wrap
        },
            onSuccess = {
                success.postValue(it)
            },
            onError = {
                val list = dealPanelRecentData(null, wrap)
                wrap.list = list
                success.postValue(wrap)
            }
        )
    }

    /**
     * Keeps only items that carry a hardwareVO and sets their row type. An empty full list gets
     * one placeholder.
     */
    fun dealPanelData(list: List<QuickAddInstructParam>?,  wrap: WrapSmDevicePanelDto): List<QuickAddInstructParam> {
        val instructParamList = arrayListOf<QuickAddInstructParam>()
        if (list != null) {
            for (deviceData in list) {
                // These items come from the full list, so isRecentData is cleared.
                deviceData.isRecentData = false
                // getSpanFormat runs on every item, whether it is kept or not.
                deviceData.getSpanFormat()

                val hardwareVO: SMDeviceDto? = deviceData.hardwareVO
                // Items without hardwareVO are dropped.
                if (hardwareVO != null) {
                    // The device's id is overwritten with hardwareId, or an empty string when that
                    // is null.
                    hardwareVO.id = deviceData.hardwareId ?: ""
                    // superType 0 items get itemType 22; all others get 21.
                    deviceData.itemType = if (deviceData.superType == 0) {
                        22
                    } else {
                        21
                    }
                    instructParamList.add(deviceData)
                }
            }
        }
        //自定义面板列表为空，且是全量列表
        if (instructParamList.isEmpty() && !wrap.isSearch) {
            // For example, a full list in which no item has a hardwareVO gives a single itemType
            // 11 placeholder, and the same input while searching gives an empty list.
            val commonlyEmpty = QuickAddInstructParam(11)
            commonlyEmpty.getSpanFormat()
            instructParamList.add(commonlyEmpty)
        }
        return instructParamList
    }

    /**
     * Builds the recently used section: a header first, then the items that carry a hardwareVO.
     */
    fun dealPanelRecentData(list: List<QuickAddInstructParam>?,  wrap: WrapSmDevicePanelDto) : List<QuickAddInstructParam> {
        val instructParamList = arrayListOf<QuickAddInstructParam>()

        //最近使用
        val editGroup = QuickAddInstructParam(3)
        editGroup.isRecentData = true
        editGroup.getSpanFormat()
        instructParamList.add(editGroup)

        if (list != null) {
            // index counts every input item, including dropped ones, so positions can have gaps.
            for ((index, item) in list.withIndex()) {
                item.getSpanFormat()

                if (item.hardwareVO != null) {
                    item.isRecentData = true
                    // recentPos adds the size of mAddList, or 0 when it is null. For example, with
                    // two entries in mAddList the item at index 2 gets recentPos 4.
                    item.recentPos = index + (wrap.mAddList?.size
                        ?: 0)//这里再加上添加按钮和编辑按钮的个数
                    // Same type rule as dealPanelData: 22 for superType 0, otherwise 21.
                    item.itemType =
                        if (item.superType == 0) {
                            22
                        } else {
                            21
                        }
                    instructParamList.add(item)
                }
            }
        }

        return instructParamList
    }


    //公告板
    fun bulletinBoardDelete(id: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.bulletinBoardDelete(id).data() },
        { success.postValue(it) },
        {
            // A 402 code is answered on success with the text 403, and fail is not written, so
            // observers of success must tell that marker from a real reply.
            if (it.code == 402) {
                success.postValue("403")
            } else {
                fail.postValue(it)
            }
        }
    )

    fun bulletinBoardrank(schemeId: String, rankParam: List<HardwareRankParam.RankInfo>, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.bulletinBoardrank(schemeId, rankParam).data() },
        { success.postValue(it) },
        {
            // Same 402 handling as bulletinBoardDelete.
            if (it.code == 402) {
                success.postValue("403")
            } else {
                fail.postValue(it)
            }
        }
    )


    /**
     * As an expression body it returns the Job; the Boolean reply is posted as it is.
     */
    fun hasConnectedNetwork(account: String, startTimeStamp: Long, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.hasConnectedNetwork(account, startTimeStamp).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * The parameter object is sent whole and a RegegistLoginEntity comes back.
     */
    fun jGAuthentication(params: JgAuthenticationParameter, success: MutableLiveData<RegegistLoginEntity>, error: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.jGAuthentication(params).data() },
        { success.postValue(it) },
        { error.postValue(it) }
    )

    /**
     * Same parameter type as orcIdCard and AIIDImageCompare, each with its own result type.
     */
    fun freshRegistration(params: RsaFrParameter, success: MutableLiveData<FrVo>, error: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.freshRegistration(params).data() },
        { success.postValue(it) },
        { error.postValue(it) }
    )

    /**
     * Posts the QuickRegistIDVo built from the parameters.
     */
    fun orcIdCard(params: RsaFrParameter, success: MutableLiveData<QuickRegistIDVo>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.orcIdCard(params).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    /**
     * Posts the comparison result as IDImageCompareVo.
     */
    fun AIIDImageCompare(params: RsaFrParameter, success: MutableLiveData<IDImageCompareVo>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.AIIDImageCompare(params).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    /**
     * Unlike its neighbours, this block does not call data(); TestUserInfo's return value is
     * posted directly.
     */
    fun TestUserInfo(params: NumberTestParameter, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.TestUserInfo(params) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    //方案列表
    fun listHomeScheme(success: MutableLiveData<List<IOTListDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.listHomeScheme().data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * The new scheme's reply is an Int.
     */
    fun addScheme( name: String, success: MutableLiveData<Int>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.addScheme(name).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * The reply is typed Any.
     */
    fun deleteScheme(id: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.deleteScheme(id).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )



    /**
     * Loads one scheme by id as IOTListDto.
     */
    fun schemeDetail(id: String, success: MutableLiveData<IOTListDto>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.schemeDetail(id).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * The requested type is posted to success whatever the outcome, and on failure fail follows.
     * The reply itself is not posted.
     */
    fun updateAlarmType(id: String, type: Int, status: Int, success: MutableLiveData<Int>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.updateAlarmType(id, type, status).data() },
        { success.postValue(type) },
        {
            success.postValue(type)
            fail.postValue(it)
        }
    )


    /**
     * The edited scheme comes back as IOTListDto and is posted.
     */
    fun editScheme(id: String, name: String, success: MutableLiveData<IOTListDto>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.editScheme(id, name).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * Lists who a scheme is shared with.
     */
    fun listCommonShare(schemeId: String, success: MutableLiveData<List<SharePeopleDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.listCommonShare(schemeId).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    /**
     * Both callbacks are empty, so the result and any failure are discarded once the request ends.
     */
    fun addCommonShare(schemeId: String, toUserName: String, toNickname: String, toHeadPic: String) = launchOnIO(
        { apiService.addCommonShare(schemeId, toUserName, toNickname, toHeadPic).data() },
        { },
        { }
    )


    /**
     * Unlike addCommonShare, this reports both outcomes.
     */
    fun delCommonShare(schemeId: String, toUserName: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.delCommonShare(schemeId, toUserName).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * positionId may be null and is sent as it is.
     */
    fun listHardwareForShare(schemeId: String, positionId: String?, success: MutableLiveData<List<ShareDeviceDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.listHardwareForShare(schemeId, positionId).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * deviceSuperType goes with the device id to select the share list.
     */
    fun listShare(deviceId: String, deviceSuperType: Int, success: MutableLiveData<List<SharePeopleDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.listShare(deviceId, deviceSuperType).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    /**
     * As with addCommonShare, both callbacks are empty and nothing is posted.
     */
    fun addShare(deviceId: String, toUserName: String, toNickname: String, toHeadPic: String, deviceSuperType: Int) = launchOnIO(
        { apiService.addShare(deviceId, toUserName, toNickname, toHeadPic, deviceSuperType).data() },
        { },
        { }
    )


    /**
     * The reply is the updated share list.
     */
    fun delShare(deviceId: String, toUserName: String, deviceSuperType: Int, success: MutableLiveData<List<SharePeopleDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.delShare(deviceId, toUserName, deviceSuperType).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * Lists the remote controls attached to one device.
     */
    fun controlList(deviceId: String, success: MutableLiveData<List<RCUListDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.controlList(deviceId).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * deviceId, iconId and positionId are nullable Ints; controlType is required.
     */
    fun addControl(deviceId: Int?, iconId: Int?, positionId: Int?, name: String, controlType: Int, success: MutableLiveData<RCUControlId>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.addControl(deviceId, iconId, positionId, name, controlType).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * searchType is an Int filter sent with controlId.
     */
    fun keyList(controlId: String, searchType: Int, success: MutableLiveData<List<RCUKeyListDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.keyList(controlId, searchType).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * Uses the no-toast launcher; controlId may be null.
     */
    fun study(controlId: String?, name: String, success: MutableLiveData<RCUStudyDto>, fail: MutableLiveData<ApiException>) = launchOnIONoToast(
        { apiService.study(controlId, name).data() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    /**
     * A failure posts false to success and leaves fail untouched.
     */
    fun studyResult(keyId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIONoToast(
        { apiService.studyResult(keyId).data() },
        { success.postValue(it) },
        { success.postValue(false) }
    )

    /**
     * On failure success gets false first, then fail gets the exception.
     */
    fun keyWork(keyId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.keyWork(keyId).data() },
        { success.postValue(it) },
        {
            success.postValue(false)
            fail.postValue(it)
        }
    )

    /**
     * Same false-then-exception order as keyWork.
     */
    fun alterKeyName(keyId: String, name: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { apiService.alterKeyName(keyId, name).data() },
        { success.postValue(it) },
        {
            success.postValue(false)
            fail.postValue(it)
        }
    )


    /**
     * 删除钥匙
     */
    fun deleteKey(keyId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) {
        // Assigns value instead of calling postValue; value may only be set on the main thread.
        // success gets true or false, and failure also sets fail.
        launchOnIO(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).deleteKey(keyId).data() },
            onSuccess = { success.value = true },
            onError = {
                success.value = false
                fail.value = it
            }
        )
    }

    /**
     * 删除门禁
     */
    fun deleteControl(controlId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) {
        // Same true or false pattern as deleteKey.
        launchOnIO(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).deleteControl(controlId).data() },
            onSuccess = { success.value = true },
            onError = {
                success.value = false
                fail.value = it
            }
        )
    }

    /**
     * 家场景
     */
    fun executeHome(sceneId: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        // The reply, typed Any, is assigned to success.
        launchOnIO(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).executeHome(sceneId).data() },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 用户列表
     */
    fun doorListUser(
        deviceId: String,
        success: MutableLiveData<MutableList<DoorUserDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The user list is posted as a MutableList.
        launchOnIO(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).doorListUser(deviceId).data() },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 门铃
     */
    fun bell(deviceId: String, success: MutableLiveData<DoorLockDto>, fail: MutableLiveData<ApiException>) {
        // One device's DoorLockDto.
        launchOnIO(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).bell(deviceId).data() },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 批量门铃
     */
    fun bells(deviceIds: List<String>, success: MutableLiveData<List<DoorLockDto>>, fail: MutableLiveData<ApiException>) {
        // Sends the whole id list in one request and uses the no-toast launcher.
        launchOnIONoToast(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).bells(deviceIds).data() },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 开门
     */
    fun unlock(
        deviceId: String,
        password: String,
        success: MutableLiveData<DoorLockDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // deviceId and password are passed to the service as separate arguments.
        launchOnIO(
            api = { RetrofitBfManager.getApiService(RequestService::class.java).unlock(deviceId, password).data() },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 门锁记录
     */
    fun logs(
        logType: String?,
        startDate: String?,
        endDate: String?,
        deviceId: String,
        lastId: Int?,
        logSize: String,
        success: MutableLiveData<List<LockRecordDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The log type, both dates and lastId may be null; logSize is a String.
        launchOnIO(
            api = {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .logs(logType, startDate, endDate, deviceId, lastId, logSize).data()
            },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 通知公告详情
     */
    fun getNoticeDetailById(
        noticeId: Int,
        success: MutableLiveData<WorkNoticeDetail>,
        fail: MutableLiveData<ApiException>
    ) {
        // noticeId is an Int.
        launchOnIO(
            api = {
                RetrofitBfManager.getApiService(RequestService::class.java).getNoticeDetailById(
                    noticeId
                ).data()
            },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 村民添加
     */
    fun addVillager(
        params: AddVillagerParam,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The parameter object goes to addVillagerRequest, and the reply is assigned to success.
        launchOnIO(
            api = { addVillagerRequest(params) },
            onSuccess = { success.value = it },
            onError = { fail.value = it }
        )
    }

    /**
     * 多维度数据
     */
    fun dataByParam(
        partialRefreshType: String?,
        schemeId: String,
        lineTimeType: Int,
        pieTimeType: Int,
        columnTimeType: Int,
        userName: String,
        success: MutableLiveData<DataByParamBean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // With no current module the block returns null at once, so no request is sent and
            // success gets null.
            val module = SmModuleChangeManager.getCurrentModule() ?: return@launchOnIO null
            // Scene type sent to the server, derived from the current module type
            val sceneTypeId = when (module.type) {
                // Module types 31, 22 and 12 map to 3, 2 and 1; any other type also maps to 1.
                31 -> 3
                22 -> 2
                12 -> 1
                else -> 1
            }

            val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
            apiService.dataByParam(
                schemeId,
                sceneTypeId,
                lineTimeType,
                pieTimeType,
                columnTimeType,
                userName
            ).data().apply {
                // Each converter acts only on its own section and appends to reviewList, in the
                // order home, village, kitchen.
                homeDataCovert(partialRefreshType, this)
                villageDataCovert(partialRefreshType, this)
                kitchenDataCovert(partialRefreshType, this)
                // partRefreshType is also set on the top-level object.
                this.partRefreshType = partialRefreshType
            }
        }, { success.value = it }, { fail.value = it })
    }

    /************************************************ 首页数据处理**************************************************/
    /**
     * 首页数据处理
     */


    private fun homeDataCovert(partialRefreshType: String?, origin: DataByParamBean?) {
        // origin may be null; run skips everything then.
        origin?.run {
            // The local copy lets the null check smart-cast the property.
            val lookFamilyLookShop = lookFamilyLookShop
            if (lookFamilyLookShop != null) {
                lookFamilyLookShop.partRefreshType = partialRefreshType
                // Four summary cards are appended, each with a fixed label and a pair of colours.
                reviewList.add(
                    ReviewBean(lookFamilyLookShop.todayArriveNumber, "今日到店人数", "#0c7de4", "#e6f2fd")
                )
                reviewList.add(
                    ReviewBean(lookFamilyLookShop.nonceNumber, "当前店内人数", "#19c0dd", "#e7f9fc")
                )
                reviewList.add(
                    ReviewBean(lookFamilyLookShop.warnSum, "预警总数", "#db5c5d", "#fceeee")
                )
                val todayTemperatureAbnormalNumber =
                    lookFamilyLookShop.todayTemperatureAbnormalNumber
                reviewList.add(
                    ReviewBean(
                        todayTemperatureAbnormalNumber,
                        "今日体温预警数",
                        "#eda24b",
                        "#fdf6ec"
                    )
                )

                // Charts are built only for non-empty data; otherwise the chart field keeps its
                // earlier value.
                lookFamilyLookShop.passLineChartData?.takeIf { it.isNotEmpty() }?.let {

                    val lineChartWrap = LineChartWrap()
                    it.forEachIndexed { index, bean ->

                        lineChartWrap.xList.add(bean.typeName ?: "--")
                        // Each point's x is its list position, and typeName is the x label, or --
                        // when null.
                        lineChartWrap.yValues.add(
                            Entry(
                                index.toFloat(),
                                bean.number.toFloat(),
                                ""
                            )
                        )
                    }
                    // The axis maximum comes from the server's maximum, or 0 when that is missing.
                    lineChartWrap.yAxisMaximum =
                        lookFamilyLookShop.passLineChartMaxNumber?.toFloat() ?: 0f
                    lookFamilyLookShop.lineChart = lineChartWrap
                }

                lookFamilyLookShop.agePieChartData?.takeIf { it.isNotEmpty() }?.let {
                    val labels = ArrayList<PieLegendLabel>()

                    val pieChartWrap = PieChartWrap()
                    pieChartWrap.centerText = "年龄\n统计"
                    // colors[i] is picked by position, so items up to the fifth have a colour.
                    val colors = mutableListOf(
                        R.color.c34c9ca,
                        R.color.cf0617a,
                        R.color.c389ffe,
                        R.color.cf9d236,
                        R.color.c4cc972
                    )

                    // The total is used to turn each value into a share.
                    var total = 0f
                    it.forEach {
                        total += it.number.toFloat()
                    }
                    it.forEachIndexed { i, bean ->
                        val value = bean.number.toFloat()
                        // Zero values are skipped, but colours keep the original index. For
                        // example, numbers 30, 0, 10 give a total of 40 and entries 0.75 and 0.25,
                        // in the first and third colours.
                        if (value != 0f) {
                            pieChartWrap.entries.add(
                                PieEntry(
                                    value / total,
                                    bean.typeName
                                )
                            )
                            // The same resolved colour goes into the legend label below.
                            pieChartWrap.colors.add(
                                NewApplication.instance.resources.getColor(
                                    colors[i]
                                )
                            )
                            labels.add(
                                PieLegendLabel(
                                    NewApplication.instance.resources.getColor(
                                        colors[i]
                                    ), bean.typeName?:""
                                )
                            )
                        }
                    }
                    // The legend lists only the non-zero items, in the same order as the entries.
                    pieChartWrap.legend = labels
                    lookFamilyLookShop.pieChart = pieChartWrap

                }

                // Bar chart built the same way as the line chart: x is the position.
                lookFamilyLookShop.warnColumnChartData?.takeIf { it.isNotEmpty() }?.let {
                    val barChartWrap = BarChartWrap()
                    it.forEachIndexed { i, bean ->
                        barChartWrap.list.add(bean.typeName)
                        // typeName is added as it is, without the -- default the line chart uses.
                        barChartWrap.values.add(BarEntry(i.toFloat(), bean.number.toFloat()))
                    }
                    barChartWrap.yAxisMaximum =
                        lookFamilyLookShop.warnColumnChartMaxNumber?.toFloat() ?: 0f
                    lookFamilyLookShop.barChart = barChartWrap
                }
            }
        }

    }

    private fun villageDataCovert(partialRefreshType: String?, originData: DataByParamBean?) {
        // A null bean returns at once, so nothing is added to reviewList.
        if (originData == null) return
        with(originData) {
            village?.let {
                it.partRefreshType = partialRefreshType
                // Three cards here, against four on the home dashboard.
                reviewList.add(ReviewBean(it.villagerNumber, "村民人数", "#0c7de4", "#e6f2fd"))
                reviewList.add(ReviewBean(it.deviceSum, "设备总数", "#19c0dd", "#e7f9fc"))
                reviewList.add(ReviewBean(it.warnSum, "预警总数", "#eda24b", "#fdf6ec"))

                // Line chart only for a non-empty list.
                it.warnLineChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val lineChartWrap = LineChartWrap()
                        for ((index, statisticsVo) in chartData.withIndex()) {
                            lineChartWrap.xList.add(statisticsVo.typeName ?: "--")
                            // A null number is plotted as 0.
                            lineChartWrap.yValues.add(
                                Entry(
                                    index.toFloat(),
                                    statisticsVo.number?.toFloat() ?: 0.toFloat(),
                                    ""
                                )
                            )
                        }
                        // A missing maximum gives an axis maximum of 0.
                        lineChartWrap.yAxisMaximum = it.warnLineChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.lineChart = lineChartWrap
                    }
                }

                // The bar chart uses -- for a missing label.
                it.passColumnChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val barChartWrap = BarChartWrap()
                        for ((index, passColumnChartVo) in chartData.withIndex()) {
                            barChartWrap.list.add(passColumnChartVo.typeName ?: "--")
                            barChartWrap.values.add(
                                BarEntry(index.toFloat(), passColumnChartVo.number.toFloat())
                            )
                        }
                        barChartWrap.yAxisMaximum = it.passColumnChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.barChart = barChartWrap
                    }
                }

                // The sex chart has two colours, so it covers two items.
                it.sexPieChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val legendLabelList = arrayListOf<PieLegendLabel>()

                        val pieChartWrap = PieChartWrap()
                        pieChartWrap.centerText = "性别\n统计"

                        val colors = listOf(
                            R.color.c4ca7c9,
                            R.color.cf97936
                        )
                        // The shares are taken from the sum of all items, zeros included.
                        var totalCount = 0f
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            totalCount += statisticsVo.number.toFloat()
                        }
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            val percent = statisticsVo.number.toFloat()
                            // Same share rule as the home age chart; for example, counts 3 and 1
                            // give 0.75 and 0.25.
                            if (percent != 0f) {
                                pieChartWrap.entries.add(
                                    PieEntry(
                                        percent / totalCount,
                                        statisticsVo.typeName
                                    )
                                )
                                // Despite its name, colorId holds the resolved colour value, not a
                                // resource id.
                                val colorId = NewApplication.instance.resources.getColor(colors[i])
                                pieChartWrap.colors.add(colorId)
                                legendLabelList.add(
                                    PieLegendLabel(
                                        colorId,
                                        statisticsVo.typeName ?: ""
                                    )
                                )
                            }
                        }
                        pieChartWrap.legend = legendLabelList
                        it.pieChartSex = pieChartWrap
                    }
                }
                // The age chart repeats the home age chart's colours and centre text.
                it.agePieChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val legendLabelList = arrayListOf<PieLegendLabel>()

                        val pieChartWrap = PieChartWrap()
                        pieChartWrap.centerText = "年龄\n统计"

                        val colors = listOf(
                            R.color.c34c9ca,
                            R.color.cf0617a,
                            R.color.c389ffe,
                            R.color.cf9d236,
                            R.color.c4cc972
                        )
                        var totalCount = 0f
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            totalCount += statisticsVo.number.toFloat()
                        }
                        for (i in chartData.indices) {
                            val statisticsVo = chartData[i]
                            val percent = statisticsVo.number.toFloat()
                            if (percent != 0f) {
                                pieChartWrap.entries.add(
                                    PieEntry(
                                        percent / totalCount,
                                        statisticsVo.typeName
                                    )
                                )
                                val colorId = NewApplication.instance.resources.getColor(colors[i])
                                pieChartWrap.colors.add(colorId)
                                legendLabelList.add(
                                    PieLegendLabel(
                                        colorId,
                                        statisticsVo.typeName ?: ""
                                    )
                                )
                            }
                        }
                        pieChartWrap.legend = legendLabelList
                        it.pieChartAge = pieChartWrap
                    }
                }
            }
        }
    }

    private fun kitchenDataCovert(
        partialRefreshType: String?,
        originData: DataByParamBean?
    ) {
        if (originData == null) return
        with(originData) {
            kitchen?.let {
                it.partRefreshType = partialRefreshType
                // Three cards, headed by the staff count.
                reviewList.add(ReviewBean(it.personnelNumber, "员工人数", "#0c7de4", "#e6f2fd"))
                reviewList.add(ReviewBean(it.deviceSum, "设备总数", "#19c0dd", "#e7f9fc"))
                reviewList.add(ReviewBean(it.warnSum, "预警总数", "#eda24b", "#fdf6ec"))

                // Line chart with the same null and -- defaults as the village chart.
                it.warnLineChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val lineChartWrap = LineChartWrap()
                        for ((index, statisticsVo) in chartData.withIndex()) {
                            lineChartWrap.xList.add(statisticsVo.typeName ?: "--")
                            lineChartWrap.yValues.add(
                                Entry(
                                    index.toFloat(),
                                    statisticsVo.number?.toFloat() ?: 0.toFloat(),
                                    ""
                                )
                            )
                        }
                        lineChartWrap.yAxisMaximum =
                            it.warnLineChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.lineChart = lineChartWrap
                    }
                }

                it.warnPieChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        val pieChartWrap = PieChartWrap()

                        val legendLabelList = arrayListOf<PieLegendLabel>()
                        // Reads the field again instead of using chartData; both refer to the same
                        // list.
                        val releaseTypeVos = it.warnPieChartData
                        // Five colours, a different palette from the age charts, again picked by
                        // position.
                        val colors = listOf(
                            R.color.c34c9ca,
                            R.color.cf08861,
                            R.color.c389ffe,
                            R.color.c3838fe,
                            R.color.cf9d236
                        )
                        var totalCount = 0f
                        for (i in releaseTypeVos.indices) {
                            val statisticsVo = releaseTypeVos[i]
                            totalCount += statisticsVo.number.toFloat()
                        }
                        for (i in releaseTypeVos.indices) {
                            val statisticsVo = releaseTypeVos[i]
                            val percent = statisticsVo.number.toFloat()
                            // Zero shares are skipped, and colours keep the original position.
                            if (percent != 0f) {
                                pieChartWrap.entries.add(
                                    PieEntry(
                                        percent / totalCount,
                                        statisticsVo.typeName
                                    )
                                )
                                val colorId = NewApplication.instance.resources.getColor(colors[i])
                                pieChartWrap.colors.add(colorId)
                                legendLabelList.add(
                                    PieLegendLabel(
                                        colorId,
                                        statisticsVo.typeName ?: ""
                                    )
                                )
                            }
                        }
                        pieChartWrap.legend = legendLabelList
                        it.pieChart = pieChartWrap
                    }
                }


                it.deviceColumnChartData?.let { chartData ->
                    if (chartData.isNotEmpty()) {
                        // Again reads the property rather than chartData; the bar chart follows
                        // the village pattern.
                        val volumeStatisticsVos = it.deviceColumnChartData
                        val barChartWrap = BarChartWrap()
                        for ((index, statisticsVo) in volumeStatisticsVos.withIndex()) {
                            barChartWrap.list.add(statisticsVo.typeName ?: "--")
                            barChartWrap.values.add(
                                BarEntry(
                                    index.toFloat(),
                                    statisticsVo.number.toFloat()
                                )
                            )
                        }
                        barChartWrap.yAxisMaximum =
                            it.deviceColumnChartMaxNumber?.toFloat() ?: 0.toFloat()
                        it.barChart = barChartWrap
                    }
                }
            }
        }
    }

    /**
     * 设备日志统计
     * @param logType 日志类型
     * @param statisticsType 统计类型
     */
    fun deviceLogStatistics(
        deviceId: String,
        logType: Int,
        statisticsType: Int,
        success: MutableLiveData<PMDeviceLogStatisticsVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // The three values go to loadDeviceLogStatistics unchanged.
        launchOnIO(
            { loadDeviceLogStatistics(deviceId, logType, statisticsType) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Builds a PMDeviceLogStatistics with random values shaped by partRefreshType.
     */
    fun getTestDataMeterLog(
        partRefreshType: String?, logType: Int
    ): PMDeviceLogStatistics {
        val deviceLogStatistics = PMDeviceLogStatistics()
        val meterReadingSumVos = mutableListOf<PMDeviceLogStatistics.ChartVo>()
        // An unknown or null type matches no branch and gives an empty list.
        when (partRefreshType) {
            "DAY_LIST" -> {
                // 30 points labelled 1 to 30, with values from 0 to 139.
                for (i in 1..30) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            i.toString(), Random.nextInt(0, 140).toString(), logType
                        )
                    )
                }
            }
            "MONTH_LIST" -> {
                // Six points, each with fixed start and end readings.
                for (i in 1..6) {
                    val chartVo =
                        PMDeviceLogStatistics.ChartVo("2022.$i", Random.nextInt(0, 240).toString(), logType)
                    chartVo.startNum = "32"
                    chartVo.endNum = "53"
                    meterReadingSumVos.add(chartVo)
                }
            }
            "DAY_CHART" -> {
                // 0..24 gives 25 points, labelled 0 to 24.
                for (i in 0..24) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            i.toString(),
                            Random.nextInt(0, 30).toString(),
                            logType
                        )
                    )
                }
            }
            "MONTH_CHART" -> {
                // Twelve points, one per label index.
                for (i in 1..12) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            "2022.${i}", Random.nextInt(0, 340).toString(), logType
                        )
                    )
                }
            }
            "WEEK_CHART" -> {
                // Seven points labelled 1 to 7.
                for (i in 1..7) {
                    meterReadingSumVos.add(
                        PMDeviceLogStatistics.ChartVo(
                            i.toString(), Random.nextInt(0, 40).toString(), logType
                        )
                    )
                }
            }
        }
        // The list goes into dayDataStatistics whatever the type.
        deviceLogStatistics.dayDataStatistics = meterReadingSumVos
        return deviceLogStatistics
    }

    /**
     * 获取日志统计
     * @param type 切换维度
     */
    fun getMeterLogStatistics(
        deviceId: String,
        partRefreshType: String?,
        logType: Int,
        type: Int,
        searchContent: String?,
        success: MutableLiveData<MeterLogStatisticsVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // The helper takes its arguments in a different order: logType and type come before
        // searchContent, and partRefreshType is last.
        launchOnIO(
            {fetchMeterLogStatistics(deviceId,logType,type,searchContent,partRefreshType)},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * 获取设备列表
     */
    fun getDeviceList(success: MutableLiveData<List<DeviceSelectVo>>, fail: MutableLiveData<ApiException>) {
        // Takes no arguments and posts the selectable devices.
        launchOnIO(
            {fetchDeviceList()},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getDeviceBySnCode(
        snCode: String,
        version: String,
        success: MutableLiveData<DeviceOperationVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // snCode and version identify the device being looked up.
        launchOnIO(
            {fetchDeviceBySnCode(snCode,version)},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getStoreAuth(success: MutableLiveData<DeviceStoreAuthVo>,
                     fail: MutableLiveData<ApiException>){
        // GetStoreAuthBody is a factory invoked with ().
        launchOnIO(
            {GetStoreAuthBody()()},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun warehousingStore(
        snCode1: String,
        snCode2: String?,
        version: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ){
        // Names the package-level warehousingStore in full; snCode2 may be null.
        launchOnIO(
            {com.belviro.android.vm.warehousingStore(snCode1,snCode2,version)},
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    // Repository that runs requests on the IO dispatcher and reports their
    // results through the given live data.

    //进销存部分

    fun stockOut(mParam: StockOutParam, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        // Assigns value rather than calling postValue, which ties these callbacks to the main
        // thread; the inventory and device methods below do the same.
        launchOnIO({ requestStockOut(mParam) }, { success.value = it }, { fail.value = it })
    }

    fun getListCommon(
        success: MutableLiveData<List<ListCommonBean>>,
        fail: MutableLiveData<ApiException>
    ) {
       // Takes no arguments and posts the common list.
       launchOnIO({ apiService.getListCommon().data() }, { success.value = it }, { fail.value = it })
    }

    fun updateIcon(
        id: String?,
        name: String?,
        iconId: Int?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // id, name and iconId may be null.
        launchOnIO({ apiService.updateIcon(id, name, iconId).data() }, { success.value = it }, { fail.value = it })
    }


    //设备部分
    fun listForDevice(
        deviceType: String,
        success: MutableLiveData<List<DeviceIconBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Returns the icon choices for one device type.
        launchOnIO({ apiService.listForDevice(deviceType).data() }, { success.value = it }, { fail.value = it })
    }

    fun editParentInfraIcon(
        deviceType: String,
        success: MutableLiveData<List<ListCommonBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Takes a device type and returns ListCommonBean items, the same type as getListCommon.
        launchOnIO({ apiService.editParentInfraIcon(deviceType).data() }, { success.value = it }, { fail.value = it })
    }

    fun rename(
        deviceId: String,
        code: String,
        name: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // code is sent alongside the new name.
        launchOnIO({ apiService.rename(deviceId, code, name).data() }, { success.value = it }, { fail.value = it })
    }

    fun listForDeviceAdd(
        deviceType: String,
        success: MutableLiveData<List<DeviceIconBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Icons for adding a device, kept apart from the edit list.
        launchOnIO({ apiService.listForDeviceAdd(deviceType).data() }, { success.value = it }, { fail.value = it })
    }

    fun controlInfo(
        controlId: String,
        success: MutableLiveData<SMDeviceDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // The control detail comes back as SMDeviceDetailDto.
        launchOnIO({ apiService.controlInfo(controlId).data() }, { success.value = it }, { fail.value = it })
    }

    fun alterControl(
        controlId: String?,
        iconId: Int?,
        positionId: String?,
        name: String?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // Every editable field may be null.
        launchOnIO({ apiService.alterControl(controlId, iconId, positionId, name).data() }, { success.value = it }, { fail.value = it })

    }

    fun recoverIcon(
        id: String?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // id may be null.
        launchOnIO({ apiService.recoverIcon(id).data() }, { success.value = it }, { fail.value = it })
    }

    fun listCustomColour(
        deviceId: String?,
        success: MutableLiveData<List<ColorCommVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Lists the colours saved for one device.
        launchOnIO({ apiService.listCustomColour(deviceId).data() }, { success.value = it }, { fail.value = it })
    }


    fun updateAutoColour(
        id: String?,
        para: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // para is sent as an opaque string.
        launchOnIO({ apiService.updateAutoColour(id, para).data() }, { success.value = it }, { fail.value = it })
    }

    fun removeCustomColour(
        colourId: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Removes one saved colour by its own id.
        launchOnIO({ apiService.removeCustomColour(colourId).data() }, { success.value = it }, { fail.value = it })
    }

    fun addCustomColour(
        deviceId: String?,
        colour: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // colour is sent as given.
        launchOnIO({ apiService.addCustomColour(deviceId, colour).data() }, { success.value = it }, { fail.value = it })
    }

    fun updateLight(
        id: String?,
        light: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Brightness is sent as a String.
        launchOnIO({ apiService.updateLight(id, light).data() }, { success.value = it }, { fail.value = it })
    }

    fun updateColour(
        id: String?,
        saturation: String?,
        colour: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Saturation and colour are sent together in one call.
        launchOnIO({ apiService.updateColour(id, saturation, colour).data() }, { success.value = it }, { fail.value = it })
    }

    fun updateColourTempe(
        id: String?,
        colorTemp: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Colour temperature as a String.
        launchOnIO({ apiService.updateColourTempe(id, colorTemp).data() }, { success.value = it }, { fail.value = it })
    }


    fun customExistPositionScene(success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) {
        // CustomExistPositionSceneCall is a factory, and the no-toast launcher is used.
        launchOnIONoToast({ CustomExistPositionSceneCall()() }, { success.value = it }, { fail.value = it })
    }

    fun customIsTriggerPositionScene(longitude: Double, latitude: Double){
        // Both callbacks are empty, so nothing from this request is ever posted.
        launchOnIONoToast({ CustomIsTriggerPositionSceneCall(longitude, latitude)() }, { }, { })
    }


    fun play(
        url: String,
        srsResponseBean: SrsRequestBean,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
       // playSuccess receives the reply and writes success; a failure is assigned to fail.
       launchOnIO({ playRequest(url, srsResponseBean) }, { playSuccess(success, it) }, { fail.value = it })
    }

    fun informationRoom(
        liveId: String,
        identity: String,
        password: String?,
        success: MutableLiveData<LiveDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
       // password is optional.
       launchOnIO({ apiService.informationRoom(liveId, identity, password).data() }, { success.value = it }, { fail.value = it })
    }

    fun getSimpleById(
        id: String,
        success: MutableLiveData<LiveSimpleBean>,
        fail: MutableLiveData<ApiException>
    ) {
        // Loads a short room description by id.
        launchOnIO({ apiService.getSimpleById(id).data() }, { success.value = it }, { fail.value = it })
    }

    fun roomlogOut(
        id: String,
        identity: String,
        success: MutableLiveData<LiveDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // identity goes with the id, and the reply is the room detail.
        launchOnIO({ apiService.roomlogOut(id, identity).data() }, { success.value = it }, { fail.value = it })
    }

    fun informationShare(
        shareDto: ShareDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // This and the live calls below use the no-toast launcher.
        launchOnIONoToast({ apiService.informationShare(shareDto).data() }, { success.value = it }, { fail.value = it })

    }

    fun liveRoomDiscuss(
        liveMessageRooDiscuss: LiveMessageRooDiscuss,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Sends one discussion message.
        launchOnIONoToast({ apiService.liveRoomDiscuss(liveMessageRooDiscuss).data() }, { success.value = it }, { fail.value = it })
    }

    fun p2pConnect(
        connectDto: ConnectDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Connection, confirm and client-send steps each have their own DTO.
        launchOnIONoToast({ apiService.p2pConnect(connectDto).data() }, { success.value = it }, { fail.value = it })

    }

    fun p2pConfirm(
        confirmDto: ConfirmDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Confirmation step sent as ConfirmDto.
        launchOnIONoToast({ apiService.p2pConfirm(confirmDto).data() }, { success.value = it }, { fail.value = it })
    }

    fun p2pClientSend(
        clientSendDto: ClientSendDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // Client-send step.
        launchOnIONoToast({ apiService.p2pClientSend(clientSendDto).data() }, { success.value = it }, { fail.value = it })

    }

    fun judge(
        judgeDto: JudgeDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // JudgeDto is sent and the String reply is posted.
        launchOnIONoToast({ apiService.judge(judgeDto).data() }, { success.value = it }, { fail.value = it })

    }

    fun informationLiveChange(
        liveChangeDto: LiveChangeDto,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // LiveChangeDto is sent and the String reply is posted.
        launchOnIONoToast({ apiService.informationLiveChange(liveChangeDto).data() }, { success.value = it }, { fail.value = it })

    }

    fun liveConnect(
        liveConnectDto: LiveConnectDto,
        success: MutableLiveData<ShuTongConnectDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // The reply is a ShuTongConnectDto.
        launchOnIONoToast({ apiService.liveConnect(liveConnectDto).data() }, { success.value = it }, { fail.value = it })
    }

    fun agendaList(
        agendaDto: AgendaDto,
        success: MutableLiveData<AgendaListDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // AgendaDto in, AgendaListDto out.
        launchOnIONoToast({ apiService.agendaList(agendaDto).data() }, { success.value = it }, { fail.value = it })

    }

    fun LiveChange(
        liveChangeConfirmDto: LiveChangeConfirmDto,
        success: MutableLiveData<LiveChangeResultDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // The reply is a LiveChangeResultDto.
        launchOnIONoToast({ apiService.LiveChange(liveChangeConfirmDto).data() }, { success.value = it }, { fail.value = it })

    }

    /*
     * Wraps RequestService calls and reports outcomes through caller-supplied MutableLiveData.
     * postValue lets these methods be called from any thread, with values delivered on the main
     * thread.
     */

    fun informationLivePush(liveConfirmPushDto: LiveConfirmPushDto, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIONoToast({
            apiService.informationLivePush(liveConfirmPushDto).data()
        }, {
            // The fixed text ok is posted instead of the reply.
            success.postValue("ok")
        }, {
            fail.postValue(it)
        })
    }

    fun changeReturn(changeReturnDto: ChangeReturnDto,
                     success: MutableLiveData<CancelConnectResultDto>,
                     fail: MutableLiveData<ApiException>) {

        // The callbacks name their parameters, but they post in the same way as the rest.
        launchOnIONoToast(
            { apiService.changeReturn(changeReturnDto).data() },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )

    }

    fun protocol(s: String?, kqLayer: String?, success: MutableLiveData<SreenUrlDto>, fail: MutableLiveData<ApiException>) {
        // s and kqLayer may be null.
        launchOnIONoToast(
            { apiService.protocol(s, kqLayer).data() },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )
    }

    fun informationEntrance(decrypt: String?, userName: String?, password: String?, success: MutableLiveData<LiveDetailDto>, fail: MutableLiveData<ApiException>) {
        // All three credentials may be null.
        launchOnIONoToast(
            { apiService.informationEntrance(decrypt, userName, password).data() },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )
    }

    fun fileUpload(parts: List<MultipartBody.Part>, success: MutableLiveData<LiveUploadFileIcon>, fail: MutableLiveData<ApiException>) {
        // With one argument this calls the package-level fileUpload, not this three-argument
        // member.
        launchOnIONoToast(
            { fileUpload(parts) },
            { result -> success.postValue(result) },
            { exception -> fail.postValue(exception) }
        )

    }

    /**
     * The failure lambda sits after the parentheses as a trailing lambda; it is still the third
     * argument.
     */
    fun fileList(id: String?, userName: String?, success: MutableLiveData<List<LiveRoomFileListBean>>, fail: MutableLiveData<ApiException>) =
        launchOnIO({ apiService.fileList(id, userName).data() }, { result -> success.postValue(result) }) { exception ->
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
        // downLoadFile's posts. Progress uses postValue, so values posted in quick succession
        // can collapse into the latest one.
        coroutineScope.launch {
            com.belviro.android.vm.downLoadFile(fileUrl, filePath, progress, success, error)
        }
    }

    fun entrance(conferenceEntranceBean: ConferenceEntranceBean, success: MutableLiveData<MeetingDetailBean>, fail: MutableLiveData<ApiException>) {
        // The entrance bean is sent and the meeting detail is posted.
        launchOnIO({
            apiService.entrance(conferenceEntranceBean).data()
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun logOutConference(id: String, userName: String?, identity: String?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        // The callbacks are wrapped in extra parentheses but are ordinary second and third
        // arguments.
        launchOnIO({ apiService.logOutConference(id, userName, identity).data() }, ({
            success.postValue(it)
        }), ({
            fail.postValue(it)
        }))
    }

    fun discuss(meetingMessageConferenceDiscuss: MeetingMessageConferenceDiscuss, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) =
        launchOnIONoToast({
            apiService.discuss(meetingMessageConferenceDiscuss).data()
        }, {
            // Posts the fixed text OK!! instead of the reply; change, conferenceChange,
            // conferenceChangereturn and conference do the same.
            success.postValue("OK!!")
        }, {
            fail.postValue(it)
        })

    /**
     * The same bean type is sent and received.
     */
    fun userList(meetingUserListBean: MeetingUserListBean, success: MutableLiveData<MeetingUserListBean>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.userList(meetingUserListBean).data()
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })

    /**
     * changeBean may be null.
     */
    fun change(changeBean: ChangeBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.change(changeBean).data()
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })

    /**
     * Posts the ConfirmChangeResulBean reply.
     */
    fun confirmChange(confirmChangeBean: ConfirmChangeBean?, success: MutableLiveData<ConfirmChangeResulBean>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.confirmChange(confirmChangeBean).data()
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })


    /**
     * Lists the branch venues of one conference.
     */
    fun branchList(conferenceId: String, success: MutableLiveData<List<MeetingViceBean>>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.branchList(conferenceId).data()
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })

    /**
     * Bean may be null; success gets OK!!.
     */
    fun conferenceChange(conferenceChangeBean: ConferenceChangeBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.conferenceChange(conferenceChangeBean).data()
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })

    /**
     * Same OK!! convention.
     */
    fun conferenceChangereturn(conferenceChangeReturnBean: ConferenceChangeReturnBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.conferenceChangereturn(conferenceChangeReturnBean).data()
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })


    /**
     * Same OK!! convention.
     */
    fun conference(conferenceBean: ConferenceBean?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.conference(conferenceBean).data()
    }, {
        success.postValue("OK!!")
    }, {
        fail.postValue(it)
    })

    /**
     * encryptKeyRequest produces the String that is posted.
     */
    fun encryptKey(id: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        encryptKeyRequest(id)
    }, {
        success.postValue(it)
    }, {
        fail.postValue(it)
    })

    /**
     * Lists the meetings of one user.
     */
    fun meetingList(userName: String, success: MutableLiveData<List<LiveDetailDto>>, fail: MutableLiveData<ApiException>) =
        launchOnIONoToast({
            apiService.meetingList(userName).data()
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })

    fun appEndLive(id: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        launchOnIO({
            appEndLiveRequest(id)
        }, {
            success.postValue(it)
        }, {
            // On failure the error message is posted to success before fail gets the exception, so
            // success carries either the reply or an error text.
            success.postValue(it.msg)
            fail.postValue(it)
        })
    }

    fun getFirstFrame(liveUrl: String?, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) =
        launchOnIONoToast({
            // firstFrame returns a String that is posted as it is; cameraScreenShot uses the same
            // call as an image path.
            firstFrame(liveUrl)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })

    fun setVolumeOrDuration(deviceId: String?, volumeOrDuration: Int, checkDuration: Boolean, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        launchOnIO({
            // checkDuration decides whether the one number is written as alarm duration or as
            // alarm volume.
            if (checkDuration) {
                apiService.setAlarmDuration(deviceId, volumeOrDuration).data()
            } else {
                apiService.setAlarmVolume(deviceId, volumeOrDuration).data()
            }
        }, {
            success.postValue(it)
        }, {
            // success is typed Any and receives the ApiException itself on failure, so observers
            // must check the type.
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

        // The try covers only what runs now: the permission request and the launch. Failures
        // inside the launched request go to its own callback.
        try {

            // When meariId is present this path wins and liveUrl is ignored.
            if (!meariId.isNullOrEmpty()) {
                //截图请求入口1

                FileUtils.createOrExistsDir(parentPath.toString())
                // The file is named after meariId with a jpg extension.
                val fileName = meariId + ".jpg"
                // Plain string joining with no separator, so parentPath has to end with one.
                val filePath = parentPath + fileName

                // success is posted only from the granted callback; the step number is echoed back
                // unchanged.
                HmCRxPermissionUtil.request(activity,
                    {
                        // The request carries true and the file path for meariId.
                        success.postValue(ScreenShotRequest(true, meariId, filePath, step))
                    },

                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
                //截图请求入口2
            else if (!liveUrl.isNullOrEmpty()) {
                // Without liveUrlId nothing is posted at all.
                if (liveUrlId.isNullOrEmpty()) return

                launchOnIONoToast({
                    firstFrame(liveUrl)
                }, {
                    // The first-frame String is used as the image path.
                    success.postValue(ScreenShotRequest(true, liveUrlId, it, step))
                }, {
                    // A failed capture posts false with an empty path and the same id and step.
                    success.postValue(ScreenShotRequest(false, liveUrlId, "", step))
                })

            }
        } catch (e: Throwable) {
            // Any synchronous failure posts a failed request with an empty id and path.
            LogUtils.e(e)
            success.postValue(ScreenShotRequest(false, "", "", step))
        }
    }

    /**
     * Loads one card by its Int id with the no-toast launcher.
     */
    fun getCardDetail(id: Int, success: MutableLiveData<BusinessCardEntity>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.getCardDetail(id).data()
    }, { result ->
        success.postValue(result)
    }, { exception ->
        success.postValue(null)
        // success receives null before fail gets the exception, so success observers must handle
        // null. cardGetdefault and cancelCardCollectFromLists follow this pattern too.
        fail.postValue(exception)
    })

    /**
     * isCardId控制删除id的是收藏表的还是名片表的
     */
    fun cancelCardCollect(id: Int, isCardId: Boolean, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        val idStr = if (isCardId) "cardId" else "id"
        cancelCardCollectData(isCardId, id)
    }, { _ ->
        success.postValue("ok")
    }, { exception ->
        fail.postValue(exception)
    })

    /**
     * The one-argument saveCollect is the package-level request; saveCollectSuccess posts the
     * result.
     */
    fun saveCollect(id: Int, success: MutableLiveData<SelfCardCollection>, fail: MutableLiveData<ApiException>) {

        launchOnIONoToast({ saveCollect(id) }, { result ->
            saveCollectSuccess(result, success)
        }, { exception ->
            fail.postValue(exception)
        })

    }

    fun getCollection(currentPage: String, pageSize: String, success: MutableLiveData<CollectListDto>, fail: MutableLiveData<ApiException>) {

        // The paging values are sent as Strings.
        launchOnIONoToast({ apiService.getCollection(currentPage, pageSize).data() }, { result ->
            success.postValue(result)
        }, { exception ->
            fail.postValue(exception)
        })

    }

    /**
     * Only the selfCard part of the reply is posted.
     */
    fun cardGetdefault(success: MutableLiveData<SelfCard>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        apiService.cardGetdefault().data()
    }, { result ->
        success.postValue(result.selfCard)
    }, { exception ->
        success.postValue(null)
        fail.postValue(exception)
    })

    /**
     * ids is one String holding every record to remove; success gets the fixed text ok.
     */
    fun cancelCardCollectFromLists(ids: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIONoToast({
        cancelCardCollectFromListsData(ids)
    }, { _ ->
        success.postValue("ok")
    }, { exception ->
        success.postValue(null)
        fail.postValue(exception)
    })


    fun getIndexConnections(
        kqLayer: String,
        success: MutableLiveData<IndexConnectionsEntity>,
        fail: MutableLiveData<ApiException>
    ) {
        // The named arguments make the three helper calls easy to tell apart.
        launchOnIO(
            api = { fetchIndexConnections(
                kqLayer
            ) },
            onSuccess = { postIndexConnectionsSuccess(
                it, success
            ) },
            onError = { postIndexConnectionsError(it, fail) }
        )
    }

    fun selfRm(
        index: Int,
        counts: Int,
        success: MutableLiveData<List<SelfCard>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The package-level selfRm takes counts before index, the reverse of this method; both are
        // Ints, so a swap compiles.
        launchOnIO(
            api = { com.belviro.android.vm.selfRm(
                counts, index
            ) },
            onSuccess = { selfRmSuccess(
                success, it
            ) },
            onError = { selfRmFailure(fail, it) }
        )
    }

    //查询天气信息
    fun getAdCodeByLayer(
        kqLayer: String,
        success: MutableLiveData<WeatherEntity.CityWeatherInfo>,
        fail: MutableLiveData<ApiException>
    ) {
        // The callbacks are built by helper functions that return lambdas. The success one also
        // gets fail, so either LiveData can be written from the success path.
        launchOnIO(
            api = { adCodeByLayerRequest(
                kqLayer
            ) },
            onSuccess = adCodeByLayerHandler(
                fail, success
            ),
            onError = adCodeByLayerFailHandler(
                fail
            )
        )
    }


    fun aiStart(
        channelSource: String?,
        success: MutableLiveData<StartChatDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // channelSource may be null.
        launchOnIONoToast(
            api = { aiStartRequest(channelSource) },
            onSuccess = { aiStartSuccess(it, success) },
            onError = { aiStartFail(it, fail) }
        )
    }

    fun changeManual(
        changemanualDto: ChangeManualDto,
        success: MutableLiveData<StartChatDto>,
        fail: MutableLiveData<ApiException>
    ) {

        // A trailing comma after the last argument is allowed in Kotlin and changes nothing.
        launchOnIONoToast(
            api = { requestChangeManual(changemanualDto) },
            onSuccess = { changeManualSuccess(success, it) },
            onError = { changeManualFail(fail, it) },
        )
    }


    fun checkEvaluate(
        remoteSessionId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {

        // The String reply is posted as it is.
        launchOnIONoToast(
            api = { checkEvaluateRemote(remoteSessionId) },
            onSuccess = { success.postValue(it) },
            onError = { fail.postValue(it) },
        )
    }

    fun evaluate(
        remoteSessionId: String, satisfactionValue: String, evaluativeFeedback: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // The three evaluation values are sent in the same order they arrive.
        launchOnIONoToast(
            api = { com.belviro.android.vm.evaluate(remoteSessionId, satisfactionValue, evaluativeFeedback) },
            onSuccess = { evaluateSuccess(success, it) },
            onError = { evaluateFail(fail, it) },
        )
    }

    fun getMy(
        currentPage: String, pageSize: String,
        success: MutableLiveData<SessIonGetMyDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // Paging values are Strings here as well.
        launchOnIONoToast(
            api = { loadMy(currentPage, pageSize) },
            onSuccess = { postMy(success, it) },
            onError = { postMyError(fail, it) },
        )
    }

    fun resetReadCount(
        id: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // The request is an extension on the id string, and the result helpers are extensions on
        // the LiveData objects.
        launchOnIONoToast(
            api = { id.fetchResetReadCount() },
            onSuccess = { success.resetReadCountSuccess(it) },
            onError = { fail.resetReadCountFail(it) },
        )

    }

    fun ifCurrent(
        groupId: String?,
        success: MutableLiveData<Boolean>,
        fail: MutableLiveData<ApiException>
    ) {
        // groupId may be null.
        launchOnIONoToast(
            api = { requestIfCurrent(groupId) },
            onSuccess = { it.postIfCurrentSuccess(success) },
            onError = { it.postIfCurrentFail(fail) },
        )

    }

    fun serviceHangUp(
        id: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // The failure is posted inline; postServiceHangUpFail above does the same thing.
        launchOnIONoToast(
            api = { com.belviro.android.vm.serviceHangUp(id) },
            onSuccess = { serviceHangUpSuccess(success, it) },
            onError = { fail.postValue(it) },
        )
    }

    fun getServicePeoples(
        success: MutableLiveData<List<ServicePeoplesDto?>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The element type is nullable, so observers may meet null entries.
        launchOnIONoToast(
            api = { com.belviro.android.vm.getServicePeoples() },
            onSuccess = { success.postValue(it) },
            onError = { fail.postServicePeoplesFail(it) },
        )
    }

    fun serviceChangeManual(
        serviceProjectName: String?,
        groupId: String?,
        serviceProjectId: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {

        // All three service values may be null.
        launchOnIONoToast(
            api = { com.belviro.android.vm.serviceChangeManual(serviceProjectName, groupId, serviceProjectId) },
            onSuccess = { serviceChangeManualSuccess(success, it) },
            onError = { serviceChangeManualFailure(fail, it) },
        )

    }

    /**
     * 上传文件并转换
     */
    fun uploadFileAndConvert(
        fileLocalPath: String?,
        isVideo: Boolean,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ): Job? {
        // One exception with the conversion-failed message is created up front and used for every
        // failure, so the server's own error is not passed on.
        var throwable = ApiException("转换失败", -1, "")
        // A missing path or file fails at once with a toast, a posted failure and a null Job, and
        // no request is sent.
        return if (fileLocalPath.isNullOrEmpty() || !FileUtils.isFileExists(fileLocalPath)) {
            ToastUtils.showShort("文件不存在")
            fail.postValue(throwable)
            null
        } else {
            // uploadedFile is the import alias of the package-level uploadFileAndConvert, which
            // this class method's own name would otherwise hide. The four-argument call in
            // onSuccess is a separate overload given both LiveData objects and the preset
            // exception.
            launchOnIONoToast(
                api = { uploadedFile(fileLocalPath, isVideo) },
                onSuccess = { uploadedFile(it, fail, throwable, success) },
                onError = { fail.postValue(throwable) },
            )
        }
    }

    /**
     * 音转文
     */
    fun audioToText(
        audioNetUrl: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        // The URL of an uploaded audio file is sent; the helpers post the text or the error.
        launchOnIONoToast(
            api = { audioToTextRequest(audioNetUrl) },
            onSuccess = { audioToTextSuccess(it, success) },
            onError = { audioToTextError(it, fail) },
        )

    }

    /**
     * 小视频上传接口
     */
    fun videoUpload(
        fileLocalPath: String,
        isVideo: Boolean,
        success: MutableLiveData<UploadFileVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // Same upload helper as uploadFileAndConvert, but without the file existence check and
        // with an UploadFileVo result.
        launchOnIONoToast(
            api = { uploadedFile(fileLocalPath, isVideo) },
            onSuccess = { postVideoUploadSuccess(it, success) },
            onError = { postVideoUploadFail(it, fail) },
        )


    }

    //获取智能音箱列表
    fun listDuiVoiceBox(
        schemeId: String,
        success: MutableLiveData<List<AgendaDeviceDto>>,
        fail: MutableLiveData<ApiException>
    ) {

        // Lists the voice boxes of one scheme.
        launchOnIO(
            api = { listDuiVoiceBoxRequest(schemeId) },
            onSuccess = { listDuiVoiceBoxSuccess(it, success) },
            onError = { listDuiVoiceBoxFail(it, fail) },
        )
    }

    //会议开始获取绑定的场景
    fun meetingSceneList(
        mRequestAgendaDto: RequestAgendaDto,
        success: MutableLiveData<List<CustomSceneDetailVo?>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The agenda request is sent whole.
        launchOnIO(
            api = { meetingSceneListRequest(mRequestAgendaDto) },
            onSuccess = { meetingSceneListSuccess(success, it) },
            onError = { meetingSceneListFail(fail, it) },
        )
    }

    /**
     * 保存和拉取通讯录
     */
    fun uploadAndGetPhoneBook(
        books: List<PhoneBookUserVo>?,
        success: MutableLiveData<List<MultiItemEntity>>,
        fail: MutableLiveData<ApiException>
    ) {
        // !! turns a null reply into an exception inside the block. The body is read with string()
        // in onSuccess, and an OkHttp ResponseBody can be read only once.
        launchOnIO(
            api = { com.belviro.android.vm.uploadAndGetPhoneBook(books)!! },
            onSuccess = { it: ResponseBody ->
                val fromJson = GsonUtils.fromJson(it.string(), PhoneBookTotalVo::class.java)
                if (fromJson.result == true) {
                    // The list is created even when resultInfo is null, but in that case nothing
                    // is posted.
                    val list = mutableListOf<MultiItemEntity>()

                    fromJson.resultInfo?.let {
                        // noFriends-待添加, friends-已添加, noUsers-可邀请
                        if (it.noFriends.isNullOrEmpty()) {
                            // The nested checks come down to one rule: if all three groups are
                            // empty an empty list is posted, and any other mix is grouped by
                            // dealAddressBook and posted.
                            if (it.friends.isNullOrEmpty()) {
                                if (it.noUsers.isNullOrEmpty()) {
                                    success.postValue(list)
                                } else {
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
                    // A result other than true is reported as a failure with code -1.
                    fail.postValue(ApiException("请求失败", -1, ""))
                }
            },
            onError = { postPhoneBookFailure(it, fail) }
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
        originlist: List<PhoneBookUserVo>?,
        friends: List<PhoneBookUserVo>?,
        noFriends: List<PhoneBookUserVo>?,
        noUsers: List<PhoneBookUserVo>?
    ) {
        //待添加
        if (!noFriends.isNullOrEmpty()) {
            // Each non-empty group gets a title item that shows its count.
            newlist.add(PhoneBookTitleVo("${noFriends.size}个好友待添加"))
        }
        noFriends?.forEachIndexed { index, _ ->
            noFriends[index].onLocalDevice = (originlist?.indexOf(noFriends[index]) ?: -1) > -1
            // index and totalCount give each item's place within its own group.
            noFriends[index].index = index
            noFriends[index].totalCount = noFriends.size
            // Pending contacts come first, then inviteable, then added.
            noFriends[index].userType = PhoneBookAdapter.USER_TYPE_TO_ADD
            newlist.add(noFriends[index])
        }

        //可邀请
        if (!noUsers.isNullOrEmpty()) {
            // For example, three inviteable contacts add a title for 3, then three items with
            // index 0 to 2 and totalCount 3.
            newlist.add(PhoneBookTitleVo("${noUsers.size}个好友可邀请"))
        }
        noUsers?.forEachIndexed { index, _ ->
            noUsers[index].onLocalDevice = (originlist?.indexOf(noUsers[index]) ?: -1) > -1
            noUsers[index].index = index
            noUsers[index].totalCount = noUsers.size
            noUsers[index].userType = PhoneBookAdapter.USER_TYPE_INVITEABLE
            newlist.add(noUsers[index])
        }

        //已添加
        if (!friends.isNullOrEmpty()) {
            // The added group is last.
            newlist.add(PhoneBookTitleVo("${friends.size}个好友已添加"))
        }
        friends?.forEachIndexed { index, _ ->
            friends[index].onLocalDevice = (originlist?.indexOf(friends[index]) ?: -1) > -1
            friends[index].index = index
            friends[index].totalCount = friends.size
            friends[index].userType = PhoneBookAdapter.USER_TYPE_ADDED
            newlist.add(friends[index])
        }
    }


    fun searchLoaclPhonebook(
        books: List<PhoneBookUserVo>?,
        success: MutableLiveData<List<MultiItemEntity>>
    ) {
        val newlist: MutableList<MultiItemEntity> = ArrayList()
        // Null or empty input posts an empty list.
        if (books.isNullOrEmpty()) {
            success.postValue(newlist)
            return
        }

        // Groups are rebuilt from the userType already on each item; items with any other userType
        // are left out.
        val friends = books.filter { it.userType == PhoneBookAdapter.USER_TYPE_ADDED }
        val noFriends = books.filter { it.userType == PhoneBookAdapter.USER_TYPE_TO_ADD }
        val noUsers = books.filter {
            it.userType == PhoneBookAdapter.USER_TYPE_INVITEABLE
        }
        // filter never returns null, so these checks only test for empty groups.
        if (noFriends.isNullOrEmpty() && friends.isNullOrEmpty() && noUsers.isNullOrEmpty()) {
            success.postValue(newlist)
            return
        }
        // dealAddressBook rewrites index, totalCount and onLocalDevice. originlist is books
        // itself, so onLocalDevice becomes true for every item.
        dealAddressBook(newlist, books, friends, noFriends, noUsers)
        success.postValue(newlist)


    }

    fun findByLayer(
        isAccountAgent: Boolean,
        areaLayer: String?,
        areaName: String?,
        success: MutableLiveData<AreaServerVo>
    ) {

        // Names the package-level findByLayer in full; isAccountAgent affects only that request.
        launchOnIO(
            { com.belviro.android.vm.findByLayer(isAccountAgent, areaLayer) },
            {
                success.value = it
            }) {
            // Any failure posts a fallback built from the layer and name that were passed in, and
            // nothing reaches an error LiveData.
            val areaServerVo = AreaServerVo()
            areaServerVo.areaLayer = areaLayer
            areaServerVo.areaName = areaName
            success.value = areaServerVo
        }

    }

    fun getAdBannerList(
        success: MutableLiveData<List<AdBannerVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The zero-argument getAdBannerList here is the package-level request.
        launchOnIO(
            {
                getAdBannerList()
            },
            {
                getAdBannerListSuccess(success, it)
            }) {
            // The new exception keeps only the message, so the original code is lost; a null
            // message becomes the fallback text.
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun getAirConditionerInfo(
        controlId: String?,
        success: MutableLiveData<AirTemplateDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                // This local shadows the class property of the same name; both come from
                // getApiService.
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.getAirConditionerInfo(controlId).data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun matchingControlKey(
        controlId: String?,
        success: MutableLiveData<RCUStudyDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // controlId may be null.
                apiService.matchingControlKey(controlId).data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun keyAirConditionerControl(
        airTemplateDto: AirTemplateDto?,
        success: MutableLiveData<RCUStudyDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                apiService.keyAirConditionerControl(airTemplateDto).data()
            },
            {
                // With a learnKey set, the reply is stored on the template as extLearnKey before
                // success is assigned.
                if (airTemplateDto?.learnKey != null) {//新增红外遥遥控基础信息
                    airTemplateDto.extLearnKey = it
                }
                success.value = it
            }) {
            if (airTemplateDto?.learnKey != null) {
                // With a learnKey set, success is reset to null before fail is written.
                success.value = null
            }
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun keyAirControlPanel(
        airTemplateDto: QuickAddInstructParam?,
        success: MutableLiveData<QuickAddInstructParam>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                keyAirControlPanelRequest(airTemplateDto)
            },
            {
                // The panel item is posted in both outcomes; on failure fail follows.
                success.value = airTemplateDto
            }) {
            success.value = airTemplateDto
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun bulletinBoardAdd(
        param: List<QuickAddInstructParam>,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // The whole list of panel items is sent in one request.
                apiService.bulletinBoardAdd(param).data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun setFunctionKSD(
        param: ThermostatParam,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // Delegates to setFunctionKSDRequest, which does its own service lookup.
                setFunctionKSDRequest(param)
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun setFunctionKSD(
        param: ThermostatParam,
        item: QuickAddInstructParam,
        success: MutableLiveData<QuickAddInstructParam>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                setFunctionKSDRequest(param)
            },
            {
                // Posts the panel item that was passed in, not the reply.
                success.value = item
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun addSeriousAlarm(
        param: AddSeriousAlarmVo,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // The alarm body is sent whole.
                apiService.addSeriousAlarm(param).data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun getSeriousAlarmDetail(
        deviceId: String,
        deviceType: Int,
        success: MutableLiveData<SMDeviceDetailDto>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // deviceType is sent with the id to select the detail.
                apiService.getSeriousAlarmDetail(deviceId, deviceType).data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun listSeriousAlarm(
        schemeId: String?, pageNum: Int,
        success: MutableLiveData<ListSeriousAlarmVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // Paged by pageNum; schemeId may be null.
                listSeriousAlarmPage(schemeId, pageNum)
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun deleteSeriousAlarm(
        id: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // The reply, typed Any, is assigned.
                apiService.deleteSeriousAlarm(id).data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun unreaDseriousAlarmList(
        schemeId: String,
        success: MutableLiveData<List<UnreadSeriousAlarmListVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // Inside the block this one-argument call is the package-level request, not this
                // member.
                unreaDseriousAlarmList(schemeId)
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun updateReadStatus(
        schemeId: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // ReadStatusRequest is a factory invoked with ().
                ReadStatusRequest(schemeId)()
            },
            {
                success.value = it
            }) {
            // success is reset to null before fail is written.
            success.value = null
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun ifCertification(
        success: MutableLiveData<Boolean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // The Boolean reply is assigned as it is.
                apiService.ifCertification().data()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun dataTrafficList(
        success: MutableLiveData<List<DataTrafficVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // The zero-argument dataTrafficList here is the package-level request.
                dataTrafficList()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun dataTrafficCheckNewData(
        time: Long,
        success: MutableLiveData<Boolean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // time is a Long passed on unchanged.
                dataTrafficCheckNewData(time)
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun dataTrafficStatistics(
        success: MutableLiveData<DataTrafficStatisticVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // requestDataTrafficStatistics takes no arguments.
                requestDataTrafficStatistics()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    fun getDataTrafficAuthority(
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // Unlike the data traffic calls above, this one uses the toasting launcher.
                fetchDataTrafficAuthority()
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /***
     * 精准用户获取用户基础画像列表
     */
    fun getAccurateUsersInfo(
        accurateListRequestBean: AccurateListRequestBean,
        success: MutableLiveData<List<AccurateListVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The one-argument call is the package-level request; a helper posts the list.
        launchOnIO(
            { getAccurateUsersInfo(accurateListRequestBean) },
            {
                getAccurateUsersInfoSuccess(success, it)
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 获取用户画像详情
     */
    fun getUserDetails(
        loginUserName: String,
        userName: String?,
        phone: String?,
        success: MutableLiveData<List<AccurateDetailListVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // The block returns the raw response, and data() is only called in the success
                // callback.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getUserDetails(loginUserName, userName, phone)
            },
            {
                // Unwrapped and posted with postValue, unlike editUserDetails, which assigns
                // value.
                success.postValue(it.data())
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 修改用户画像详情
     */
    fun editUserDetails(
        loginUserName: String,
        userName: String?,
        phone: String?,
        id: String?,
        nickName: String?,
        email: String?,
        remark: String?,
        userLabel: String?,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // All eight profile values are sent in this order; only loginUserName is non-null.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .editUserDetails(
                        loginUserName,
                        userName,
                        phone,
                        id,
                        nickName,
                        email,
                        remark,
                        userLabel
                    )
            },
            {
                // data() is called here as well, after the block has returned.
                success.value = it.data()
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 根据设备id分页查询一组设备的消息记录
     */
    fun getMsgInfoRecord(
        currentPage: Int,
        pageSize: Int,
        deviceIds: String?,
        msgInfoType: Int,
        success: MutableLiveData<WLVo>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // deviceIds is one String that may be null.
                loadMsgInfoRecord(currentPage, pageSize, deviceIds, msgInfoType)
            },
            {
                success.value = it
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 获取用户基础画像图表数据
     */
    fun chartDataAnalyse(
        success: MutableLiveData<BigUserGenderChartBean>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // A null login user name is sent as an empty string.
                val data = RetrofitBfManager.getApiService(RequestService::class.java)
                    .chartDataAnalyse(NewApplication.instance.loginUserName ?: "").data()
                //单独赋值一下用户基本信息的属性
                UserBaseData(data)
                // UserBaseData has already added the chart fields to this object.
                data
            },
            {
                success.postValue(it)
            }) {
            fail.value = ApiException(it.message ?: "网络开小差")
        }

    }

    /**
     * 获取财务数据列表
     */
    fun financialDataList(
        success: MutableLiveData<List<BigFinancialBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The zero-argument financialDataList is the package-level request.
            financialDataList()
        },{
                success.postValue(it)
            }){
                fail.value = ApiException(it.message ?: "网络开小差")
            }
        }

    fun getDetailConnections(
        areaLayer: String,
        success: MutableLiveData<BigDetailConnections>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            {
               // areaLayer is the only value sent.
               fetchDetailConnections(
                   areaLayer
                   )
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun storeEffectTopProductList(
        success: MutableLiveData<List<DataCommodityBean>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // Same pattern as getDetailConnections but through launchOnIONoToast.
        // Results and failures still arrive only through the two LiveData objects.
        launchOnIONoToast(
            {
                // The helper takes no arguments.
                requestRepoStoreEffectTopProductListRequest()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun dataAnalyse(
        success: MutableLiveData<DataAnalyseBean>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIONoToast(
            {
                // Sends the login user name, or an empty string when it is null.
                val serviceApi = RetrofitBfManager.getApiService(RequestService::class.java)
                serviceApi.dataAnalyse(
                    NewApplication.instance.loginUserName ?: "",
                ).data()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deviceInfo(
        success: MutableLiveData<List<SMDeviceDto>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIONoToast(
            {
                // Same user-name fallback as dataAnalyse.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .deviceInfo(NewApplication.instance.loginUserName ?: "")
                    .data()
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun chartPassengerFlow(
        startTime: Long?,
        endTime: Long?,
        success: MutableLiveData<BigDataChartPassengerFlowBean>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIONoToast(
            {
                // Both times may be null; the chart is built before the value reaches success.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .chartPassengerFlow(
                        NewApplication.instance.loginUserName ?: "",
                        startTime,
                        endTime
                    ).data().run {
                        // Adds combinedChartWrap to the reply and returns it unchanged otherwise.
                        PassengerFlow(this)
                        this
                    }
            },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    private fun PassengerFlow(origin: BigDataChartPassengerFlowBean) {
        // Two fixed colours for the two bar series.
        val colorLeft = Color.parseColor("#389FFE")
        val colorRight = Color.parseColor("#83EBD7")
        val cambinedChart = CombinedChartWrap()
        // The x labels are handed to the chart unchanged.
        cambinedChart.xAxisList = origin.xaxisList

        // The loop runs over the x labels and reads yaxisList at the same index, so yaxisList
        // needs at least as many items. For example, three labels give three points in each bar
        // series and in the line.
        val xaxisList = origin.xaxisList.size
        for (index in 0 until xaxisList) {
            cambinedChart.entriesBar.add(
                BarEntry(
                    index.toFloat(), origin.yaxisList[index].enterPassengerFlowNumber
                )
            )
            cambinedChart.entriesBarTwo.add(
                BarEntry(
                    index.toFloat(),
                    origin.yaxisList[index].passengerFlowNumber
                )
            )
            // The line series plots enterRatioString at the same x.
            cambinedChart.entries.add(
                Entry(
                    index.toFloat(),
                    origin.yaxisList[index].enterRatioString
                )
            )
        }

        cambinedChart.colorLeft = colorLeft
        cambinedChart.colorRight = colorRight
        origin.combinedChartWrap = cambinedChart
    }

    private fun UserBaseData(origin: BigUserGenderChartBean) {
        //性别
        val pieChartWrapSex = PieChartWrap()
        // Zero counts are left out, so a sex chart with no women has a single slice.
        if (origin.basicPropertyVo.sex.manNumber != 0) {
            pieChartWrapSex.colors.add(NewApplication.instance.resources.getColor(R.color.c52cca3))
            pieChartWrapSex.entries.add(
                PieEntry(
                    origin.basicPropertyVo.sex.manNumber.toFloat(),
                    ""
                )
            )
        }

        if (origin.basicPropertyVo.sex.womanNumber != 0) {
            pieChartWrapSex.colors.add(NewApplication.instance.resources.getColor(R.color.ce7ac68))
            pieChartWrapSex.entries.add(
                PieEntry(
                    origin.basicPropertyVo.sex.womanNumber.toFloat(),
                    ""
                )
            )
        }
        origin.basicPropertyVo.pieChartSex = pieChartWrapSex
        //用户类型
        val pieChartWrapUserType = PieChartWrap()
        // Five user types, each added only when non-zero and labelled in the chart.
        if (origin.basicPropertyVo.userType.whiteListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c7ccffe))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.whiteListCount.toFloat(),
                    "白名单"
                )
            )
        }

        if (origin.basicPropertyVo.userType.blackListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c9beb93))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.blackListCount.toFloat(),
                    "黑名单"
                )
            )
        }

        if (origin.basicPropertyVo.userType.vipListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c79e7e3))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.vipListCount.toFloat(),
                    "vip"
                )
            )
        }

        if (origin.basicPropertyVo.userType.commonListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.c7981e7))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.commonListCount.toFloat(),
                    "普通会员"
                )
            )
        }

        if (origin.basicPropertyVo.userType.strangerListCount != 0) {
            pieChartWrapUserType.colors.add(NewApplication.instance.resources.getColor(R.color.cdd84d9))
            pieChartWrapUserType.entries.add(
                PieEntry(
                    origin.basicPropertyVo.userType.strangerListCount.toFloat(),
                    "陌生人"
                )
            )
        }
        origin.basicPropertyVo.pieChartUserType = pieChartWrapUserType
        //胡须
        val pieChartWrapBearded = PieChartWrap()
        // The face charts and the age and sex chart are built only when analyseNumber is non-zero;
        // otherwise those fields keep their previous values.
        if (origin.faceAnalyseVo.analyseNumber != 0) {
            // Each face chart has two slices: analyseNumber first in grey, then the specific
            // count. For example, 100 analysed and 20 with a moustache give slices of 100 and 20.
            pieChartWrapBearded.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.analyseNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapBearded.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.mustacheNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapBearded.colors.add(NewApplication.instance.resources.getColor(R.color.dbdbdb))
            pieChartWrapBearded.colors.add(NewApplication.instance.resources.getColor(R.color.c52cca3))
            origin.faceAnalyseVo.mustachePieChartFace = pieChartWrapBearded
            //眼镜
            val pieChartWrapGlasses = PieChartWrap()
            pieChartWrapGlasses.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.analyseNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapGlasses.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.glassesNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapGlasses.colors.add(NewApplication.instance.resources.getColor(R.color.dbdbdb))
            pieChartWrapGlasses.colors.add(NewApplication.instance.resources.getColor(R.color.cf4ab57))
            origin.faceAnalyseVo.glassesPieChartFace = pieChartWrapGlasses
            //口罩
            val pieChartWrapMask = PieChartWrap()
            pieChartWrapMask.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.analyseNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapMask.entries.add(
                PieEntry(
                    origin.faceAnalyseVo.maskNumber.toFloat(),
                    ""
                )
            )
            pieChartWrapMask.colors.add(NewApplication.instance.resources.getColor(R.color.dbdbdb))
            pieChartWrapMask.colors.add(NewApplication.instance.resources.getColor(R.color.c69d1ff))
            origin.faceAnalyseVo.maskPieChartFace = pieChartWrapMask
            //用户情绪
            val pieChartEmotion = PieChartWrap()
            // The emotion colours are resolved once and used only for non-zero counts.
            val angerColor = NewApplication.instance.resources.getColor(R.color.hm_c_0096ff)
            val gladColor = NewApplication.instance.resources.getColor(R.color.ca1e6ce)
            val sorrowColor = NewApplication.instance.resources.getColor(R.color.ce8d676)
            val calmnessColor = NewApplication.instance.resources.getColor(R.color.cdea1e6)
            val amazedColor = NewApplication.instance.resources.getColor(R.color.c4dd3b9)

            if (origin.faceAnalyseVo.emotion.angerNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.angerNumber.toFloat(),
                        ""
                    )
                )
                pieChartEmotion.colors.add(angerColor)
            }

            if (origin.faceAnalyseVo.emotion.gladNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.gladNumber.toFloat(),
                        ""
                    )
                )
                pieChartEmotion.colors.add(gladColor)
            }

            if (origin.faceAnalyseVo.emotion.sorrowNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.sorrowNumber.toFloat(),
                        ""
                    )
                )
                pieChartEmotion.colors.add(sorrowColor)
            }

            if (origin.faceAnalyseVo.emotion.calmnessNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.calmnessNumber
                            .toFloat(), ""
                    )
                )
                pieChartEmotion.colors.add(calmnessColor)
            }

            if (origin.faceAnalyseVo.emotion.amazedNumber != 0) {
                pieChartEmotion.entries.add(
                    PieEntry(
                        origin.faceAnalyseVo.emotion.amazedNumber
                            .toFloat(), ""
                    )
                )
                pieChartEmotion.colors.add(amazedColor)
            }

            origin.faceAnalyseVo.emotion.emotionPieChartFace = pieChartEmotion
            //年龄与性别
            val colorLeft = Color.parseColor("#96AEFC")
            val colorRight = Color.parseColor("#FCD690")
            val xAxisList = origin.basicPropertyVo.ageAndSex.xaxisList
            val yaxisList = origin.basicPropertyVo.ageAndSex.yaxisList
            val cambinedChart = CombinedChartWrap()
            // Runs over the x labels and reads yaxisList at the same index, one pair of bars per
            // label.
            for (index in xAxisList.indices) {
                val man = yaxisList[index].manNumber.toFloat()
                val women = yaxisList[index].womanNumber.toFloat()
                cambinedChart.entriesBar.add(BarEntry(index.toFloat(), man))
                cambinedChart.entriesBarTwo.add(BarEntry(index.toFloat(), women))
            }
            cambinedChart.xAxisList = xAxisList
            cambinedChart.colorLeft = colorLeft
            cambinedChart.colorRight = colorRight
            origin.basicPropertyVo.cmbinedChartSex = cambinedChart
        }
        //警告设备
        val pieChartWarnDevice = PieChartWrap()
        // The warning device chart is built whether or not face analysis ran.
        if (origin.behaviorAnalyseVo.warnDevice.temperatureWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.temperatureWarnCount.toFloat(),
                    "测温一体机"
                )
            )
            val temperatureColor = NewApplication.instance.resources.getColor(R.color.ca1e6ce)
            pieChartWarnDevice.colors.add(temperatureColor)
        }

        if (origin.behaviorAnalyseVo.warnDevice.sensorWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.sensorWarnCount.toFloat(),
                    "传感器"
                )
            )
            val sensorColor = NewApplication.instance.resources.getColor(R.color.cb3cdff)
            pieChartWarnDevice.colors.add(sensorColor)
        }

        if (origin.behaviorAnalyseVo.warnDevice.cameraWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.cameraWarnCount.toFloat(),
                    "智能摄像机"
                )
            )
            val cameraCountColor = NewApplication.instance.resources.getColor(R.color.c6699ff)
            pieChartWarnDevice.colors.add(cameraCountColor)
        }

        if (origin.behaviorAnalyseVo.warnDevice.doorLockWarnCount != 0) {
            pieChartWarnDevice.entries.add(
                PieEntry(
                    origin.behaviorAnalyseVo.warnDevice.doorLockWarnCount.toFloat(),
                    "智能门锁"
                )
            )
            val doorLockCountColor = NewApplication.instance.resources.getColor(R.color.c52cca3)
            pieChartWarnDevice.colors.add(doorLockCountColor)
        }

        origin.behaviorAnalyseVo.warnPieChart = pieChartWarnDevice

    }

    /*
     * Request methods that run on the IO dispatcher and hand their results
     * to the given success and fail live data.
     */

    fun getCustomLabels(
        success: MutableLiveData<List<LabelData>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The labels come from fetchCustomLabels with no arguments.
        launchOnIONoToast(
            { fetchCustomLabels() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun addCustomLabels(
        label: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // One label string per call.
        launchOnIONoToast(
            { addCustomLabelsRequest(label) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deleteCustomLabels(
        label: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // Names the package-level deleteCustomLabels in full.
        launchOnIONoToast(
            { com.belviro.android.vm.deleteCustomLabels(label) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun bindingLabelForUsers(
        addLabelQuery: AddLabelQuery,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The query object is sent whole.
        launchOnIONoToast(
            { bindingLabelRequest(addLabelQuery) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun checkExpire(
        success: MutableLiveData<ChciStatusVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // Posts the ChciStatusVo.
        launchOnIONoToast(
            { checkExpireRemote() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getAnnualFee(
        code: String,
        proType: String,
        success: MutableLiveData<AnnualFeeVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // code and proType pick the fee record.
        launchOnIONoToast(
            { fetchAnnualFee(code, proType) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getUserAuthorityInfo(
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The reply is typed Any.
        launchOnIONoToast(
            { requestUserAuthorityInfo() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun claimCheck(
        success: MutableLiveData<ClaimCheckVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // No arguments; posts a ClaimCheckVo.
        launchOnIONoToast(
            { claimCheckRequest() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun listClaim(
        kqLayer: String,
        longitude: Double,
        latitude: Double,
        success: MutableLiveData<List<ClaimVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The layer and coordinates are sent to list claims near that point.
        launchOnIONoToast(
            { listClaimRequest(kqLayer, longitude, latitude) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun localLabelStoreList(
        param: StoreListParam,
        success: MutableLiveData<StoreListVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // Toasting launcher, unlike the claim calls around it.
        launchOnIO(
            { localLabelStoreListRequest(param) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun addStoreViews(id: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        // id is the only value sent.
        launchOnIONoToast(
            { addStoreViewsRequest(id) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getProductByStoreId(
        userName: String,
        success: MutableLiveData<List<MallBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        // userName selects the products.
        launchOnIONoToast(
            { apiService.getProductByStoreId(userName).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun enterpriseUsccExist(
        enterpriseUscc: String,
        success: MutableLiveData<Boolean>,
        fail: MutableLiveData<ApiException>
    ) {
        // The Boolean reply is posted as it is.
        launchOnIONoToast(
            { enterpriseUsccExistRequest(enterpriseUscc) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun claim(
        param: ClaimCheckVo?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The error helper also gets success, so a failure can write to either.
        launchOnIONoToast(
            { claimRequest(param) },
            { success.postValue(it) },
            { postClaimError(it, success, fail) }
        )
    }

    fun getDetailTreeBush(
        recordId: String,
        success: MutableLiveData<ShoppingDetail>,
        fail: MutableLiveData<ApiException>
    ) {
        // recordId selects the detail.
        launchOnIONoToast(
            { fetchDetailTreeBush(recordId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getProductByCategoryName(
        categoryName: String,
        searchKey: String,
        success: MutableLiveData<List<MallBean?>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The element type is nullable.
        launchOnIONoToast(
            { apiService.getProductByCategoryName(categoryName, searchKey).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun saveOrUpdateStatus(
        param: SelfCardStatusVo,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // As with claim, the failure helper gets both LiveData objects.
        launchOnIONoToast(
            { com.belviro.android.vm.saveOrUpdateStatus(param) },
            { success.postValue(it) },
            { saveOrUpdateStatusResult(it, success, fail) }
        )
    }

    fun receiveIntegralCoupon(
        couponId: Int,
        finalFaceValue: Double,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // ReceiveIntegralCouponCall is a factory given the coupon id and face value.
        launchOnIONoToast(
            { ReceiveIntegralCouponCall(couponId, finalFaceValue)() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getIntegral(
        success: MutableLiveData<GetPayInfoDto>,
        fail: MutableLiveData<ApiException>
    ) {
        // No arguments.
        launchOnIONoToast(
            { fetchIntegral() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun schemeUserLogListUser(
        param: IotRecordQueryBean,
        success: MutableLiveData<List<IotRecordDaTaBean>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The query bean is sent whole.
        launchOnIONoToast(
            { schemeUserLogListUserRequest(param) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getCollectRecords(param: CollectRecordBean, success: MutableLiveData<TotalRecordBean>, fail: MutableLiveData<ApiException>) {
        // Posts the TotalRecordBean.
        launchOnIONoToast(
            { fetchCollectRecords(param) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getListUser(
        schemeId: String,
        success: MutableLiveData<List<SharePeopleDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        // Lists the users of one scheme.
        launchOnIONoToast(
            { fetchListUser(schemeId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deleteListUser(
        schemeId: String,
        userName: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The request object is built and run with execute().
        launchOnIONoToast(
            { DeleteListUserRequest(schemeId, userName).execute() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun collectUserIdentity(
        schemeId: String,
        userName: String,
        type: Int,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // type moves to the first position in the helper call.
        launchOnIONoToast(
            { collectUserIdentityRequest(type, schemeId, userName) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getRpInfo(joinId: String, success: MutableLiveData<RpInfoVo>, fail: MutableLiveData<ApiException>) {
        // The toasting launcher is used.
        launchOnIO(
            { fetchRpInfo(joinId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * success is MutableLiveData<Any>, so a null result from changeRpInfoBlock is posted as it
     * is.
     */
    fun changeRpInfo(rpInfoVo: RpInfoVo, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) {
        launchOnIO(
            { requestChangeRpInfo(rpInfoVo) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun registerPassword(success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) {
        // Names the package-level registerPassword in full.
        launchOnIO(
            { com.belviro.android.vm.registerPassword() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun userCertification(
        realName: String,
        identityCard: String,
        frontIdCardUrl: String?,
        backIdCardUrl: String?,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        // The card image URLs may be null.
        launchOnIONoToast(
            { userCertificationRequest(realName, identityCard, frontIdCardUrl, backIdCardUrl) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getPpList(
        areaLayer: String,
        pageNum: Int,
        success: MutableLiveData<PpListVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // The page size is fixed at 10; only pageNum varies.
        launchOnIONoToast(
            { apiService.getPpList(areaLayer, pageNum, 10).data() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun getEehList(
        areaLayer: String,
        pageNum: Int,
        success: MutableLiveData<EehListVo>,
        fail: MutableLiveData<ApiException>
    ) {
        // getEehListData takes the layer and page number.
        launchOnIONoToast(
            { getEehListData(areaLayer, pageNum) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun superviseInfoGetList(
        pageNo: Int,
        pageSize: Int,
        areaLayerReception: String?,
        success: MutableLiveData<SuperviseInfoGetListBean>,
        fail: MutableLiveData<ApiException>
    ) {
        // areaLayerReception may be null.
        launchOnIONoToast(
            { requestRepoSuperviseInfoGetListRequest(pageNo, pageSize, areaLayerReception) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun listVillage(
        pageNum: Int,
        pageSize: Int,
        areaLayer: String?,
        success: MutableLiveData<VillageInfoGetListBean>,
        fail: MutableLiveData<ApiException>
    ) {
        // Paged like superviseInfoGetList.
        launchOnIONoToast(
            { requestListVillage(pageNum, pageSize, areaLayer) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    // Starts the network requests and passes their results or errors to LiveData.

    /**
     * 价值排名列表
     */
    fun valueRankingList(pageNum:Int,pageSize:Int,areaLayer:String?, success: MutableLiveData<ValueRankingListBean>, fail: MutableLiveData<ApiException>){
        // The trailing semicolon after the call changes nothing.
        launchOnIONoToast(
            { apiService.valueRankingList(pageNum,pageSize,areaLayer).data() },
            { success.value = it },
            { fail.value = it });
    }

    /**
     * 头条广告列表
     */
    fun topLineAdList(currentPage:Int , success: MutableLiveData<TopInfoList>, fail:
    MutableLiveData<ApiException>){
        // Only the page number is sent.
        launchOnIONoToast(
            { topLineAdListRequest(currentPage) },
            { success.value = it },
            { fail.value = it }
        );
    }


    /**
     * 通过区域层级查询区域信息
     */
    fun findByLayerNew(areaLayer:String,success: MutableLiveData<AreaServerVo>, fail: MutableLiveData<ApiException>){
        // Looks up area information by layer.
        launchOnIO(
            { apiService.findByLayerNew(areaLayer).data() },
            { success.value = it },
            { fail.value = it })

    }

    /**
     * 查询搜索列表
     */

    fun searchList(data : BoutiqueQueryBean,success: MutableLiveData<PortalSearchListBean>, fail: MutableLiveData<ApiException>){
        // The one-argument searchList is the package-level request, not this member.
        launchOnIO(
            { searchList(data) },
            { success.value = it },
            { fail.value = it })
    }
    fun getAllBrand(pageNo: Int, success: MutableLiveData<GetAllBrandListBean>, fail: MutableLiveData<ApiException>){
        // Only the page number is sent.
        launchOnIO({ getAllBrandPage(pageNo) },{ success.value = it },{ fail.value = it })
    }

    fun kqByDomain(domain:String,success: MutableLiveData<GetKqByDomainBean>,fail:MutableLiveData<ApiException>){
        // The domain is the only value sent.
        launchOnIO({ apiService.kqByDomain(domain).data() },{ success.value = it },{ fail.value = it })
    }


    /**
     * 机器人检查
     * @param deviceType 设备类型
     * @param devid 设备ID
     */
    fun robotChek(deviceType: Int, devid: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>){
        // deviceType and devid are sent in that order.
        launchOnIO({ apiService.robotChek(deviceType,devid).data() },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人添加
     * @param schemeId 解决方案ID
     * @param deviceType 设备类型
     * @param devid 设备ID
     */
    fun robotAdd(schemeId: Int, deviceType: Int, devid: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>){
        // schemeId is an Int here, unlike the String scheme ids elsewhere.
        launchOnIO({ apiService.robotAdd(schemeId,deviceType,devid).data() },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人修改位置
     * @param id 监控项id
     * @param positionId  位置ID
     */

    fun robotUpdatePosition(id:String,positionId:String,success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>){
        // id and positionId are both Strings.
        launchOnIO({ apiService.robotUpdatePosition(id,positionId).data() },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人删除
     * @param id  监控项目
     */
    fun robotDelete(id:String,success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>){
        // Deletes by id; the reply is typed Any.
        launchOnIO({ apiService.robotDelete(id).data() },{ success.value = it },{ fail.value = it })
    }

    /**
     * 修改机器人名称
     * @param id  监控项目
     * @param name 机器人名称
     */
    fun robotUpdateName(id: String, name: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>){
        // Sends id then name.
        launchOnIO({ apiService.robotUpdateName(id,name).data() },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人详情
     * @param id 设备ID
     */
    fun robotDetail(id: String, success: MutableLiveData<SMDeviceDetailDto>, fail: MutableLiveData<ApiException>){
        // The detail comes back as SMDeviceDetailDto.
        launchOnIO({ apiService.robotDetail(id).data() },{ success.value = it },{ fail.value = it })
    }

    /**
     * 查询监管区域
     * @param fatherLayer 父级层级id
     */
    fun getSuperviseArea(fatherLayer: String, success: MutableLiveData<MutableList<HmCRegionVo>>, error: MutableLiveData<ApiException>
    ){
        // Uses an error parameter in place of fail, with the no-toast launcher.
        launchOnIONoToast({ apiService.getSuperviseArea(fatherLayer).data() },{ success.value = it },{ error.value = it })
    }


    /**
     *
     *  历史列表查询
     * @param pointId 点位id
     * @param pageNo 页码
     * @param areaLayer 区域层级
     */
    fun getArHistoryList(pageNo: Int, areaLayer: String, pointId: String?, success: MutableLiveData<ArHistoryVo>, error: MutableLiveData<ApiException>
    ){
        // The helper takes pointId first, then pageNo and areaLayer.
        launchOnIONoToast({ fetchArHistoryList(pointId,pageNo,areaLayer) },{ success.value = it },{ error.value = it })
    }

    /**
     * 根据用户名获取角色信息
     */
    fun getRoleInfoByUserName( success: MutableLiveData<MutableList<RmIeVo>>, error: MutableLiveData<ApiException>){
        // No arguments.
        launchOnIO({ fetchRoleInfoByUserName() },{ success.value = it },{ error.value = it })
    }

    /**
     * rmlist 获取地图点位列表
     */
    fun getRmList(rmMapParam:RmMapParam, success: MutableLiveData<RmMapPVo>, error: MutableLiveData<ApiException>){
        // Shares parameter and result types with getRmMap but calls a different fetch helper.
        launchOnIO({ fetchRmList(rmMapParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 获取地图点位信息
     */
    fun getRmMap(rmMapParam:RmMapParam, success: MutableLiveData<RmMapPVo>, error: MutableLiveData<ApiException>){
        // Same types as getRmList.
        launchOnIO({ fetchRmMap(rmMapParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 获取闸坝列表
     */
    fun getEwList(ewParam:EwParam,success: MutableLiveData<EwMpVo>,error: MutableLiveData<ApiException>){
        // The EwParam is sent whole.
        launchOnIO({ apiService.getEwList(ewParam).data() },{ success.value = it },{ error.value = it })
    }

    /**
     * 记录信息，若有问题，则为问题信息
     */
    fun getListRecordOrException(rmMapParam: RmMapParam, success: MutableLiveData<RmMapPVo>, error: MutableLiveData<ApiException>){
        // The same RmMapParam with a third fetch helper.
        launchOnIO({ fetchListRecordOrException(rmMapParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 异常上报接口
     */
    fun abnormalReport(mBody: ArParam, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>){
        // The report body is sent whole.
        launchOnIO({ abnormalReportRequest(mBody) },{ success.value = it },{ error.value = it })
    }

    /**
     * 打卡
     */
    fun addClock(mBody: PunchClockPt, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>){
        // The clock body is sent whole.
        launchOnIO({ addClockRequest(mBody) },{ success.value = it },{ error.value = it })
    }

    /**
     * 点位详情
     */
    fun detailPoint(pointId:String,success: MutableLiveData<DetailPointBean>,error: MutableLiveData<ApiException>){
        // Loads one point by id.
        launchOnIO({ apiService.detailPoint(pointId).data() },{ success.value = it },{ error.value = it })
    }

    /**
     * 添加设备
     */
    fun deviceAdd(body:MonitorDeviceAddParam,success: MutableLiveData<Any>,error: MutableLiveData<ApiException>){
        // The device body is sent whole.
        launchOnIO({ deviceAddRequest(body) },{ success.value = it },{ error.value = it })
    }

    /**
     * 设备列表
     */
    fun monitorDeviceList(pointId:String,success:
    MutableLiveData<MutableList<MonitorDeviceAddParam>>
                          ,error: MutableLiveData<ApiException>){
        // Lists the devices of one point.
        launchOnIO({ apiService.monitorDeviceList(pointId).data() },{ success.value = it },{ error.value = it })
    }
    /**
     * 获取设备信息
     */
    fun getDeviceDetail(id:String,success:
    MutableLiveData<MonitorDeviceAddParam>
                        ,error: MutableLiveData<ApiException>){
        // Loads one device by id.
        launchOnIO({ apiService.getDeviceDetail(id).data() },{ success.value = it },{ error.value = it })
    }

    /**
     * 设备编辑
     */
    fun deviceEdit(body: MonitorDeviceAddParam,success: MutableLiveData<Any>,error: MutableLiveData<ApiException>){
        // Same body type as deviceAdd.
        launchOnIO({ deviceEditRequest(body) },{ success.value = it },{ error.value = it })
    }

    /**
     * 设备删除
     */
    fun deviceDelete(id:String,success: MutableLiveData<Any>,error: MutableLiveData<ApiException>){
        // Deletes by id.
        launchOnIO({ apiService.deviceDelete(id).data() },{ success.value = it },{ error.value = it })
    }

    /**
     * 支持普通设备
     * @param isIot 是否是IOT设备
     */
    fun deviceLogListFlowLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize:
    Int,isIot: Boolean,success: MutableLiveData<List<FlowSensorDto>>
                             ,error: MutableLiveData<ApiException>){
        launchOnIO({
            // isIot picks between two endpoints that take the same arguments and return the same
            // type.
            if (isIot) apiService.enviDeviceListFlowLog(deviceId,beginDate,endDate,pageNum,pageSize).data()
            else apiService.deviceLogListFlowLog(deviceId,beginDate,endDate,pageNum,pageSize).data()
        },{ success.value = it },{ error.value = it })
    }


    /**
     * 支持普通设备
     * @param isIot 是否是IOT设备
     */
    fun deviceLogListWaterLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize:
    Int,isIot: Boolean,success: MutableLiveData<List<WaterSensorDto>>
                              ,error: MutableLiveData<ApiException>){
        launchOnIO({
            // Same isIot choice for the water log.
            if (isIot) apiService.enviDeviceListWaterLog(deviceId,beginDate,endDate,pageNum,pageSize).data()
            else apiService.deviceLogListWaterLog(deviceId,beginDate,endDate,pageNum,pageSize).data()
        },{ success.value = it },{ error.value = it })
    }

    /**
 * 查询点位下的打卡记录列表
 */
fun getPatroldetailClockRecorders(pageNo: Int,pointId:String,success: MutableLiveData<ClochRecordHistoryBean>,error: MutableLiveData<ApiException>){
    // The member's indentation differs from the rest, which has no effect in Kotlin; the
    // two-argument call is the package-level request.
    launchOnIO({ getPatroldetailClockRecorders(pageNo,pointId) },{ success.value = it },{ error.value = it })
}


    /**
     * 打卡记录
     * @param areaLayer 层级id
     */
    fun getClockHistory(pageNo: Int, areaLayer: String, success: MutableLiveData<ClochRecordHistoryBean>
                        , error: MutableLiveData<ApiException>){
        // Page number and layer are sent.
        launchOnIO({ fetchClockHistory(pageNo,areaLayer) },{ success.value = it },{ error.value = it })
    }

    /**
     * 打卡记录点位记录详情
     */
    fun getPatrolClockDetailPoint(pointId:String,success: MutableLiveData<ClockRecordBean>
                                  , error: MutableLiveData<ApiException>){
        // The one-argument call is the package-level request.
        launchOnIO({ getPatrolClockDetailPoint(pointId) },{ success.value = it },{ error.value = it })
    }


    //水位流量最近12小时记录列表
    fun getListFlow12HLog(
        type: Int,
        pageNum: Int,
        pointId: String,
        success: MutableLiveData<List<ListFlow12HLogBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // postValue is used here rather than assigning value.
        launchOnIO({
            fetchListFlow12HLog(pointId)
        },{
            success.postValue(it)
        }, {
            error.postValue(it)
        }
        )
    }
    ///联动指挥平台定时或触发反馈
    fun getCommandCenterGetLive(
        areaLayer: String,
        success: MutableLiveData<GetLiveData>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
           // Sends only areaLayer.
           apiService.getCommandCenterGetLive(areaLayer).data()
        }, {
            success.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    ///打卡历史记录
    fun getPointClockList(
        areaLayer: String ,curLongitude: Double, curLatitude: Double,
        success: MutableLiveData<List<ClockRecordBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The path carries the login user name as a query value, and the same name is passed
            // again as an argument; a null name is left empty in the path.
            apiService.getPointClockList("hmcsRiverMonitor/patrolClock/listMy?loginUserName=${NewApplication.instance.loginUserName ?: ""}", areaLayer, curLongitude, curLatitude, NewApplication.instance.loginUserName).data()
        }, {
            success.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    ///巡河上报详情接口
    fun getEwDetail(
        id: String, userName: String, areaLayer: String,
        success: MutableLiveData<EwMpVo.EwmVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // RequestRepoGetEwDetailRequest is a factory invoked with ().
            RequestRepoGetEwDetailRequest(id, userName, areaLayer)()
        }, {
            success.postValue(it)
        }, {
            error.postValue(it)
        })

    }

    ///巡河我的上报
    fun getMyReporting(
        mParam: MeParam,
        success: MutableLiveData<EwMpVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The MeParam is sent whole.
            loadMyReporting(mParam)
        }, {
            success.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    ///巡河上报删除接口
    fun deleteReporting(
        id: String?,position: Int,
        success: MutableLiveData<Int>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            apiService.deleteReporting(id).data()
        }, {
            // On success the list position is posted; -1 on the same LiveData signals failure.
            success.postValue(position)
        }, {
            // -1 reaches success before the exception reaches error.
            success.postValue(-1)
            error.postValue(it)
        })
    }

    //我的台账
    fun getDr(
        drParam: DrParam,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The result is typed Any.
        launchOnIO({ fetchDr(drParam) },
            { success.postValue(it) },
            { error.postValue(it) })
    }
    //台账-签到
    fun pbaSign(
        drParam: PbaVo,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ apiService.pbaSign(drParam).data() },
            { success.postValue(it) },
            {
                // Failure first clears success with null (its observer only reloads the lists),
                // then posts the exception.
                success.postValue(null)
                error.postValue(it)
            })
    }
    //台账-今日值班信息
    fun pbaTodayList(
        success: MutableLiveData<List<PbaVo>>,
        error: MutableLiveData<ApiException>
    ) {
        // On failure error receives null, not the exception.
        launchOnIO({ pbaTodayList() },
            { success.postValue(it) },
            { error.postValue(null) })
    }

    //前日刊登信息
    fun pbaBeforeYesterdayList(pageNum: Int,
        success: MutableLiveData<PbaPvo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ pbaBeforeYesterdayList(pageNum) },
            { success.postValue(it) },
            {
                // As in pbaTodayList, error gets null on failure.
                error.postValue(null)
               })
    }

    //气象水文获取设备信息
    fun enviDeviceDetail(
        id: String,
        success: MutableLiveData<MonitorDeviceAddParam>,
        error: MutableLiveData<ApiException>
    ) {
        // Loads one device for the weather and hydrology screens.
        launchOnIO({ apiService.enviDeviceDetail(id).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }


    fun listWeatherOrSoil12HLog(
        deviceId: String,
        logType: String,
        success: MutableLiveData<List<WeatherOrSoil12HLogDto>>,
        error: MutableLiveData<ApiException>
    ) {
        // logType is a String here.
        launchOnIO({
            apiService.listWeatherOrSoil12HLog(deviceId, logType).data()
        },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //最近12小时记录
    fun enviDeviceListFlow12HLog(
        deviceId: String,
        success: MutableLiveData<List<ListFlow12HLogBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            apiService.enviDeviceListFlow12HLog(deviceId).data()

        },
            {
                // A null list is dropped: return@launchOnIO ends this callback without posting.
                if (it == null) return@launchOnIO

                success.postValue(it)
            }, {
                error.postValue(it)
            }
        )
    }

    //气象水文监测添加设备
    fun enviDeviceAdd(
    schemeId: String,deviceType: String,
       code: String, name: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // All four values are required Strings.
        launchOnIO({ apiService.enviDeviceAdd(schemeId,deviceType,code,name).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //气象水文监测编辑设备
    fun enviDeviceEdit(
       id: String, name: String?,positionId: String?,isOfflineNotice: String?,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Everything except id may be null.
        launchOnIO({ apiService.enviDeviceEdit(id, name,positionId,isOfflineNotice).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //气象水文监测编辑气象预警配置
    fun enviEditWeatherAlarmConfig(
        id: String,
        body: RadarEarlyWarningDto,
        success: MutableLiveData<RadarEarlyWarningDto>,
        error: MutableLiveData<ApiException>
    ) {
        // The config body is sent together with the device id.
        launchOnIO({ apiService.enviEditWeatherAlarmConfig(id, body).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }
    //气象水文监测获取气象预警配置
    fun enviGetWeatherAlarmConfig(
      id: String,
        type: Int,
        success: MutableLiveData<RadarEarlyWarningDto>,
        error: MutableLiveData<ApiException>
    ) {
        // The helper takes type before id.
        launchOnIO({ enviGetWeatherAlarmConfig(type, id) },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //气象水文监测查询设备雷达上报记录
    fun enviDeviceListWeatherLog(
      deviceId: String,beginDate: String,endDate: String,
         pageNum: Int,pageSize: Int,logType: String,
        type: Int,
        success: MutableLiveData<MutableList<WeatherStationHistoryBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // type goes first, then the remaining values in their original order.
        launchOnIO({ enviDeviceListWeatherLog(type,deviceId,beginDate,endDate,pageNum,pageSize,logType) },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //气象水文监测删除设备
    fun enviDeviceDelete(
        id: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Deletes by id.
        launchOnIO({ apiService.enviDeviceDelete(id).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    fun upFileMall(
        isImage: Boolean,
        filePath: String?,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<FileBean>,
        error: MutableLiveData<ApiException>
    ) {

        //创建文件
        val file = File(filePath)
        // The file is wrapped in a ProgressRequestBody, so callbacks can follow upload progress.
        val body = ProgressRequestBody(file, 1024 * 1024 * 1024, "multipart/form-data", callbacks)
        // The part list holds a single file part named file.
        val array: MutableList<MultipartBody.Part?> = ArrayList()
        var description: RequestBody? = null
        // A fixed text form field is sent as the description.
        description = "示例网专用其他无效".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        array.add(MultipartBody.Part.createFormData("file", file.name, body))
        // The upload path is handed to the service method at call time.
        val url = "hmfsMedia/waterMark/upload"
        launchOnIONoToast(
            {apiService.upFileMall(url, array, description).data()

                            },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    fun upFile(
        param: UpFileParam,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<UpFileVo>,
        error: MutableLiveData<ApiException>
    ) {
        // upFileSuccess gets the param and the non-null result; !! throws in the success callback
        // if the result is null.
        launchOnIONoToast(
            {
                upFileRequest(param, callbacks)
            },
            { upFileSuccess(param, success, it!!) },
            { error.postValue(it) })
    }

    //压缩
    fun upCompressFile(
        param: UpFileCompressParam,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<UpFileVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                // Names the package-level upCompressFile in full.
                com.belviro.android.vm.upCompressFile(param, callbacks)
            },
            { success.postValue(it) },
            { error.postValue(it) })
    }
    //可压缩可删除图片图片上传
    fun upMutableCompressFile(
        addPicVo: CardAddPicVo,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<CardAddPicVo>,
        error: MutableLiveData<ApiException>
    ) {
        // Same !! rule as upFile, with the picture object passed to the success helper.
        launchOnIONoToast(
            {
                upMutableCompressFileRequest(addPicVo, callbacks)
            },
            { upMutableCompressFileSuccess(addPicVo, success, it!!) },
            { error.postValue(it) })
    }

    //停止直播
    fun stopVirtual(
        token: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // On success null is posted; on failure the token goes to success before error gets the
        // exception.
        launchOnIO(
            { apiService.stopVirtual(token).data() },
            { success.postValue(null) },
            { success.postValue(token); error.postValue(it) })
    }

    //触发从直播
    fun startVirtual(
        words: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // The words are sent and the reply is posted.
        launchOnIO(
            { apiService.startVirtual(words).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //获取直播
    fun getAgentStatus(
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts a Boolean status.
        launchOnIONoToast(
            { requestAgentStatus() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    //广告状态查询
    fun getAdStatus(
        success: MutableLiveData<AdStatusVo>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts an AdStatusVo.
        launchOnIONoToast(
            { adStatusRequest() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    fun getChciList(
        areaLayer: String, searchStr: String?,
        success: MutableLiveData<MutableList<HdTerminalVo>>,
        error: MutableLiveData<ApiException>
    ) {
        // searchStr may be null.
        launchOnIO(
            { apiService.getChciList(areaLayer, searchStr).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }

    fun getAdDeviceList(
        areaLayer: String, userName: String, searchStr: String?,
        success: MutableLiveData<MutableList<AssociatedDevicesVo>>,
        error: MutableLiveData<ApiException>
    ) {
        // Lists the devices linked to an area and user.
        launchOnIO(
            { apiService.getAdDeviceList(areaLayer, userName, searchStr).data() },
            { success.postValue(it) },
            { error.postValue(it) })
    }


    fun getListSchemeGroup(success: MutableLiveData<List<ModuleChangePopBean>>, error: MutableLiveData<ApiException>) {
        // Assigns value, as the methods below do.
        launchOnIO(
            { fetchListSchemeGroup() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun updateDeviceAddress(mData:DeviceSelectAddressBean, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // The address bean is sent whole.
        launchOnIO(
            { updateDeviceAddressRequest(mData) },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAlarmWorkDTOListBean(mBody: AlarmWorkDTOListBean, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // The alarm work body is sent whole.
        launchOnIO(
            { requestAlarmWorkDTOListBean(mBody) },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAssociatedDevice(
        pointId: String,
        success: MutableLiveData<List<AssociatedDeviceListVo>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
                // Lists the devices linked to one point.
                apiService.getAssociatedDevice(pointId).data()
            },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cancelAssDevice(
        associateId:String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
                apiService.cancelAssDevice(associateId).data()
            },
            { success.value = it },
            {
                // On failure success also gets a value built from the exception by LCEEx, before
                // error is set.
                success.value = LCEEx(it)
                error.value =it
            }
        )
    }

    fun reportOrDisRoleList(
        areaLayer: String,
        userName: String,
        type: String,
        searchKey: String?,
        selectList:List<StaffVo>,
        success: MutableLiveData<List<MultiItemEntity>>,
        error: MutableLiveData<ApiException>
    ) {
        // Each root group is processed recursively before it is added, so the posted list holds
        // only the roots, each with its subtree attached.
        launchOnIO(
            {
                val list= ArrayList<StaffGroupDto>()
                val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
                val data = apiService.reportOrDisRoleList(areaLayer,userName, type, searchKey).data()
                for (currentGroup in data){
                    //为他们赋值
                    formatAllChildGroup(null,currentGroup,selectList)
                    list.add(currentGroup)
                }
                list
            },
            { success.value = it },
            { error.value = it }
        )
    }

    /**
     * Fills subItems and parent links through the whole subtree and marks selected members.
     */
    fun formatAllChildGroup(
        parentGroup: StaffGroupDto?,
        curGroup: StaffGroupDto,
        selectList:List<StaffVo>){
        // subItems gets child groups first, then members. For example, group A with child B and
        // members x and y gets [B, x, y].
        val subItems = java.util.ArrayList<MultiItemEntity>()

        curGroup.children?.let {
            if (it.isNotEmpty()){
                // The recursion goes as deep as the group tree.
                for (currentGroup in it){
                    currentGroup.parentGroup = curGroup
                    formatAllChildGroup(curGroup,currentGroup,selectList)
                }
                subItems.addAll(it)
            }
        }
        // A member is checked when its userName appears in selectList; checked flags already set
        // are never cleared here.
        for (devCurrent in curGroup.list){
            selectList.forEach {
                if(devCurrent.userName==it.userName){
                    devCurrent.checked=true
                }
            }
            devCurrent.parentGroup = curGroup
        }
        subItems.addAll(curGroup.list)

        // Roots get a null parent.
        curGroup.parentGroup = parentGroup
        curGroup.subItems = subItems
    }


    /**
     * Unlike formatAllChildGroup, child groups are neither visited nor added; subItems holds only
     * the members.
     */
    fun formatGroupOnly(
        parentGroup: StaffGroupDto?,
        curGroup: StaffGroupDto,
        selectList:List<StaffVo>){
        val subItems = java.util.ArrayList<MultiItemEntity>()

        curGroup.list?.let {
            if (it.isNotEmpty()){
                subItems.addAll(it)
            }
        }

        // Members are marked and linked exactly as in formatAllChildGroup.
        for (devCurrent in curGroup.list){
            selectList.forEach {
                if(devCurrent.userName==it.userName){
                    devCurrent.checked=true
                }
            }
            devCurrent.parentGroup = curGroup
        }
        curGroup.parentGroup = parentGroup
        curGroup.subItems = subItems
    }

    /**
     * 用户访问数据统计
     */
    fun getStaticsCollection(mData: CardStaisticsListBean, success: MutableLiveData<CardStaticsCollectionBean>, error: MutableLiveData<ApiException>) {
        // The statistics bean is sent whole.
        launchOnIO(
            { fetchStaticsCollection(mData) },
            { success.value = it },
            { error.value = it }
        )
    }

    /**
     * 用户数据统计
     */
    fun getStaticOutCollection(mData: CardStaisticsListBean, success: MutableLiveData<CardStaticsCollectionBean>, error: MutableLiveData<ApiException>) {
        // Same bean type with a different fetch helper.
        launchOnIO(
            { fetchStaticOutCollection(mData) },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getStaticsGetMenuItem(searchVal:String?,success: MutableLiveData<List<CardVisiteListBean>>, error: MutableLiveData<ApiException>) {
        // searchVal may be null.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getStaticsGetMenuItem(searchVal).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getStaticsCount(code: String?,userRoleCode: String?,success: MutableLiveData<CardStaticsCount>, error: MutableLiveData<ApiException>) {
        // Both codes may be null.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getStaticsCount(code,userRoleCode).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cdCreateLink(param:CdLinkParam,success: MutableLiveData<String>, error: MutableLiveData<ApiException>) {
        // Calls the one-argument file-level cdCreateLink; a null String from it is assigned to
        // success as it is.
        launchOnIO(
            { cdCreateLink(param) },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cdUpLink(param:CdLinkParam,success: MutableLiveData<String>, error: MutableLiveData<ApiException>) {
        // Calls the one-argument file-level cdUpLink, which sends an empty id when the param has
        // none.
        launchOnIO(
            { cdUpLink(param) },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getVisitSelfCardAccessList(currentPage: Int,pageSize: Int,selfCardId: String,type: Int,success: MutableLiveData<CardSelfCardAccessListBean>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            {
                // type moves to the front in the factory call.
                RequestRepoGetVisitSelfCardAccessList(type, currentPage, pageSize, selfCardId)()
            },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityCodeOutListMy(type: Int, currentPage: Int, pageSize: Int, dayType: Int?, startDay: String?, endDay: String?, searchVal:String?,success: MutableLiveData<CardSelfListBean>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            {
                // All seven filters are passed in their original order.
                fetchAuthorityCodeOutListMy(type, currentPage, pageSize,dayType, startDay, endDay,searchVal)
            },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityCheck(success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // The no-toast launcher is used.
        launchOnIONoToast(
            { RetrofitBfManager.getApiService(RequestService::class.java).getAuthorityCheck().data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityCodeOutDetail(id: String,success: MutableLiveData<CardSelfListItem>, error: MutableLiveData<ApiException>) {
        // Loads one entry by id.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getAuthorityCodeOutDetail(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getCardBg(success: MutableLiveData<List<CardStyleVo>>, error: MutableLiveData<ApiException>)  {
        // No arguments.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getCardBg().data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityRecovery(type: Int, id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  {
        // type and id are sent in that order.
        launchOnIO(
            { fetchAuthorityRecovery(type,id) },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getCreateExamineProcess(token: String, type: Int, success: MutableLiveData<CreateExamineProcessBean>, error: MutableLiveData<ApiException>)  {
        // token and type are sent.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getCreateExamineProcess(token, type).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun createExamine(codeIdentify: String, token: String?, success: MutableLiveData<ExamineVo>, error: MutableLiveData<ApiException>)  {
        // token may be null; the no-toast launcher is used.
        launchOnIONoToast(
            { RetrofitBfManager.getApiService(RequestService::class.java).createExamine(codeIdentify, token).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cancelExamine(token: String, success: MutableLiveData<ExamineVo>, error: MutableLiveData<ApiException>)  {
        // The reply is an ExamineVo.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).cancelExamine(token).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getCardAddCount(id: String, success: MutableLiveData<Int>, error: MutableLiveData<ApiException>)  {
        // The reply is an Int.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getCardAddCount(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun removeCardCount(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  {
        // The no-toast launcher is used.
        launchOnIONoToast(
            { RetrofitBfManager.getApiService(RequestService::class.java).removeCardCount(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cardBind(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  {
        // The reply is typed Any.
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).cardBind(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    // Request methods for cards, labels, help cupboards, goods and devices. Each
    // method hands its work to launchOnIO or launchOnIONoToast.

    // 卡片
    fun cardUnBind(success: MutableLiveData<List<SelfCard>>, error: MutableLiveData<ApiException>) {
        // Null results are dropped by ?.run, so success is written only for a non-null list; the
        // methods below use the same guard.
        launchOnIO({ apiService.cardUnBind().data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) })
    }

    fun getSelfCardAppointHistory(
        pageNum: Int,
        searchKey: String?,
        userName: String,
        type: Int,
        success: MutableLiveData<CardAnchorItemData>,
        error: MutableLiveData<ApiException>
    ) {
        // searchKey may be null.
        launchOnIO(
            { selfCardAppointHistory(pageNum, searchKey, userName, type) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getSelfCardAppointDelete(
        id: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // A null reply posts nothing.
        launchOnIO(
            { apiService.getSelfCardAppointDelete(id).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun createCard(
        param: SelfCard,
        success: MutableLiveData<SelfCard>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts the param that was sent, not the reply; on failure the param is attached to the
        // exception as card.
        launchOnIO(
            { requestCreateCard(param) },
            { it?.run { success.postValue(param) } },
            { error.postValue(it.apply { card = param }) },
        )

    }

    fun cardLabelSave(
        labelName: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Calls the service directly instead of the file-level cardLabelSave.
        launchOnIO(
            { apiService.cardLabelSave(labelName).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }


    fun tradeLayerLabelSearch(
        tradeLayer: String?,
        recommendedCategory: Int,
        success: MutableLiveData<List<CardLabel>>,
        error: MutableLiveData<ApiException>
    ) {
        // tradeLayer may be null.
        launchOnIO(
            { apiService.tradeLayerLabelSearch(tradeLayer, recommendedCategory).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getStarCount(
        selfCardId: String,
        success: MutableLiveData<StarCountVo>,
        error: MutableLiveData<ApiException>
    ) {
        // One card's star count.
        launchOnIO(
            { apiService.getStarCount(selfCardId).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun doLike(
        selfCardId: String,
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) {
        // isTrue on the exception records that a like failed; cancelLike sets it to false.
        launchOnIO(
            { apiService.doLike(selfCardId).data() },
            { it?.run { success.postValue(true) } },
            { error.postValue(it.apply { isTrue = true }) },
        )

    }

    fun cancelLike(
        selfCardId: String,
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) {
        // success gets true when the reply is non-null.
        launchOnIO(
            { apiService.cancelLike(selfCardId).data() },
            { it?.run { success.postValue(true) } },
            { error.postValue(it.apply { isTrue = false }) },
        )

    }

    fun headPicAndCount(
        selfCardId: String,
        success: MutableLiveData<CardPicNumVo>,
        error: MutableLiveData<ApiException>
    ) {
        // The reply is a CardPicNumVo.
        launchOnIO(
            { headPicAndCountRequest(selfCardId) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun cardLabel(
        success: MutableLiveData<List<CardLabelVo>>,
        error: MutableLiveData<ApiException>
    ) {
        // No arguments.
        launchOnIO(
            { cardLabelRequest() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun cardLabelApiGradeLabelSearch(
        labelCode: String?,
        labelName: String?,
        isAll: String?,
        recommendedCategory: String?,
        success: MutableLiveData<List<GradeLabelSearchBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // Calls the service directly instead of the file-level function of the same name; the four
        // filters go through unchanged.
        launchOnIO(
            { apiService.cardLabelApiGradeLabelSearch(labelCode, labelName,isAll,recommendedCategory).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    // 橱柜
    fun helpCupboardEdit(
        id: String,
        name: String?,
        positionId: String?,
        isOfflineNotice: String?,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Every field except id may be null.
        launchOnIO(
            { apiService.helpCupboardEdit(id, name, positionId, isOfflineNotice).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpCupboardAdd(
        schemeId: String,
        deviceType: String,
        code: String,
        name: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // All four values are required and non-null here, unlike helpCupboardEdit, where every
        // field but id may be null. On success the posted String is whatever non-null value the
        // service returns.
        launchOnIO(
            {
                // The four values are sent in parameter order.
                apiService.helpCupboardAdd(
                    schemeId,
                    deviceType,
                    code,
                    name
                ).data()
            },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpCupboardUpdateDetail(
        id: String,
        success: MutableLiveData<MonitorDeviceAddParam>,
        error: MutableLiveData<ApiException>
    ) {
        // The reply is a MonitorDeviceAddParam.
        launchOnIO(
            { apiService.helpCupboardUpdateDetail(id).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpCupboardUpdateDelete(
        id: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Deletes by id.
        launchOnIO(
            { apiService.helpCupboardUpdateDelete(id).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun hmcsHelpCupboardListCountApp(
        receiveUserId: String,
        success: MutableLiveData<AssistanceListCountApp>,
        error: MutableLiveData<ApiException>
    ) {
        // One receiving user's count.
        launchOnIO(
            { hmcsHelpCupboardListCountAppRequest(receiveUserId) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getEnterPriseUserMyAuthority(
        success: MutableLiveData<MutableList<HelpCupboardMyAuthority>>,
        error: MutableLiveData<ApiException>
    ) {
        // No arguments.
        launchOnIO(
            { apiService.getEnterPriseUserMyAuthority().data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun getHmcsHelpCupboardTaskListApp(
        dataBean: CupboardTaskQueryBean,
        success: MutableLiveData<AssistanceTaskListBean>,
        error: MutableLiveData<ApiException>
    ) {
        // The query bean is sent whole.
        launchOnIO(
            {  fetchCupboardTaskList(dataBean) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpWd(id: String, userType: Int, success: MutableLiveData<WdVo>, error: MutableLiveData<ApiException>) {
        // id and userType are sent in this order here.
        launchOnIO(
            { helpWdRequest(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )
    }

    fun helpWdList(id: String, userType: Int, success: MutableLiveData<MutableList<WdGoodVo>>, error: MutableLiveData<ApiException>) {
        // Same argument order as helpWd.
        launchOnIO(
            { helpWdListRequest(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpGood(id: String, userType: Int, success: MutableLiveData<WdGoodVo>, error: MutableLiveData<ApiException>) {
        // Names the package-level helpGood in full.
        launchOnIO(
            { com.belviro.android.vm.helpGood(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpUpdateGood(
        id: String,
        userType: Int,
        doorDirection: Int,
        restockedNum: Int,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The service call takes userType before id, the reverse of this method's parameter order.
        // Both are plain values, so swapping them would still compile, and the order must be kept
        // by hand.
        launchOnIO(
            { helpUpdateGoodRequest(userType, id, doorDirection, restockedNum) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpOneKey(
        id: String,
        userType: Int,
        doorDirection: Int,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // userType goes first here as well, before id and doorDirection.
        launchOnIO(
            { helpOneKeyRequest(userType, id, doorDirection) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpWdComplete(id: String, userType: Int, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // id first, then userType.
        launchOnIO(
            { helpWdCompleteRequest(id, userType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpScan(
        id: String,
        userType: Int,
        goodBarCode: String,
        success: MutableLiveData<WdGoodVo>,
        error: MutableLiveData<ApiException>
    ) {
        // Uses the no-toast launcher, unlike the other cupboard calls.
        launchOnIONoToast(
            { helpScanRequest(id, userType, goodBarCode) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun helpOpenDoor(id: String, userType: Int, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // userType goes before id in this service call, the reverse of the parameter order.
        launchOnIO(
            { helpOpenDoorRequest(userType, id) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun deviceOpsreboot(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        // The reply is typed Any.
        launchOnIO(
            { apiService.deviceOpsreboot(id).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun deviceTemperatureControl(
        id: String,
        temperature: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The temperature is sent as a String.
        launchOnIO(
            { apiService.deviceTemperatureControl(id, temperature).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun deviceOpsOpenDoor(
        id: String,
        deviceIndex: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // deviceIndex is sent as a String.
        launchOnIO(
            { apiService.deviceOpsOpenDoor(id, deviceIndex).data() },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun taskListUnFinishCountApp(
        receiveUserId: String, taskType: Int,
        success: MutableLiveData<ListUnFinishCountAppBean>,
        error: MutableLiveData<ApiException>
    ) {
        // This goes to hmcsHelpCupboardTaskListCountApp even though the method is named
        // taskListUnFinishCountApp. Callers must search for the service name, not this one.
        launchOnIO(
            {  taskListUnFinishCountAppRequest(receiveUserId, taskType) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )

    }

    fun authorityCodeSaveOrde(param: CdLinkParam,
                              success: MutableLiveData<CdCreateOrder>,
                              error: MutableLiveData<ApiException>
    ) {
        // The param is sent whole and a CdCreateOrder is posted.
        launchOnIO(
            {  authorityCodeSaveOrdeRequest(param) },
            { it?.run { success.postValue(this) } },
            { error.postValue(it) },
        )
    }


    fun getSeldaTorAuthLogin(
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // The success helper writes the String.
        launchOnIO( //请求体
            { fetchSeldaTorAuthLogin() },
            { onSeldaTorAuthLoginSuccess(success, it) },
            { error.value = it })
    }

    fun biochemicalTestingInsert(
        mBody: BiochemicalTestingBean,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The test body is sent whole.
        launchOnIO( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).biochemicalTestingInsert(mBody).data() },
            { success.value = it },
            { error.value = it })
    }

    fun biochemicalTestingGetList(
        type: Int,
        success: MutableLiveData<List<GreatHealList>>,
        error: MutableLiveData<ApiException>
    ) {
        // type selects the list.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).biochemicalTestingGetList(type).data() },
            { success.value = it },
            { error.value = it })
    }

    fun createNewSSOID(
        success: MutableLiveData<MySSoidBean>,
        error: MutableLiveData<ApiException>
    ) {
        // No arguments.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).createNewSSOID().data() },
            { success.value = it },
            { error.value = it })
    }

    fun getdeviceType(
        success: MutableLiveData<List<CommunityScreensBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // No arguments.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getdeviceType().data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 报警列表查询
     */
    fun appAlarmManageList(
        mData: CommunityAlarmListQueryBean,
        success: MutableLiveData<CommunityAlarmListBean>,
        error: MutableLiveData<ApiException>
    ) {
        // The query bean is sent whole.
        launchOnIONoToast( //请求体
            { appAlarmManageListRequest(mData) },
            { success.value = it },
            { error.value = it })
    }

    fun getUsersByDepartLayer(
        communityId: String,
        appId: Int,
        selectList: List<StaffVo>,
        success: MutableLiveData<List<MultiItemEntity>>,
        error: MutableLiveData<ApiException>
    ) {
        // Builds the same rooted tree as reportOrDisRoleList, using formatAllChildGroup.
        launchOnIONoToast( //请求体
            {
                val list: MutableList<MultiItemEntity> = ArrayList()
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                val response = apiService.getUsersByDepartLayer(communityId, appId).data()
                val staffGroups = response
                // Each group is formatted before it is added, so the subtrees are complete when
                // the list is posted.
                for (staffGroup in staffGroups) {
                    formatAllChildGroup(null, staffGroup, selectList)
                    list.add(staffGroup)
                }
                list
            },
            { success.value = it },
            { error.value = it })
    }

    fun getUsersByDepartLayerUser(
        departLayer: String,
        success: MutableLiveData<StaffGroupDto>,
        error: MutableLiveData<ApiException>
    ) {
        // The factory is invoked with ().
        launchOnIONoToast( //请求体
            { RequestRepoGetUsersByDepartLayerUser(departLayer)() },
            { success.value = it },
            { error.value = it })
    }

    fun getCommunityByAreaLayer(
        areaLayer: String?,
        success: MutableLiveData<CommunityByAreaLayerBean>,
        error: MutableLiveData<ApiException>
    ) {
        // areaLayer may be null.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getCommunityByAreaLayer(areaLayer).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 开口抽取验证
     */
    fun getDigitalOpenCheckList(
        areaLayer: String?,
        success: MutableLiveData<List<CommunityByAreaLayerBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // Same nullable layer as getCommunityByAreaLayer.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getDigitalOpenCheckList(areaLayer).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取身份信息
     */
    fun getIdentityType(
        communityId: String?,
        success: MutableLiveData<CommunityScreensBean>,
        error: MutableLiveData<ApiException>
    ) {
        // communityId may be null.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getIdentityType(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 事件管理报警列表查询
     */
    fun getEventList(
        mData: CommunityAlarmListQueryBean,
        success: MutableLiveData<CommunityAlarmListBean>,
        error: MutableLiveData<ApiException>
    ) {
        // Same query bean type as appAlarmManageList, with a different helper.
        launchOnIONoToast( //请求体
            { eventList(mData) },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 事件接收权限
     */
    fun getEventAppPermissionCount(
        communityId: String?,
        success: MutableLiveData<AppPermissionCountBean>,
        error: MutableLiveData<ApiException>
    ) {
        // communityId may be null.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getEventAppPermissionCount(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 跟进报警数据详情
     */
    fun getEventDetails(
        id: String?,
        success: MutableLiveData<CommunityWorkList>,
        error: MutableLiveData<ApiException>
    ) {
        // id may be null.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getEventDetails(id).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 跟进目前状态
     */
    fun getAlarmDetails(
        id: String?,
        success: MutableLiveData<CommunityAlarmListBean.CommunityAlarmList>,
        error: MutableLiveData<ApiException>
    ) {
        // The reply type is nested in CommunityAlarmListBean.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmDetails(id).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 忽略报警
     */
    fun getAlarmBatchIgnoreAlarm(
        communityId: String?,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The reply is typed Any.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmBatchIgnoreAlarm(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 网格员咨询数据列表
     */
    fun getConsultationFrontPageList(
        communityId: String,
        type: Int,
        searchContent: String?,
        pageNum: Int,
        success: MutableLiveData<CommunityAlarmListBean>,
        error: MutableLiveData<ApiException>
    ) {
        // searchContent may be null.
        launchOnIONoToast( //请求体
            {
                consultationFrontPageListFetch(communityId, type, searchContent, pageNum)
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 巡检信息获取
     */
    fun getConsultationFrontPageHomeList(
        communityId: String,
        type: Int,
        success: MutableLiveData<SuperviseInfoGetListBean>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts a SuperviseInfoGetListBean.
        launchOnIONoToast( //请求体
            {
                consultationFrontPageHomeListFetch(communityId, type)
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 事件汇报
     */
    fun getAlarmWorkDisposition(
        mBody: AlarmWorkDispositionQuery,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // The disposition body is sent whole.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDisposition(mBody).data() },
            { success.value = it },
            { error.value = it })
    }

    fun getAlarmWorkDetails(
        alarmId: String,
        success: MutableLiveData<List<AlarmWorkDispositionQuery>>,
        error: MutableLiveData<ApiException>
    ) {
        // Lists the work records of one alarm.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDetails(alarmId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取app应用（移动警务）
     */
    fun getAlarmAppPermissionCount(
        communityId: String,
        success: MutableLiveData<CommunityScreensBean>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts a CommunityScreensBean.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmAppPermissionCount(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取联系人列表
     */
    fun getUserList(
        communityId: String,
        departLayer: String?,
        isGridLength: Int,
        success: MutableLiveData<GetUsersByDepartLayer>,
        error: MutableLiveData<ApiException>
    ) {
        // departLayer may be null; isGridLength is an Int flag.
        launchOnIONoToast( //请求体
            {
                requestUserList(communityId, departLayer, isGridLength)
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 企业联系人详情
     */
    fun getDepartmentListForPage(
        communityId: String,
        success: MutableLiveData<CommunityUserList>,
        error: MutableLiveData<ApiException>
    ) {
        // One community's departments.
        launchOnIONoToast( //请求体
            { fetchDepartmentListForPage(communityId) },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取网格楼栋范围
     */
    fun getBuildingGridRange(
        communityId: String?,
        departmentLayer: String?,
        success: MutableLiveData<List<GridRangeBean>>,
        error: MutableLiveData<ApiException>
    ) {
        // Both ids may be null.
        launchOnIONoToast( //请求体
            {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getBuildingGridRange(communityId, departmentLayer).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取数据统计信息
     */
    fun getCommunityStatVo(
        communityId: String,
        success: MutableLiveData<CommunityStatVo>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts the statistics for one community.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getCommunityStatVo(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 招募列表
     */
    fun getServiceJobList(
        communityId: String,
        recruitStatus: Int?,
        success: MutableLiveData<ServiceJobList>,
        error: MutableLiveData<ApiException>
    ) {
        // The two-argument call is the package-level request; recruitStatus may be null.
        launchOnIONoToast( //请求体
            {
                getServiceJobList(communityId, recruitStatus)
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 咨询管理
     */
    fun getConsultationFrontList(
        communityId: String,
        type: Int,
        success: MutableLiveData<ServiceJobList>,
        error: MutableLiveData<ApiException>
    ) {
        // The type selects the list.
        launchOnIONoToast( //请求体
            {
                fetchConsultationFrontList(communityId, type)
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 招聘
     */
    fun getServiceJobSeekList(
        communityId: String,
        success: MutableLiveData<ServiceJobList>,
        error: MutableLiveData<ApiException>
    ) {
        // The one-argument call is the package-level request.
        launchOnIONoToast( //请求体
            { getServiceJobSeekList(communityId) },
            { success.value = it },
            { error.value = it })
    }
}
