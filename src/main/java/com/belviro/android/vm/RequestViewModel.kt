/*
 * Forwards a long list of network requests from screens to a single lazily built RequestRepo. Each
 * method hands its arguments, together with one or more MutableLiveData holders owned by this
 * ViewModel, to the repository. Most methods return Unit, but a few return the repository's Job or
 * value. Screens call a method and then observe the matching holders. Some methods first read the
 * current module from SmModuleChangeManager or the user from NewApplication, or check a path, id
 * or list, and skip the request without notice when the check fails. Several holders are shared by
 * more than one method, so one observer can see results from different calls. The
 * upload-and-convert Job is kept in a field so it can be cancelled by tag, and a nested class
 * carries select-all state for edit mode.
 */
package com.belviro.android.vm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.belviro.android.data.storemonitor.DoorRecordSelectDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.RCUControlId
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.data.storemonitor.SharePeopleDto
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
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.android.storemonitor.bean.AddVillagerParam
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.AssistanceListCountApp
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.Device2SellDto
import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.storemonitor.bean.DuiVoiceBoxAddParam
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.HelpCupboardMyAuthority
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.IotRecordQueryBean
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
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
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Each request has a success holder, and usually an ApiException holder. A LiveData keeps just its latest value and replays it to every new
 * observer. A result posted once therefore reaches a screen again when it re-subscribes, so
 * observers must tolerate seeing the same result twice. Most holders are vars: assigning a new
 * instance leaves observers on the old one attached and no longer updated.
 */
class RequestViewModel : BaseViewModel() {
    /**
     * Holds the only tag that cancelJob(tag) acts on. That method's when branch matches the
     * literal 1, not this constant, so the two must be changed together. Any other tag launches a
     * coroutine that does nothing.
     */
    companion object {
        /**
         * Job的标识
         */
        const val uploadFileAndConvertJobTag = 1

    }


    /**
     * Built on first access, not at construction, from viewModelScope and the base class's
     * errorLiveData. Kotlin's default lazy is synchronised, so two threads racing on the first
     * request still share one instance. viewModelScope is cancelled when this ViewModel is
     * cleared, and the repository receives exactly that scope.
     */
    private val requestRepo: RequestRepo by lazy {
        RequestRepo(viewModelScope, errorLiveData)
    }

    /**
     * Handed to requestRepo.getExtendCouponList as the only holder. Its element type is
     * ExtendCouponRequestParam, the same type the request takes as its argument.
     */
    var getExtendCouponListSuccess: MutableLiveData<ExtendCouponRequestParam> = MutableLiveData()

    /**
     * Forwards param unchanged, without copying or checking it. No error holder is passed, so a
     * failure cannot be told apart from silence by watching this holder alone.
     */
    fun getExtendCouponList(param: ExtendCouponRequestParam) {
        requestRepo.getExtendCouponList(param, getExtendCouponListSuccess)
    }

    /**
     * Holder for getExtendCardList. It has the same type as getExtendMyCardListSuccess but is a
     * separate instance, so the two card lists never overwrite each other.
     */
    var getExtendCardListSuccess: MutableLiveData<ExtendCardRequestParam> = MutableLiveData()

    /**
     * Forwards param unchanged, with a single holder and no error target.
     */
    fun getExtendCardList(param: ExtendCardRequestParam) {
        requestRepo.getExtendCardList(param, getExtendCardListSuccess)
    }

    /**
     * Holder for getExtendMyCardList. It is kept apart from getExtendCardListSuccess even though
     * both carry ExtendCardRequestParam.
     */
    var getExtendMyCardListSuccess: MutableLiveData<ExtendCardRequestParam> = MutableLiveData()

    /**
     * Same shape as getExtendCardList, but it calls requestRepo.getExtendMyCardList and writes to
     * its own holder.
     */
    fun getExtendMyCardList(param: ExtendCardRequestParam) {
        requestRepo.getExtendMyCardList(param,getExtendMyCardListSuccess)
    }


    /**
     * String holder passed with collectUserHabits. No error holder exists for this request.
     */
    var collectUserHabitsSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Passes the habit point body straight through. Nothing is batched or buffered here, so every
     * call becomes its own repository call.
     */
    fun collectUserHabits(requstBody: UserHabitsPointDto){
        requestRepo.collectUserHabits(requstBody,collectUserHabitsSuccess)
    }


    /**
     * Declared without initialisers and assigned in the init block just below. Kotlin runs
     * property initialisers and init blocks top to bottom, so no earlier initialiser may read
     * these two.
     */
    var getSchemeListSuccess: MutableLiveData<List<ModuleChangeVo>>
    var getSchemeListError: MutableLiveData<ApiException>

    /**
     * Gives the scheme list pair its instances. It can stay here because requestRepo is lazy and
     * is not touched during construction.
     */
    init {
        getSchemeListSuccess = MutableLiveData<List<ModuleChangeVo>>()
        getSchemeListError = MutableLiveData<ApiException>()
    }

    /**
     * Sends no arguments beyond the two holders. The scheme list is fetched without reading the
     * current module.
     */
    fun getSchemeList() {
        requestRepo.getSchemeList(getSchemeListSuccess, getSchemeListError)
    }

    /**
     * Same pattern as the scheme list: declared bare and filled by the init block that follows.
     */
    var digitalVillageStatusSuccess: MutableLiveData<CountryRightVo>
    var digitalVillageStatusError: MutableLiveData<ApiException>

    /**
     * Assigns the digital village pair. Moving these declarations below their first use inside
     * another initialiser would fail at construction.
     */
    init {
        digitalVillageStatusSuccess = MutableLiveData<CountryRightVo>()
        digitalVillageStatusError = MutableLiveData<ApiException>()
    }

    /**
     * withDeviceCount is forwarded as given, and both holders go to
     * requestRepo.digitalVillageStatus.
     */
    fun digitalVillageStatus(withDeviceCount: Boolean) {
        requestRepo.digitalVillageStatus(
            withDeviceCount, digitalVillageStatusSuccess, digitalVillageStatusError)
    }

    /**
     * Filled through getDevicesByUsername. getStoreInfoByUsername calls the same repository method
     * with a different pair, so two screens can run the same query without seeing each other's
     * results.
     */
    var deviceByUnSuccess: MutableLiveData<StoreWithDevicesDto>
    var deviceByUnError: MutableLiveData<ApiException>

    /**
     * Assigns the deviceByUn pair, following the same declared-then-init pattern as the pairs
     * above.
     */
    init {
        deviceByUnSuccess = MutableLiveData<StoreWithDevicesDto>()
        deviceByUnError = MutableLiveData<ApiException>()
    }

    /**
     * Calls requestRepo.getEnterpriseByUsername with the deviceByUn holders. The method's own name
     * is not what is sent.
     */
    fun getDevicesByUsername() {
        requestRepo.getEnterpriseByUsername(deviceByUnSuccess, deviceByUnError)
    }

    /**
     * Second pair for the same getEnterpriseByUsername call, initialised inline rather than in an
     * init block.
     */
    var getStoreInfoUnSuccess: MutableLiveData<StoreWithDevicesDto> = MutableLiveData<StoreWithDevicesDto>()
    var getStoreInfoError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * Identical request to getDevicesByUsername; only the destination holders differ.
     */
    fun getStoreInfoByUsername() {
        requestRepo.getEnterpriseByUsername(getStoreInfoUnSuccess, getStoreInfoError)
    }

    /**
     * Holds a whole page, a MultiPageBase of Device2SellDto, and is handed to getGoods as its
     * success target.
     */
    var goodListIsRefresh: MutableLiveData<MultiPageBase<Device2SellDto>> = MutableLiveData<MultiPageBase<Device2SellDto>>()
    var goodsError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * isRefresh, pageNum and pageSize are forwarded untouched. This class keeps no page counter,
     * so the caller must track which page comes next.
     */
    fun getGoods(isRefresh: Boolean, pageNum: Int, pageSize: Int) {
        requestRepo.getGoods(
            isRefresh, pageNum, pageSize, goodListIsRefresh, goodsError)
    }

    /**
     * String holder for noReadCount; the count is not typed as a number here.
     */
    var msgCountSuccess: MutableLiveData<String> = MutableLiveData<String>()
    var msgCountError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * Reads the current module id at call time. If there is no module, or its id is null, the let
     * block is skipped: no request is made and neither holder changes. An empty id is still sent,
     * because let only screens out null.
     */
    fun noReadCount(userName: String?) {
        SmModuleChangeManager.getCurrentModule()?.id?.let {
            requestRepo.noReadCount(userName, it, msgCountSuccess, msgCountError)
        }
    }

    /**
     * Holder for the device list of one gateway.
     */
    var listDeviceSuccess: MutableLiveData<List<SMDeviceDto>> = MutableLiveData<List<SMDeviceDto>>()
    var listDeviceError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * gatewayId is non-null by type, but an empty string is not screened out.
     */
    fun listDeviceByGatewayId(gatewayId: String) {
        requestRepo.listDeviceByGatewayId(gatewayId, listDeviceSuccess, listDeviceError)
    }

    /**
     * Target of tokenDuiVoiceBox only; addBeforeGetTokenDuiVoiceBox has its own pair.
     */
    var tokenDuiVoiceBoxSuccess: MutableLiveData<SpeachTokenDto> = MutableLiveData<SpeachTokenDto>()
    var tokenDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * Requires the current module to have a non-null, non-empty id, and otherwise returns without
     * a request. isNullOrEmpty on the safe-call chain does not smart-cast currentModule itself, so
     * the let is still needed to reach a non-null module.
     */
    fun tokenDuiVoiceBox() {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (!currentModule?.id.isNullOrEmpty()) {
            currentModule?.let {
                requestRepo.tokenDuiVoiceBox(it.id, tokenDuiVoiceBoxSuccess, tokenDuiVoiceBoxError)
            }
        }
    }

    /**
     * Separate pair for the token fetched before adding a device. The add flow and
     * tokenDuiVoiceBox observers therefore never see each other's token, even though both use the
     * same repository call.
     */
    var addTokenDuiVoiceBoxSuccess: MutableLiveData<SpeachTokenDto> = MutableLiveData<SpeachTokenDto>()
    var addTokenDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    //添加设备前获取token
    fun addBeforeGetTokenDuiVoiceBox() {
        // Same guard and same requestRepo.tokenDuiVoiceBox call as tokenDuiVoiceBox; only the
        // target holders differ. For example, a module with id "" stops here, while id "5" sends
        // "5".
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (!currentModule?.id.isNullOrEmpty()) {
            currentModule?.let {
                requestRepo
                    .tokenDuiVoiceBox(
                        it.id,
                        addTokenDuiVoiceBoxSuccess,
                        addTokenDuiVoiceBoxError
                    )
            }
        }
    }


    /**
     * Declared bare and assigned in the init block that follows, like the scheme list pair.
     */
    var getTokenForAppSuccess: MutableLiveData<SpeachSkillTokenDto>
    var getTokenForAppError: MutableLiveData<ApiException>

    init {
        getTokenForAppSuccess = MutableLiveData<SpeachSkillTokenDto>()
        getTokenForAppError = MutableLiveData<ApiException>()
    }

    /**
     * Skips only when there is no current module. Unlike the two token methods above, it does not
     * reject an empty id, so "" is forwarded.
     */
    fun getTokenForApp() {
        SmModuleChangeManager.getCurrentModule()?.let {
            requestRepo.getTokenForApp(it.id, getTokenForAppSuccess, getTokenForAppError)
        }
    }

    /**
     * String holder paired with addDuiVoiceBox.
     */
    var addDuiVoiceBoxSuccess: MutableLiveData<String> = MutableLiveData<String>()
    var addDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * The add parameter object is passed as is, and nothing in it is filled in from the current
     * module here.
     */
    fun addDuiVoiceBox(addParam: DuiVoiceBoxAddParam) {
        requestRepo.addDuiVoiceBox(addParam, addDuiVoiceBoxSuccess, addDuiVoiceBoxError)
    }

    /**
     * Typed Any, so observers get no shape for the update result beyond the value itself.
     */
    var updateDuiVoiceBoxSuccess: MutableLiveData<Any> = MutableLiveData()
    var updateDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * id, name and positionId may each be null and are forwarded without checks.
     */
    fun updateDuiVoiceBox(id: String?, name: String?, positionId: String?) {
        requestRepo.updateDuiVoiceBox(
            id, name, positionId, updateDuiVoiceBoxSuccess, updateDuiVoiceBoxError)
    }

    /**
     * Any-typed holder for deleteDuiVoiceBox.
     */
    var deleteDuiVoiceBoxSuccess: MutableLiveData<Any> = MutableLiveData()
    var deleteDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null id is forwarded; no guard exists here.
     */
    fun deleteDuiVoiceBox(id: String?) {
        requestRepo.deleteDuiVoiceBox(id, deleteDuiVoiceBoxSuccess, deleteDuiVoiceBoxError)
    }

    /**
     * Holder for one voice box's details.
     */
    var infoDuiVoiceBoxSuccess: MutableLiveData<VoiceBoxInfoVo> = MutableLiveData()
    var infoDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Takes a non-null id and hands both holders to requestRepo.infoDuiVoiceBox.
     */
    fun infoDuiVoiceBox(id: String) {
        requestRepo.infoDuiVoiceBox(id, infoDuiVoiceBoxSuccess, infoDuiVoiceBoxError)
    }

    /**
     * Target of getMusicList, together with mVbMusicListError.
     */
    var mVbMusicListSuccess: MutableLiveData<List<VbMusicVo>> = MutableLiveData()
    /**
     * Type inferred from the initialiser, the same as the explicitly typed error holders
     * elsewhere.
     */
    var mVbMusicListError = MutableLiveData<ApiException>()

    //getDeviceSuccess
    var getDeviceSuccess = MutableLiveData<SMDeviceDetailDto>()
    /**
     * Error side of getDeviceById.
     */
    var getDeviceError = MutableLiveData<ApiException>()

    //updateDeviceNameSuccess
    var updateDeviceNameSuccess = MutableLiveData<String>()
    /**
     * Error side of updateDeviceName.
     */
    var updateDeviceNameError = MutableLiveData<ApiException>()

    //updateIsOfflineNoticeSuccess
    var updateIsOfflineNoticeSuccess = MutableLiveData<String>()
    /**
     * Error side of updateIsOfflineNotice.
     */
    var updateIsOfflineNoticeError = MutableLiveData<ApiException>()

    //deleteDeviceSuccess
    var deleteDeviceSuccess = MutableLiveData<String>()
    /**
     * Error side of deleteDevice.
     */
    var deleteDeviceError = MutableLiveData<ApiException>()

    //updateIsProtectedSuccess
    var updateIsProtectedSuccess = MutableLiveData<String>()
    /**
     * Error side of updateIsProtected.
     */
    var updateIsProtectedError = MutableLiveData<ApiException>()

    //addDeviceSuccess
    var addDeviceSuccess = MutableLiveData<SMDeviceDto>()
    /**
     * Error side of addDevice, whose request can be cancelled through the Job that addDevice
     * returns.
     */
    var addDeviceError = MutableLiveData<ApiException>()

    //allowDeviceConnectSuccess
    var allowDeviceConnectSuccess = MutableLiveData<String>()
    /**
     * Error side of allowDeviceConnect, which also returns a cancellable Job.
     */
    var allowDeviceConnectError = MutableLiveData<ApiException>()

    //deviceTypeListSuccess
    var deviceTypeListSuccess = MutableLiveData<List<SMDeviceType>>()
    /**
     * Error side of deviceTypeList.
     */
    var deviceTypeListError = MutableLiveData<ApiException>()

    //deviceTypeSearchSuccess
    var deviceTypeSearchSuccess = MutableLiveData<List<SMDeviceType.DeviceTypesBean>>()
    /**
     * Error side of deviceTypeSearch; its success holder carries the nested DeviceTypesBean type,
     * not SMDeviceType.
     */
    var deviceTypeSearchError = MutableLiveData<ApiException>()

    //deviceSellListSuccess
    var deviceSellListSuccess = MutableLiveData<List<DeviceSellTypeVo>>()
    /**
     * Error side of deviceSellList.
     */
    var deviceSellListError = MutableLiveData<ApiException>()

    //listGatewaySuccess
    var listGatewaySuccess = MutableLiveData<List<SMGatewayDto>>()
    /**
     * Error side of listGateway. It stays untouched when listGateway returns early for lack of a
     * module.
     */
    var listGatewayError = MutableLiveData<ApiException>()

    //listTempHumLogs2Success
    var listTempHumLogs2Success = MutableLiveData<MultiPageBase<Records2DateSection>>()
    /**
     * Handed to listTempHumOrAlarmsLogs2 together with the page holder. This class never writes it
     * itself.
     */
    var lastRecord = MutableLiveData<Records2DateSection>()
    /**
     * Error side of listTempHumOrAlarmsLogs2.
     */
    var listTempHumLogsError = MutableLiveData<ApiException>()
    /**
     * Fourth holder given to listTempHumOrAlarmsLogs2. Nothing in this class reads or resets it
     * between refreshes.
     */
    var hasNextPage = MutableLiveData<Boolean>()

    //listDetailLogsSuccess
    var listDetailLogsSuccess = MutableLiveData<List<SMRecordsDto>>()
    /**
     * Error side of listDetailLogs.
     */
    var listDetailLogsError = MutableLiveData<ApiException>()

    //网关名修改
    var mEditGateWayNameData = MutableLiveData<Any>()
    //网关增加
    var mAddGateWayData = MutableLiveData<String>()
    /**
     * Error side for addGateWay only. The rename, delete and query gateway calls each pass a
     * single holder and no error target.
     */
    var mAddGateWayFail = MutableLiveData<ApiException>()
    //网关删除
    var mDeleteGateWayData = MutableLiveData<Any>()
    //网关查询
    var mQueryGateWayData = MutableLiveData<GateWayVo>()
    /**
     * Success side of readAway, typed Any.
     */
    var mClearAwayData = MutableLiveData<Any>()
    /**
     * Error side of readAway.
     */
    var mClearAwayFail = MutableLiveData<ApiException>()

    /**
     * 获取音乐列表
     */
    fun getMusicList(){
        // Both music list holders go to the repository; no filter or paging arguments exist.
        requestRepo.getMusicList(mVbMusicListSuccess, mVbMusicListError)
    }

    /**
     * 获取设备详情
     */
    fun getDeviceById(id: String) {
        // id is forwarded as given; the result type is SMDeviceDetailDto.
        requestRepo.getDeviceById(id, getDeviceSuccess, getDeviceError)
    }

    /**
     * 修改设备名称
     */
    fun updateDeviceName(id: String?, name: String) {
        // id may be null while name may not; both are forwarded unchanged.
        requestRepo.updateDeviceName(id, name, updateDeviceNameSuccess, updateDeviceNameError)
    }

    /**
     * 修改设备离线通知
     */
    fun updateIsOfflineNotice(id: String, isOfflineNotice: Int) {
        // isOfflineNotice is an Int flag sent as is, without range checks.
        requestRepo.updateIsOfflineNotice(id, isOfflineNotice, updateIsOfflineNoticeSuccess, updateIsOfflineNoticeError)
    }

    /**
     * 删除设备
     */
    fun deleteDevice(id: String) {
        // Removes by id; the holders receive String, not a device object.
        requestRepo.deleteDevice(id, deleteDeviceSuccess, deleteDeviceError)
    }

    /**
     *  修改是否发送启动报警
     */
    fun updateIsProtected(id: String, isProtected: Int) {
        // isProtected is forwarded as an Int without validation.
        requestRepo.updateIsProtected(id, isProtected, updateIsProtectedSuccess, updateIsProtectedError)
    }

    /**
     * 添加设备
     */
    fun addDevice(deviceVersion: Int?, addTime: String, deviceType: Int, gatewayId: String, colourType: String?): Job {
        // Returns the repository's Job so the caller can later pass it to cancelJob(job).
        // deviceVersion and colourType may be null and are forwarded as they are.
        return requestRepo.addDevice(deviceVersion, addTime, deviceType, gatewayId, colourType, addDeviceSuccess, addDeviceError)
    }

    /**
     * 允许设备连接
     */
    fun allowDeviceConnect(gatewayId: String): Job {
        // Also returns the repository's Job, for the same cancel path as addDevice.
        return requestRepo.allowDeviceConnect(gatewayId, allowDeviceConnectSuccess, allowDeviceConnectError)
    }

    /**
     * Cancels from a new coroutine in viewModelScope, so this method returns at once and the
     * cancellation happens when that coroutine runs. cancelAndJoin then suspends only that
     * coroutine until the job has completed. A null job is a no-op, and after the ViewModel is
     * cleared the launch never runs.
     */
    fun cancelJob(job: Job?){
        viewModelScope.launch {
            job?.cancelAndJoin()
        }
    }

    /**
     * 设备类型
     */
    fun deviceTypeList() {
        // Fetches device types with no arguments.
        requestRepo.deviceTypeList(deviceTypeListSuccess, deviceTypeListError)
    }

    /**
     * search is forwarded as typed; an empty string is not screened out here.
     */
    fun deviceTypeSearch(search: String) {
        requestRepo.deviceTypeSearch(search, deviceTypeSearchSuccess, deviceTypeSearchError)
    }
    /**
     * 设备种类
     */
    fun deviceSellList() {
        // Fetches the sell list with no arguments.
        requestRepo.deviceSellList(deviceSellListSuccess, deviceSellListError)
    }

    /**
     * 获取网关列表
     */
    fun listGateway() {
        // Without a current module no request is sent, and the gateway holders keep whatever value
        // they last held.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            requestRepo.listGateway(currentModule.id, listGatewaySuccess, listGatewayError)
        }
    }

    /**
     * 获取温湿度历史记录
     */
    fun listTempHumOrAlarmsLogs2(isRefresh: Boolean, deviceType: Int, deviceId: String, gatewayId: String, pageNum: Int, pageSize: Int) {
        // Passes four holders: hasNextPage and lastRecord besides the page and error holders.
        // isRefresh and the paging values are forwarded unchanged.
        requestRepo.listTempHumOrAlarmsLogs2(isRefresh, deviceType, deviceId, gatewayId, pageNum, pageSize, hasNextPage,
            lastRecord, listTempHumLogs2Success, listTempHumLogsError)
    }

    /**
     * 获取详情历史记录
     */
    fun listDetailLogs(deviceType: Int, deviceId: String, gatewayId: String, pageNum: Int, pageSize: Int) {
        // Takes the same device identifiers as listTempHumOrAlarmsLogs2 but no isRefresh flag and
        // only two holders.
        requestRepo.listDetailLogs(deviceType, deviceId, gatewayId, pageNum, pageSize, listDetailLogsSuccess, listDetailLogsError)
    }

    //只修改网关名称
    fun editGateWayName(id: String,name:String){
        // Only one holder is passed, so this class offers no error target for renaming a gateway.
        requestRepo.editGateWayName(id,name,mEditGateWayNameData)
    }

    //新增网关
    fun addGateWay(account: String,snId: String?,password: String?){
        // Requires a current module, whose id is sent after password and before the holders. snId
        // and password may be null.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            requestRepo.addGateWay(account,snId,password,currentModule.id,mAddGateWayData,mAddGateWayFail)
        }
    }

    //删除网关
    fun deleteGateWay(id: String){
        // Single holder, typed Any, and no error target.
        requestRepo.deleteGateWay(id,mDeleteGateWayData)
    }

    //查询网关
    fun queryGateWay(id: String){
        // Single holder of GateWayVo and no error target.
        requestRepo.queryGateWay(id,mQueryGateWayData)
    }

    /**
     * Paired with gatewayOfflineNotice.
     */
    var gatewayOfflineNoticeSuccess: MutableLiveData<String> = MutableLiveData()
    var gatewayOfflineNoticeError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Target of intelligentSceneList, typed as the nested Scene list of CustomSceneDetailVo.
     */
    var mSmartSceneListData: MutableLiveData<List<CustomSceneDetailVo.Scene>> = MutableLiveData()
    var mSmartSceneListFail: MutableLiveData<ApiException> = MutableLiveData()

    //自定义列表
    var mCustomSceneListData: MutableLiveData<List<CustomSceneVo>> = MutableLiveData()
    /**
     * Error side of customSceneList.
     */
    var mCustomSceneListFail: MutableLiveData<ApiException> = MutableLiveData()

    //自定义执行
    var mCustomExecuteData: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of customExecute.
     */
    var mCustomExecuteFail: MutableLiveData<ApiException> = MutableLiveData()

    //修改自定义名称
    var mUpdateSceneName: MutableLiveData<String> = MutableLiveData()

    //删除自定义场景
    var mDeleteCustomScene: MutableLiveData<String> = MutableLiveData()

    //联动开关
    var mSceneUpdateEnable: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of sceneUpdateEnable.
     */
    var mSceneUpdateEnableFail: MutableLiveData<ApiException> = MutableLiveData()

    //场景详情
    var mSceneDetail: MutableLiveData<CustomSceneDetail4Show> = MutableLiveData()
    /**
     * Error side of sceneDetails.
     */
    var mSceneDetailFail: MutableLiveData<ApiException> = MutableLiveData()

    //因操作位置列表导致的界面刷新
    var mPositionDeleted: MutableLiveData<Boolean> = MutableLiveData()

    //位置列表
    var mPositionList: MutableLiveData<List<MainPosVo>> = MutableLiveData()
    /**
     * Shared error side of all three positionList overloads.
     */
    var mPositionListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Page holder for sceneDeviceByPosition, which may run with a null scheme id.
     */
    var mSceneDeviceByPosition: MutableLiveData<MultiPageBase<Device2PosVo>> = MutableLiveData()
    /**
     * Error side of sceneDeviceByPosition.
     */
    var mSceneDeviceByPositionFail: MutableLiveData<ApiException> = MutableLiveData()

    //位置添加
    var mPositionAdd: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of both positionAdd overloads.
     */
    var mPositionAddFail: MutableLiveData<ApiException> = MutableLiveData()

    //位置修改
    var mPositionEdit: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of positionEdit.
     */
    var mPositionEditFail: MutableLiveData<ApiException> = MutableLiveData()

    //位置删除
    var mPositionDelete: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared error side of positionDelete and positionBatchDelete.
     */
    var mPositionDeleteFail: MutableLiveData<ApiException> = MutableLiveData()

    //场景执行/关闭
    var mUpdateEnable: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of updateEnable.
     */
    var mUpdateEnableFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of positionEditRank.
     */
    var mPositionEditRank: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of positionEditRank.
     */
    var mPositionEditRankFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * A val, unlike most holders here, so it can never be swapped for a new instance. Nothing in
     * this class sets its value.
     */
    val mSceneStep = MutableLiveData<Int>()

    /**
     * 智能场景创建/编辑 创建自动化 更新 或 添加场景智能化
     */
    var mAddCustomScene: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of addCustomScene for both create and edit.
     */
    var mAddCustomSceneFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of recommendSceneList; its error holder is declared further down.
     */
    var mRecommendSceneListData: MutableLiveData<List<ProSceneVo>> = MutableLiveData()

    //领取告警
    fun readAway(request: DeviceWarnRequest) {
        // Passes the request object with the mClearAway pair; no checks are made on it first.
        requestRepo.readAway(
            request,
            mClearAwayData,
            mClearAwayFail
        )
    }

    /**
     * ------- 智能化 -----------
     */
    //开启/关闭网关离线通知
    fun gatewayOfflineNotice(id: String, isOfflineNotice: Int) {
        // id and the Int flag are forwarded as given.
        requestRepo.gatewayOfflineNotice(
            id,
            isOfflineNotice,
            gatewayOfflineNoticeSuccess,
            gatewayOfflineNoticeError
        )
    }

    /**
     * ------- 自定义场景 -----------
     */
    //智能场景列表
    fun intelligentSceneList(schemeId: String, type: String) {
        // The smart scene id is read from CustomSceneHelper at the moment of the call. A later
        // change there does not affect a request already sent.
        requestRepo.intelligentSceneList(
            schemeId,
            type,
            CustomSceneHelper.getSmartSceneId(),
            mSmartSceneListData,
            mSmartSceneListFail
        )
    }

    //最新场景列表
    fun customSceneList(checkQuickScreen: Boolean = false) {
        // checkQuickScreen defaults to false. Without a current module the call does nothing and
        // the custom scene holders keep their last values.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            requestRepo.customSceneList(
                currentModule.id,
                checkQuickScreen,
                mCustomSceneListData,
                mCustomSceneListFail
            )
        }
    }

    //执行自定义场景
    fun customExecute(sceneId: String?) {
        // The current module is only a gate here: it must exist, but its id is not sent. sceneId
        // may be null and is forwarded.
        if (SmModuleChangeManager.getCurrentModule() != null) {
            requestRepo.customExecute(sceneId, mCustomExecuteData, mCustomExecuteFail)
        }
    }


    //修改自定义名称
    fun updateSceneName(id: String, name: String) {
        // Only a success holder is passed, so a failed rename has no target from this class.
        requestRepo.updateSceneName(
            id, name, mUpdateSceneName
        )
    }

    //删除自定义场景
    fun deleteCustomScene(sceneIds: String) {
        // sceneIds is one String. Its format for several ids is decided by the caller and the
        // repository, not here.
        requestRepo.deleteCustomScene(
            sceneIds, mDeleteCustomScene
        )
    }

    //修改自定义场景联动
    fun sceneUpdateEnable(id: String, enable: Int) {
        // enable is an Int sent unchanged, alongside both holders.
        requestRepo.sceneUpdateEnable(
            id, enable, mSceneUpdateEnable, mSceneUpdateEnableFail
        )
    }

    //自定义详情
    fun sceneDetails(sceneId: String?, createDetail: CustomSceneDetailVo?) {
        // Both sceneId and createDetail may be null. The result holder carries
        // CustomSceneDetail4Show, not the CustomSceneDetailVo passed in.
        requestRepo.sceneDetails(
            sceneId, createDetail, mSceneDetail, mSceneDetailFail
        )
    }

    //获取位置
    fun positionList(withDeviceCount: Boolean) {
        // The second operand lets the compiler smart-cast currentModule to non-null after the
        // return, which the first operand alone does not. A null module, or a null or empty id,
        // returns with no request. withAll is fixed at false in this overload.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule?.id.isNullOrEmpty() ||
            currentModule == null
        ) return
        // mPositionDeleted is handed along as well, so every position refresh can also reach
        // observers of that flag.
        requestRepo.positionList(
            currentModule.id,
            withDeviceCount,
            false,
            mPositionDeleted,
            mPositionList,
            mPositionListFail
        )
    }

    //获取位置
    fun positionList(id: String, withDeviceCount: Boolean, withAll: Boolean) {
        // Uses the given id instead of the current module, and an empty id returns with no
        // request. All three overloads share mPositionDeleted, mPositionList and
        // mPositionListFail, so a screen cannot tell which overload produced a result.
        if (id.isEmpty())
            return
        requestRepo.positionList(
            id,
            withDeviceCount, withAll,
            mPositionDeleted,
            mPositionList,
            mPositionListFail
        )
    }

    //获取位置
    fun positionList(withDeviceCount: Boolean, withAll: Boolean) {
        // Same module guard as the one-argument overload, but the caller chooses withAll.
        // positionList(true) resolves to the first overload, positionList(true, false) to this
        // one, and positionList("7", true, false) to the id-taking one.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule?.id.isNullOrEmpty() ||
            currentModule == null
        ) return
        requestRepo.positionList(
            currentModule.id,
            withDeviceCount, withAll,
            mPositionDeleted,
            mPositionList,
            mPositionListFail
        )
    }

    fun sceneDeviceByPosition(
        isRefresh: Boolean,
        sceneId: String?,
        positionId: String?,
        type: Int,
        pageNum: Int,
        pageSize: Int
    ) {
        // No guard here. With no current module, s is null and is still forwarded. s is a var but
        // is never reassigned.
        var s = SmModuleChangeManager.getCurrentModule()?.id
        requestRepo.sceneDeviceByPosition(
            isRefresh,
            s,
            sceneId,
            positionId,
            type,
            pageNum,
            pageSize,
            mSceneDeviceByPosition,
            mSceneDeviceByPositionFail
        )
    }

    //位置添加
    fun positionAdd(name: String) {
        // Uses the current module id as the owner of the new position, and sends nothing when
        // there is no module.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            requestRepo.positionAdd(
                currentModule.id,
                name,
                mPositionAdd,
                mPositionAddFail
            )
        }
    }

    //位置添加
    fun positionAdd(id: String, name: String) {
        // Takes the owner id directly and, unlike positionList(id, …), does not reject an empty
        // id.
        requestRepo.positionAdd(
            id, name, mPositionAdd, mPositionAddFail
        )
    }

    //位置修改
    fun positionEdit(positionId: String, name: String) {
        // Renames by positionId with its own holder pair.
        requestRepo.positionEdit(
            positionId, name, mPositionEdit, mPositionEditFail
        )
    }

    //位置删除
    fun positionDelete(positionId: String) {
        // Single delete shares its holders with positionBatchDelete, so an observer of
        // mPositionDelete sees results from both.
        requestRepo.positionDelete(
            positionId, mPositionDelete, mPositionDeleteFail
        )
    }

    //位置批量删除
    fun positionBatchDelete(positionIds: String) {
        // positionIds is one String, handed on without splitting or counting.
        requestRepo.positionBatchDelete(
            positionIds, mPositionDelete, mPositionDeleteFail
        )
    }

    //场景执行/关闭
    fun updateEnable(sceneId: String, enable: Int) {
        // Turns a scene on or off with the Int flag given.
        requestRepo.updateEnable(
            sceneId, enable, mUpdateEnable, mUpdateEnableFail
        )
    }

    //位置排序
    fun positionEditRank(positionIds: String) {
        // Sends the new order as one String of ids. Its separator is set by the caller, not
        // checked here.
        requestRepo.positionEditRank(
            positionIds, mPositionEditRank, mPositionEditRankFail
        )
    }

    //创建/编辑自定义场景，新建时填入当前模块的 schemeId
    fun addCustomScene(isEdit: Boolean, requstBody: CustomSceneDetailVo) {
        // Only a new scene gets the current module id written into requstBody.scene.schemeId,
        // which changes the caller's object. If scene is null, or there is no module, schemeId is
        // left as it was and the request still goes out. An edit keeps whatever schemeId the body
        // already carries.
        if (!isEdit) {
            val currentModule = SmModuleChangeManager.getCurrentModule()
            if (currentModule != null) {
                requstBody.scene?.schemeId =
                    currentModule.id
            }
        }
        // Runs for both create and edit. isEdit is forwarded so the repository receives the same
        // flag used above.
        requestRepo.addCustomScene(
            isEdit, requstBody, mAddCustomScene, mAddCustomSceneFail
        )
    }

    /**
     * Error side of recommendSceneList.
     */
    var mRecommendSceneListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of enableSceneDevice.
     */
    var mEnableSceneDeviceData: MutableLiveData<List<ProSelectedDeviceDto>> = MutableLiveData()
    var mEnableSceneDeviceFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of setUpRecommendScene.
     */
    var mSetUpRecommendSceneData: MutableLiveData<String> = MutableLiveData()
    var mSetUpRecommendSceneFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of sceneDeviceList.
     */
    var sceneDeviceListData: MutableLiveData<List<SceneSwitchVo>> = MutableLiveData()
    var sceneDeviceListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of sceneDeviceBind.
     */
    var sceneDeviceBindData: MutableLiveData<Any> = MutableLiveData()
    var sceneDeviceBindFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of sceneDeviceExecute.
     */
    var sceneDeviceExecuteData: MutableLiveData<Any> = MutableLiveData()
    var sceneDeviceExecuteFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of setProtectedVal.
     */
    var setProtectedValData: MutableLiveData<Any> = MutableLiveData()
    var setProtectedValFail: MutableLiveData<ApiException> = MutableLiveData()
    
    /**
     * Success side of updataOnOff.
     */
    var mUpdataOnOffData: MutableLiveData<String> = MutableLiveData()
    /**
     * Error target shared by updataOnOff, updataOnOffRequest and updateShotOnOffRequest. One
     * observer here sees failures from all three switch calls.
     */
    var mUpdataOnOffFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of updataOnOffRequest, typed as OnOffRequest, the same type the method takes.
     */
    var mUpdataOnOffRequestData: MutableLiveData<OnOffRequest> = MutableLiveData()

    /**
     * Success side of updatePosition.
     */
    var mUpdatePositionData: MutableLiveData<String> = MutableLiveData()
    var mUpdatePositionFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of listTimerTask.
     */
    var mListTimerTaskData: MutableLiveData<List<SocketTimerDto>> = MutableLiveData()
    var mListTimerTaskFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of addTimerTask.
     */
    var mAddTimerTaskData: MutableLiveData<String> = MutableLiveData()
    var mAddTimerTaskFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of editTimerTaskEnable.
     */
    var mEditTimerTaskEnableData: MutableLiveData<String> = MutableLiveData()
    var mEditTimerTaskEnableFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of deleteTimerTasks, despite the Enable in its name.
     */
    var mDeleteTimerTaskEnableData: MutableLiveData<String> = MutableLiveData()
    var mDeleteTimerTaskEnableFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Shared by both branches of deviceList.
     */
    var mDeviceListData: MutableLiveData<WrapSmDeviceDto> = MutableLiveData()
    var mDeviceListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of hardwareRank.
     */
    var mMainReRankSuccess: MutableLiveData<String> = MutableLiveData()
    var mMainReRankFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of bulletinBoardList.
     */
    var bulletinBoardListSuccess: MutableLiveData<WrapSmDevicePanelDto> = MutableLiveData()
    var bulletinBoardListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The elvis return ends the call with no request when there is no current module.
     */
    fun recommendSceneList(checkQuickScreen : Boolean = false){
        val d = SmModuleChangeManager.getCurrentModule() ?: return
        requestRepo.recommendSceneList(
            d.id,checkQuickScreen ,
            mRecommendSceneListData, mRecommendSceneListFail
        )
    }

    /**
     * Same module gate as recommendSceneList. sceneId may be null and is sent together with the
     * module id and type.
     */
    fun enableSceneDevice(sceneId: String?,type: Int){
        val d = SmModuleChangeManager.getCurrentModule() ?: return
        requestRepo.enableSceneDevice(
            d.id, sceneId,type,
            mEnableSceneDeviceData, mEnableSceneDeviceFail
        )
    }

    /**
     * The body is sent unchanged, and no module id is filled in here.
     */
    fun setUpRecommendScene(body: SetUpRecommendSceneParam){
        requestRepo.setUpRecommendScene(
            body,
            mSetUpRecommendSceneData, mSetUpRecommendSceneFail
        )
    }

    /**
     * Lists the devices tied to the given id.
     */
    fun sceneDeviceList(id: String){
        requestRepo.sceneDeviceList(id,
            sceneDeviceListData, sceneDeviceListFail
        )
    }

    /**
     * type defaults to 1 when the caller leaves it out, so sceneDeviceBind(d, s) sends type 1.
     */
    fun sceneDeviceBind(deviceId: String, sceneId: String, type : Int = 1){
        requestRepo.sceneDeviceBind(deviceId,sceneId, type,
            sceneDeviceBindData, sceneDeviceBindFail
        )
    }

    /**
     * name travels with the device id and type unchanged.
     */
    fun sceneDeviceExecute(deviceId: String, type: Int, name : String){
        requestRepo.sceneDeviceExecute(deviceId,type,name,
            sceneDeviceExecuteData, sceneDeviceExecuteFail
        )
    }

    /**
     * protectedVal is a String and is not parsed here.
     */
    fun setProtectedVal(deviceId: String, protectedVal : String){
        requestRepo.setProtectedVal(deviceId,protectedVal,
            setProtectedValData, setProtectedValFail
        )
    }

    /**
     * Vibrates for 70 milliseconds before sending, whether or not the request later succeeds.
     */
    fun updataOnOff(id: String,onOff: String){
        VibrateUtils.vibrate(70)
        requestRepo.updataOnOff(id, onOff,
            mUpdataOnOffData, mUpdataOnOffFail)
    }

    /**
     * Same vibration as updataOnOff. Its success holder is separate, but its error holder is the
     * shared mUpdataOnOffFail.
     */
    fun updataOnOffRequest(request: OnOffRequest){
        VibrateUtils.vibrate(70)
        requestRepo.updataOnOffRequest(request,
            mUpdataOnOffRequestData, mUpdataOnOffFail)
    }

    /**
     * type is forwarded as an Int with the two ids.
     */
    fun updatePosition(id: String,positionId: String,type: Int){
        requestRepo.updatePosition(id, positionId,type,
            mUpdatePositionData, mUpdatePositionFail)
    }

    /**
     * Lists timer tasks for one device.
     */
    fun listTimerTask(deviceId: String){
        requestRepo.listTimerTask(deviceId,
            mListTimerTaskData, mListTimerTaskFail)
    }

    /**
     * timeOne and timeTwo are sent as strings; their format is not checked here.
     */
    fun addTimerTask(deviceId: String,taskType: String, timeOne: String,
                     timeTwo: String){
        requestRepo.addTimerTask(deviceId,taskType, timeOne,
            timeTwo,
            mAddTimerTaskData, mAddTimerTaskFail)
    }

    /**
     * enable is an Int flag for one task.
     */
    fun editTimerTaskEnable(taskId: String,enable: Int){
        requestRepo.editTimerTaskEnable(taskId,enable,
            mEditTimerTaskEnableData, mEditTimerTaskEnableFail)
    }

    /**
     * taskId is forwarded as one String; the name deleteTimerTasks implies no splitting here.
     */
    fun deleteTimerTasks(taskId: String){
        requestRepo.deleteTimerTasks(taskId,
            mDeleteTimerTaskEnableData, mDeleteTimerTaskEnableFail)
    }

    /**
     * checkQuickScreen defaults to false.
     */
    fun deviceList(
        isNoToast : Boolean,
        wrap: WrapSmDeviceDto,
        schemeId : String,
        positionId: String?,
        checkQuickScreen : Boolean = false
    ){
        // isNoToast picks deviceListNoToast, which is not given checkQuickScreen, so that flag
        // only matters when isNoToast is false. Both branches write to mDeviceListData and
        // mDeviceListFail.
        if (isNoToast){
            requestRepo.deviceListNoToast(
                wrap,schemeId, positionId,
                mDeviceListData, mDeviceListFail
            )
        }else{
            requestRepo.deviceList(
                wrap,schemeId, positionId,checkQuickScreen,
                mDeviceListData, mDeviceListFail
            )
        }

    }

    /**
     * The body is handed over whole. Compare bulletinBoardrank, which sends only the ranks list
     * from the same parameter type.
     */
    fun hardwareRank(requstBody : HardwareRankParam){
        requestRepo.hardwareRank(
            requstBody,
            mMainReRankSuccess, mMainReRankFail
        )
    }
    /**
     * Success side of hardwareUseRecordList.
     */
    var hardwareUseRecordListSuccess: MutableLiveData<WrapSmDevicePanelDto> = MutableLiveData()
    var hardwareUseRecordListFail: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of bulletinBoardDelete.
     */
    var bulletinBoardDeleteSuccess: MutableLiveData<String> = MutableLiveData()
    var bulletinBoardDeleteFail: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of bulletinBoardrank. It stays untouched when the ranks list is empty.
     */
    var bulletinBoardrankSuccess: MutableLiveData<String> = MutableLiveData()
    var bulletinBoardrankFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of jGAuthentication.
     */
    var mJgSuccess: MutableLiveData<RegegistLoginEntity> = MutableLiveData()
    var mJgError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Written with the full package name, which names the same FrVo class as the import.
     */
    var mFrSuccess: MutableLiveData<com.belviro.android.hmt.entity.FrVo> = MutableLiveData()
    var mFrError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of orcIdCard.
     */
    var mOrcIDSuccess: MutableLiveData<QuickRegistIDVo> = MutableLiveData()
    var mOrcIDError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of AIIDImageCompare.
     */
    var mIDImageCompareSuccess: MutableLiveData<IDImageCompareVo> = MutableLiveData()
    var mIDImageCompareError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of TestUserInfo.
     */
    var mTestNumberSuccess: MutableLiveData<String> = MutableLiveData()
    var mTestNumberError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of ListHomeScheme.
     */
    var mListHomeSchemeSuccess: MutableLiveData<List<IOTListDto>> = MutableLiveData()
    var mListHomeSchemeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Int result for addScheme.
     */
    var mAddSchemeSuccess: MutableLiveData<Int> = MutableLiveData()
    var mAddSchemeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of deleteScheme.
     */
    var mDeleteSchemeSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeleteSchemeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of schemeDetail.
     */
    var mSchemeDetailSuccess: MutableLiveData<IOTListDto> = MutableLiveData()
    var mSchemeDetailError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Int result for updateAlarmType.
     */
    var mUpdateAlarmTypeSuccess: MutableLiveData<Int> = MutableLiveData()
    var mUpdateAlarmTypeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of editScheme.
     */
    var mEditSchemeSuccess: MutableLiveData<IOTListDto> = MutableLiveData()
    var mEditSchemeError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of listCommonShare.
     */
    var mListCommonShareSuccess: MutableLiveData<List<SharePeopleDto>> = MutableLiveData()
    var mListCommonShareError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Its element type is nullable IOTListDto.
     */
    var mAddCommonShareSuccess: MutableLiveData<List<IOTListDto?>> = MutableLiveData()
    var mAddCommonShareError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of delCommonShare.
     */
    var mDelCommonShareSuccess: MutableLiveData<String> = MutableLiveData()
        /**
         * Only this class can replace this holder; the neighbouring holders are public vars that
         * any caller may reassign.
         */
        private set

    /**
     * wrap is passed along with the search so the repository gets the caller's current panel
     * wrapper.
     */
    fun bulletinBoardList(wrap: WrapSmDevicePanelDto, schemeId: String, searchContent: String?) {
        // An empty schemeId returns without a request; searchContent may be null.
        if (schemeId.isNotEmpty()) {
            requestRepo.bulletinBoardList(
                wrap, schemeId, searchContent,
                bulletinBoardListSuccess, bulletinBoardListFail
            )
        }
    }

    /**
     * The parameter order is schemeId first, then wrap, the reverse of bulletinBoardList.
     */
    fun hardwareUseRecordList(schemeId: String, wrap: WrapSmDevicePanelDto) {
        requestRepo.hardwareUseRecordList(schemeId, wrap,
            hardwareUseRecordListSuccess, hardwareUseRecordListFail
        )
    }

    /**
     * Deletes one entry by id.
     */
    fun bulletinBoardDelete(id: String) {
        requestRepo.bulletinBoardDelete(id, bulletinBoardDeleteSuccess, bulletinBoardDeleteFail)
    }

    /**
     * Sends only the ranks list, not the whole body. A null or empty ranks returns with no
     * request; for example, ranks = [] does nothing. The !! re-reads ranks after the check,
     * because the compiler cannot smart-cast a property of another class.
     */
    fun bulletinBoardrank(schemeId: String, requstBody: HardwareRankParam) {
        //把序号重新调整
        if (requstBody.ranks.isNullOrEmpty()) {
            return
        }
        requestRepo.bulletinBoardrank(
            schemeId,
            requstBody.ranks!!,
            bulletinBoardrankSuccess,
            bulletinBoardrankFail
        )
    }

    /**
     * Boolean holder paired with hasConnectedNetwork.
     */
    var mHasConnectedNetworkData: MutableLiveData<Boolean> = MutableLiveData()
    var mHasConnectedNetworkFail: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * startTimeStamp is a Long passed unchanged. Its unit is not set by this class.
     */
    fun hasConnectedNetwork(account: String, startTimeStamp: Long) {
        requestRepo.hasConnectedNetwork(
            account,
            startTimeStamp,
            mHasConnectedNetworkData,
            mHasConnectedNetworkFail
        )
    }

    /**
     * Forwards the parameter object with the mJg pair.
     */
    fun jGAuthentication(params: JgAuthenticationParameter) {
        requestRepo.jGAuthentication(params, mJgSuccess, mJgError)
    }


    /**
     * Takes an RsaFrParameter, the same type as orcIdCard and AIIDImageCompare, but writes to its
     * own holders.
     */
    fun freshRegistration(params: RsaFrParameter) {
        requestRepo.freshRegistration(params, mFrSuccess, mFrError)
    }

    /**
     * Same parameter type as freshRegistration; only the repository method and holders differ.
     */
    fun orcIdCard(params: RsaFrParameter) {
        requestRepo.orcIdCard(params, mOrcIDSuccess, mOrcIDError)
    }

    /**
     * The method name is kept exactly as the repository's.
     */
    fun AIIDImageCompare(params: RsaFrParameter) {
        requestRepo.AIIDImageCompare(params, mIDImageCompareSuccess, mIDImageCompareError)
    }

    /**
     * The number test parameter goes with the mTestNumber pair.
     */
    fun TestUserInfo(params: NumberTestParameter) {
        requestRepo.TestUserInfo(params, mTestNumberSuccess, mTestNumberError)
    }

    /**
     * Calls requestRepo.listHomeScheme; only the capitalisation of the name differs.
     */
    fun ListHomeScheme() {
        requestRepo.listHomeScheme(mListHomeSchemeSuccess, mListHomeSchemeError)
    }

    /**
     * name is the only input, and the result is an Int.
     */
    fun addScheme(name: String) {
        requestRepo.addScheme(name, mAddSchemeSuccess, mAddSchemeError)
    }

    /**
     * Deletes by id into an Any-typed holder.
     */
    fun deleteScheme(id: String) {
        requestRepo.deleteScheme(id, mDeleteSchemeSuccess, mDeleteSchemeError)
    }

    /**
     * Fetches one scheme into mSchemeDetailSuccess.
     */
    fun schemeDetail(id: String) {
        requestRepo.schemeDetail(id, mSchemeDetailSuccess, mSchemeDetailError)
    }

    /**
     * type and status are two Int flags sent unchanged with the id.
     */
    fun updateAlarmType(id: String, type: Int, status: Int) {
        requestRepo.updateAlarmType(
            id,
            type,
            status,
            mUpdateAlarmTypeSuccess,
            mUpdateAlarmTypeError
        )
    }

    /**
     * Renames a scheme; the result type is IOTListDto, the same as schemeDetail's.
     */
    fun editScheme(id:String,name:String){
        requestRepo.editScheme(id,name,mEditSchemeSuccess,mEditSchemeError)
    }

    /**
     * Lists users the scheme is shared with.
     */
    fun listCommonShare(schemeId:String){
        requestRepo.listCommonShare(schemeId,mListCommonShareSuccess,mListCommonShareError)
    }

    /**
     * Passes no holders to the repository, so mAddCommonShareSuccess and mAddCommonShareError are
     * not involved in this call.
     */
    fun addCommonShare(schemeId: String,toUserName: String,toNickname: String,toHeadPic: String){
        requestRepo.addCommonShare(schemeId, toUserName, toNickname, toHeadPic)
    }
    /**
     * Error side of delCommonShare, declared after the success holder's private setter block.
     */
    var mDelCommonShareError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Unshares one user from a scheme.
     */
    fun delCommonShare(schemeId : String, toUserName : String){
        requestRepo.delCommonShare(schemeId, toUserName,mDelCommonShareSuccess,mDelCommonShareError)
    }

    /**
     * Success side of listHardwareForShare.
     */
    var mListHardwareForShareSuccess : MutableLiveData<List<ShareDeviceDto>> = MutableLiveData()
    var mListHardwareForShareError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * positionId may be null and is forwarded.
     */
    fun listHardwareForShare(id : String, positionId : String?){
        requestRepo.listHardwareForShare(id, positionId,mListHardwareForShareSuccess,mListHardwareForShareError)
    }

    /****************************免费共享开始***************************/
    var mListShareSuccess : MutableLiveData<List<SharePeopleDto>> = MutableLiveData()
    /**
     * Error side of listShare.
     */
    var mListShareError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * deviceSuperType is an Int forwarded with the device id.
     */
    fun listShare(deviceId : String,deviceSuperType:Int){
        requestRepo.listShare(deviceId, deviceSuperType,mListShareSuccess, mListShareError)
    }

    /**
     * Declared next to addShare, but addShare does not pass it.
     */
    var mAddShareSuccess : MutableLiveData<List<SharePeopleDto>> = MutableLiveData()
    var mAddShareError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Like addCommonShare, this hands no holders to the repository.
     */
    fun addShare(deviceId: String, toUserName: String, toNickname: String, toHeadPic: String,deviceSuperType:Int){
        requestRepo.addShare(deviceId, toUserName, toNickname, toHeadPic,deviceSuperType)
    }

    /**
     * Success side of delShare, typed as a list of SharePeopleDto.
     */
    var mDelShareSuccess : MutableLiveData<List<SharePeopleDto>> = MutableLiveData()
    var mDelShareError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Three identifying values plus two holders.
     */
    fun delShare(deviceId : String, toUserName : String,deviceSuperType:Int){
        requestRepo.delShare(deviceId, toUserName,deviceSuperType,mDelShareSuccess,mDelShareError)
    }
    /****************************免费共享结束***************************/

    var mAddVillagerSuccess : MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of addVillager.
     */
    var mAddVillagerError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The parameter object is sent as given.
     */
    fun addVillager(params: AddVillagerParam){
        requestRepo.addVillager(params, mAddVillagerSuccess, mAddVillagerError)
    }

    /****************************红外遥控开始***************************/
    var mControlListSuccess : MutableLiveData<List<RCUListDto>> = MutableLiveData()
    /**
     * Error side of controlList.
     */
    var mControlListError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Lists controls for one device id.
     */
    fun controlList(deviceId : String){
        requestRepo.controlList(deviceId, mControlListSuccess, mControlListError)
    }

    /**
     * Receives an RCUControlId, not a full control object.
     */
    var mAddControlSuccess : MutableLiveData<RCUControlId> = MutableLiveData()
    var mAddControlError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * An iconId of -1 is sent as null, and any other value as is. For example, addControl(3, -1,
     * null, "TV", 1) sends iconId null, while an iconId of 4 sends 4. deviceId and positionId may
     * already be null.
     */
    fun addControl(deviceId: Int?, iconId:Int,positionId:Int?,name:String,controlType:Int){
        requestRepo.addControl(deviceId, if(iconId == -1) null else iconId,positionId,name,controlType, mAddControlSuccess, mAddControlError)
    }

    var mKeyListSuccess : MutableLiveData<List<RCUKeyListDto>> = MutableLiveData()
    /**
     * Error side of keyList.
     */
    var mKeyListError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * searchType is an Int flag sent unchanged.
     */
    fun keyList(controlId : String,searchType:Int){
        requestRepo.keyList(controlId,searchType, mKeyListSuccess, mKeyListError)
    }

    /**
     * Success side of study.
     */
    var mStudySuccess : MutableLiveData<RCUStudyDto> = MutableLiveData()
    var mStudyError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * deviceId may be null; keyName is required.
     */
    fun study(deviceId : String?, keyName : String){
        requestRepo.study(deviceId, keyName, mStudySuccess, mStudyError)
    }
    /**
     * Boolean result of studyResult.
     */
    var mStudyResultSuccess : MutableLiveData<Boolean> = MutableLiveData()
    var mStudyResultError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Looks up one key's result.
     */
    fun studyResult(keyId : String){
        requestRepo.studyResult(keyId, mStudyResultSuccess, mStudyResultError)
    }

    /**
     * Boolean result of keyWork.
     */
    var mKeyWorkSuccess : MutableLiveData<Boolean> = MutableLiveData()
    var mKeyWorkError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Fires one key by id.
     */
    fun keyWork(keyId : String){
        requestRepo.keyWork(keyId, mKeyWorkSuccess, mKeyWorkError)
    }

    var mAlterKeyNameSuccess : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Error side of alterKeyName, whose name carries a doubled m prefix.
     */
    var mmAlterKeyNameError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Renames one key.
     */
    fun alterKeyName(keyId : String, name : String){
        requestRepo.alterKeyName(keyId, name, mAlterKeyNameSuccess, mmAlterKeyNameError)
    }

    /**
     * Boolean result of deleteKey.
     */
    var mDeleteKeySuccess : MutableLiveData<Boolean> = MutableLiveData()
    var mDeleteKeyError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Deletes one key.
     */
    fun deleteKey(keyId : String){
        requestRepo.deleteKey(keyId, mDeleteKeySuccess, mDeleteKeyError)
    }

    /**
     * Boolean result of deleteControl.
     */
    var mDeleteControlSuccess : MutableLiveData<Boolean> = MutableLiveData()
    var mDeleteControlError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Deletes a whole control by id.
     */
    fun deleteControl(controlId : String){
        requestRepo.deleteControl(controlId, mDeleteControlSuccess, mDeleteControlError)
    }

    /**
     * Success side of executeHome, typed Any.
     */
    var mExecuteHomeSuccess : MutableLiveData<Any> = MutableLiveData()
    var mExecuteHomeError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Runs one scene by id.
     */
    fun executeHome(sceneId : String){
        requestRepo.executeHome(sceneId, mExecuteHomeSuccess, mExecuteHomeError)
    }
    /****************************红外遥控结束***************************/

    /****************************管理员开始****************************/
    var mDoorListUserSuccess : MutableLiveData<MutableList<DoorUserDto>> = MutableLiveData()
    /**
     * Error side of doorListUser; the success holder carries a MutableList.
     */
    var mDoorListUserError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Lists users for one door device.
     */
    fun doorListUser(deviceId : String){
        requestRepo.doorListUser(deviceId, mDoorListUserSuccess, mDoorListUserError)
    }

    /**
     * Success side of bell.
     */
    var mBellSuccess : MutableLiveData<DoorLockDto> = MutableLiveData()
    var mBellError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Asks about one device and gets one DoorLockDto back.
     */
    fun bell(deviceId : String){
        requestRepo.bell(deviceId, mBellSuccess, mBellError)
    }
    /**
     * Success side of bells, holding one DoorLockDto per entry.
     */
    var mBellsSuccess : MutableLiveData<List<DoorLockDto>> = MutableLiveData()
    var mBellsError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Takes a list of ids in one call, rather than calling bell once per id.
     */
    fun bells(deviceIds: List<String>){
        requestRepo.bells(deviceIds, mBellsSuccess, mBellsError)
    }
    /**
     * Success side of unlock.
     */
    var mUnlockSuccess : MutableLiveData<DoorLockDto> = MutableLiveData()
    var mUnlockError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The password is passed through as given.
     */
    fun unlock(deviceId: String, password: String) {
        requestRepo.unlock(deviceId, password, mUnlockSuccess,mUnlockError)
    }

    //门禁记录
    var mLogsSuccess: MutableLiveData<List<LockRecordDto>> = MutableLiveData()
    /**
     * Error side of logs.
     */
    var mLogsError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Sends the DTO's fields, not the DTO itself.
     */
    fun logs(doorRecordSelectDto: DoorRecordSelectDto) {
        // Unpacks six fields in a fixed order. A field added to DoorRecordSelectDto is not sent
        // until it is added here.
        requestRepo.logs(
            doorRecordSelectDto.logType,
            doorRecordSelectDto.startDate,
            doorRecordSelectDto.endDate,
            doorRecordSelectDto.deviceId,
            doorRecordSelectDto.lastId,
            doorRecordSelectDto.logSize,
            mLogsSuccess,
            mLogsError
        )
    }


    /**
     * Success side of dataByParam.
     */
    var mDataByParamSuccess: MutableLiveData<DataByParamBean> = MutableLiveData()
    var mDataByParamError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Takes three separate Int time types, one each for the line, pie and column data.
     */
    fun dataByParam(
        partialRefreshType: String?,
        schemeId: String,
        lineTimeType: Int,
        pieTimeType: Int,
        columnTimeType: Int,
        userName: String
    ) {
        // partialRefreshType may be null; the other five values are forwarded unchanged.
        requestRepo.dataByParam(partialRefreshType, schemeId, lineTimeType,
            pieTimeType,columnTimeType,userName, mDataByParamSuccess, mDataByParamError
        )
    }

    /**
     * Holder used by the three-argument deviceLogStatistics only.
     */
    var mDeviceLogStatisticsSuccess: MutableLiveData<PMDeviceLogStatisticsVo> =
        MutableLiveData()
    var mDeviceLogStatisticsError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Writes to the ViewModel's own statistics pair.
     */
    fun deviceLogStatistics(deviceId: String, logType: Int, statisticsType: Int) {
        requestRepo.deviceLogStatistics(
            deviceId,
            logType,
            statisticsType,
            mDeviceLogStatisticsSuccess,
            mDeviceLogStatisticsError
        )
    }

    /**
     * 监测点
     */
    fun deviceLogStatistics(deviceId: String, logType: Int, statisticsType: Int,success: MutableLiveData<PMDeviceLogStatisticsVo>,fail: MutableLiveData<ApiException>) {
        requestRepo.deviceLogStatistics(
            deviceId,
            logType,
            statisticsType,
            success,
            fail
        )
    }

    /**
     * Like the overload above, the caller supplies both holders, and no holder for this request is
     * kept in the ViewModel.
     */
    fun getMeterLogStatistics(deviceId: String,partRefreshType: String?,logType:Int,type:Int,searchContent:String?,success: MutableLiveData<MeterLogStatisticsVo>, fail: MutableLiveData<ApiException>) {
        requestRepo.getMeterLogStatistics(
            deviceId,
            partRefreshType,
            logType,
            type,
            searchContent,
            success,
            fail
        )
    }

    /**
     * Success side of getNoticeDetailById.
     */
    var getNoticeDetailByIdSuccess: MutableLiveData<WorkNoticeDetail> = MutableLiveData()
    var getNoticeDetailByIdError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * noticeId is an Int here, while most ids in this class are Strings.
     */
    fun getNoticeDetailById(noticeId: Int) {
        requestRepo.getNoticeDetailById(
            noticeId,
            getNoticeDetailByIdSuccess,
            getNoticeDetailByIdError
        )
    }

    /**
     * Success side of getDeviceList.
     */
    var mGetDeviceListSuccess = MutableLiveData<List<DeviceSelectVo>>()
    var mGetDeviceListError = MutableLiveData<ApiException>()
    /**
     * No arguments; both holders are handed over.
     */
    fun getDeviceList() {
        requestRepo.getDeviceList(mGetDeviceListSuccess, mGetDeviceListError)
    }

    /**
     * Success side of getDeviceBySnCode.
     */
    var mGetBySnCodeSuccess = MutableLiveData<DeviceOperationVo>()
    var mGetBySnCodeError = MutableLiveData<ApiException>()
    /**
     * The serial code and version are sent together.
     */
    fun getDeviceBySnCode(snCode: String, version: String) {
        requestRepo.getDeviceBySnCode(snCode, version, mGetBySnCodeSuccess, mGetBySnCodeError)
    }

    /**
     * Success side of getStoreAuth.
     */
    var mGetStoreAuthSuccess = MutableLiveData<DeviceStoreAuthVo>()
    var mGetStoreAuthError = MutableLiveData<ApiException>()
    /**
     * No arguments are sent.
     */
    fun getStoreAuth() {
        requestRepo.getStoreAuth( mGetStoreAuthSuccess, mGetStoreAuthError)
    }

    /**
     * Success side of warehousingStore.
     */
    var mWarehousingStoreSuccess = MutableLiveData<String>()
    var mWarehousingStoreError = MutableLiveData<ApiException>()
    /**
     * snCode2 is optional, so one or two codes can be sent with the version.
     */
    fun warehousingStore(snCode1: String, snCode2: String?, version: String) {
        requestRepo.warehousingStore(snCode1, snCode2, version,
            mWarehousingStoreSuccess, mWarehousingStoreError)
    }

    /**
     * Success side of stockOut.
     */
    var mStockOutSuccess = MutableLiveData<Any>()
    var mStockOutError = MutableLiveData<ApiException>()
    /**
     * The stock-out parameter is sent unchanged.
     */
    fun stockOut(mParam: StockOutParam) {
        requestRepo.stockOut(mParam,
            mStockOutSuccess, mStockOutError)
    }

    /**
     * Success side of getListCommon.
     */
    var mListCommonSuccess = MutableLiveData<List<ListCommonBean>>()
    var mListCommonError = MutableLiveData<ApiException>()
    /**
     * No arguments are sent.
     */
    fun getListCommon() {
        requestRepo.getListCommon(mListCommonSuccess, mListCommonError)
    }

    /**
     * Success side of updateIcon.
     */
    var mUpdateIconSuccess = MutableLiveData<Any>()
    var mUpdateIconError = MutableLiveData<ApiException>()
    /**
     * All three inputs may be null. Unlike addControl, iconId -1 is not mapped to null here.
     */
    fun updateIcon(id: String?, name: String?, iconId: Int?) {
        requestRepo.updateIcon(id,name,iconId, mUpdateIconSuccess, mUpdateIconError)
    }

    /**
     * Success side of listForDevice.
     */
    var mlistForDeviceSuccess = MutableLiveData<List<DeviceIconBean>>()
    var mlistForDeviceError = MutableLiveData<ApiException>()
    /**
     * deviceType is a String here.
     */
    fun listForDevice(deviceType: String) {
        requestRepo.listForDevice(deviceType, mlistForDeviceSuccess, mlistForDeviceError)
    }

    /**
     * Typed the same as mListCommonSuccess but a separate instance.
     */
    var meditParentInfraIconSuccess = MutableLiveData<List<ListCommonBean>>()
    var meditParentInfraIconError = MutableLiveData<ApiException>()
    /**
     * Takes deviceType and fills its own ListCommonBean holder.
     */
    fun editParentInfraIcon(deviceType: String) {
        requestRepo.editParentInfraIcon(deviceType, meditParentInfraIconSuccess, meditParentInfraIconError)
    }

    /**
     * Success side of rename.
     */
    var mRenameSuccess = MutableLiveData<Any>()
    /**
     * Error side of rename, despite Icon in its name.
     */
    var mRenameIconError = MutableLiveData<ApiException>()
    /**
     * Sends deviceId, code and name together.
     */
    fun rename(deviceId: String, code: String, name: String) {
        requestRepo.rename(deviceId,code,name, mRenameSuccess, mRenameIconError)
    }

    /**
     * Success side of listForDeviceAdd, separate from mlistForDeviceSuccess.
     */
    var mlistForDeviceAddSuccess = MutableLiveData<List<DeviceIconBean>>()
    var mlistForDeviceAddError = MutableLiveData<ApiException>()
    /**
     * Same input as listForDevice but a different repository method and holder pair.
     */
    fun listForDeviceAdd(deviceType: String) {
        requestRepo.listForDeviceAdd(deviceType, mlistForDeviceAddSuccess, mlistForDeviceAddError)
    }

    /**
     * Success side of alterControl, declared apart from its error holder.
     */
    var mAlterControlSuccess = MutableLiveData<Any>()

    /**
     * Success side of controlInfo, typed the same as getDeviceSuccess.
     */
    var mControlInfoSuccess = MutableLiveData<SMDeviceDetailDto>()
    var mControlInfoError = MutableLiveData<ApiException>()
    /**
     * Fetches one control's details.
     */
    fun controlInfo(controlId: String) {
        requestRepo.controlInfo(controlId, mControlInfoSuccess, mControlInfoError)
    }

    /**
     * Error side of alterControl.
     */
    var mAlterControlError = MutableLiveData<ApiException>()
    /**
     * Maps iconId -1 to null as addControl does. A null iconId stays null, and every other
     * argument may be null too.
     */
    fun alterControl(controlId: String?, iconId: Int?, positionId: String?, name: String?) {
        requestRepo.alterControl(controlId, if (iconId == -1) null else iconId, positionId, name, mAlterControlSuccess, mAlterControlError)
    }
    //恢复图标
    var mRecoverIconSuccess = MutableLiveData<Any>()
    /**
     * Error side of recoverIcon.
     */
    var mRecoverIconError = MutableLiveData<ApiException>()
    /**
     * A null id is forwarded.
     */
    fun recoverIcon(id: String?) {
        requestRepo.recoverIcon(id ,mRecoverIconSuccess , mRecoverIconError)
    }

    //查询自定义色温
    var mListCustomColourSuccess = MutableLiveData<List<ColorCommVo>>()
    /**
     * Error side of listCustomColour.
     */
    var mListCustomColourError = MutableLiveData<ApiException>()
    /**
     * Lists saved colours for a device id, which may be null.
     */
    fun listCustomColour(deviceId: String?) {
        requestRepo.listCustomColour(deviceId,mListCustomColourSuccess , mListCustomColourError)
    }

    //基本自身灯自动调节
    var mUpdateAutoColourSuccess = MutableLiveData<String>()
    /**
     * Error side of updateAutoColour.
     */
    var mUpdateAutoColourError = MutableLiveData<ApiException>()
    /**
     * para is an opaque String sent as given.
     */
    fun updateAutoColour(id: String?, para: String?) {
        requestRepo.updateAutoColour(id,para,mUpdateAutoColourSuccess , mUpdateAutoColourError)
    }

    //删除自定义色温
    var mRemoveCustomColourSuccess = MutableLiveData<String>()
    /**
     * Error side of removeCustomColour.
     */
    var mRemoveCustomColourError = MutableLiveData<ApiException>()
    /**
     * Removes one saved colour by its id.
     */
    fun removeCustomColour(colourId: String?) {
        requestRepo.removeCustomColour(colourId,mRemoveCustomColourSuccess , mRemoveCustomColourError)
    }

    //增加自定义色温
    var mAddCustomColourSuccess = MutableLiveData<String>()
    /**
     * Error side of addCustomColour.
     */
    var mAddCustomColourError = MutableLiveData<ApiException>()
    /**
     * Both the device id and the colour string may be null.
     */
    fun addCustomColour(deviceId: String?, colour: String?) {
        requestRepo.addCustomColour(deviceId,colour,mAddCustomColourSuccess , mAddCustomColourError)
    }

    //调节灯光明暗度
    var mUpdateLightSuccess = MutableLiveData<String>()
    /**
     * Error side of updateLight.
     */
    var mUpdateLightError = MutableLiveData<ApiException>()
    /**
     * light is a String and is not range-checked here.
     */
    fun updateLight(id: String?, light: String?) {
        requestRepo.updateLight(id,light,mUpdateLightSuccess , mUpdateLightError)
    }

    //调节颜色
    var mUpdateColourSuccess = MutableLiveData<String>()
    /**
     * Error side of updateColour.
     */
    var mUpdateColourError = MutableLiveData<ApiException>()
    /**
     * Saturation and colour are sent as separate strings.
     */
    fun updateColour(id: String?, saturation: String?, colour: String?) {
        requestRepo.updateColour(id,saturation,colour,mUpdateColourSuccess , mUpdateColourError)
    }

    //调节色温
    var mUpdateColourTempeSuccess = MutableLiveData<String>()
    /**
     * Error side of updateColourTempe.
     */
    var mUpdateColourTempeError = MutableLiveData<ApiException>()
    /**
     * colorTemp is a String forwarded unchanged.
     */
    fun updateColourTempe(id: String?, colorTemp: String?) {
        requestRepo.updateColourTempe(id,colorTemp,mUpdateColourTempeSuccess , mUpdateColourTempeError)
    }

    //是否存在位置场景
    var mExistPositionSceneSuccess = MutableLiveData<Boolean>()
    /**
     * Error side of customExistPositionScene.
     */
    var mExistPositionSceneError = MutableLiveData<ApiException>()
    /**
     * Takes no location; only the holders are sent.
     */
    fun customExistPositionScene() {
        requestRepo.customExistPositionScene(mExistPositionSceneSuccess , mExistPositionSceneError)
    }
    /**
     * Sends the coordinates with no holders at all, so nothing in this ViewModel reflects the
     * outcome.
     */
    fun customIsTriggerPositionScene(longitude: Double, latitude: Double) {
        requestRepo.customIsTriggerPositionScene(longitude, latitude)
    }


    /**
     * #region 直播
     */
    var mPublishSuccess = MutableLiveData<String>()
    /**
     * Error side of play.
     */
    var mPublishError = MutableLiveData<ApiException>()

    /**
     * Results land in the mPublish pair. The parameter is named srsResponseBean but typed
     * SrsRequestBean.
     */
    fun play(url: String, srsResponseBean: SrsRequestBean) {
        requestRepo.play(url, srsResponseBean, mPublishSuccess, mPublishError);
    }

    /**
     * Success side of getSimpleById.
     */
    var mGetSimpleByIdSuccess = MutableLiveData<LiveSimpleBean>()
    var mGetSimpleByIdError = MutableLiveData<ApiException>()
    /**
     * Fetches the brief live record by id.
     */
    fun getSimpleById(id: String) {
        requestRepo.getSimpleById(id, mGetSimpleByIdSuccess, mGetSimpleByIdError)
    }

    //获取直播间信息
    var mInformationRoomSuccess = MutableLiveData<LiveDetailDto>()
    /**
     * Error side of informationRoom.
     */
    var mInformationRoomError = MutableLiveData<ApiException>()
    /**
     * password may be null, for rooms entered without one.
     */
    fun informationRoom(liveId: String, identity: String, password: String?) {
        requestRepo.informationRoom(liveId, identity, password, mInformationRoomSuccess, mInformationRoomError)
    }
    //直播间用户退出
    var mRoomlogOutSuccess = MutableLiveData<LiveDetailDto>()
    /**
     * Error side of roomlogOut.
     */
    var mRoomlogOutError = MutableLiveData<ApiException>()
    /**
     * Its success holder carries LiveDetailDto, the same type as the room information.
     */
    fun roomlogOut(id: String, identity: String) {
        requestRepo.roomlogOut(id, identity, mRoomlogOutSuccess,  mRoomlogOutError)
    }
    //直播间分享
    var mInformationShareSuccess = MutableLiveData<String>()
    /**
     * Error side of informationShare.
     */
    var mInformationShareError = MutableLiveData<ApiException>()
    /**
     * Sends the share DTO unchanged.
     */
    fun informationShare(shareDto: ShareDto) {
        requestRepo.informationShare(shareDto, mInformationShareSuccess, mInformationShareError)
    }
    //直播间互动消息
    var mliveMessageRooDiscussSuccess = MutableLiveData<String>()
    /**
     * Error side of liveRoomDiscuss.
     */
    var mliveMessageRooDiscussError = MutableLiveData<ApiException>()
    /**
     * Forwards one discussion message.
     */
    fun liveRoomDiscuss(liveMessageRooDiscuss: LiveMessageRooDiscuss) {
        requestRepo.liveRoomDiscuss(liveMessageRooDiscuss, mliveMessageRooDiscussSuccess, mliveMessageRooDiscussError)
    }
    //P2P连接
    var mP2pConnectSuccess = MutableLiveData<String>()
    /**
     * Error side of p2pConnect.
     */
    var mP2pConnectError = MutableLiveData<ApiException>()
    /**
     * The first of the three P2P calls; this class does not enforce any order between them.
     */
    fun p2pConnect(connectDto: ConnectDto) {
        requestRepo.p2pConnect(connectDto, mP2pConnectSuccess, mP2pConnectError)
    }
    //P2P确认信息
    var mP2pConfirmSuccess = MutableLiveData<String>()
    /**
     * Error side of p2pConfirm.
     */
    var mP2pConfirmError = MutableLiveData<ApiException>()
    /**
     * Sends the confirmation DTO unchanged.
     */
    fun p2pConfirm(confirmDto: ConfirmDto) {
        requestRepo.p2pConfirm(confirmDto, mP2pConfirmSuccess, mP2pConfirmError)
    }
    //P2P发送消息
    var mP2pClientSendSuccess = MutableLiveData<String>()
    /**
     * Error side of p2pClientSend.
     */
    var mP2pClientSendError = MutableLiveData<ApiException>()
    /**
     * Forwards one client message.
     */
    fun p2pClientSend(clientSendDto: ClientSendDto) {
        requestRepo.p2pClientSend(clientSendDto,mP2pClientSendSuccess,mP2pClientSendError)
    }


    /**
     * Success side of judge.
     */
    var mJudgeSuccess: MutableLiveData<String> = MutableLiveData()
    var mJudgeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Sends the judge DTO with the mJudge pair.
     */
    fun judge(judgeDto: JudgeDto) {
        requestRepo.judge(judgeDto, mJudgeSuccess, mJudgeError)
    }

    /**
     * Success side of protocol.
     */
    var mProtocolSuccess: MutableLiveData<SreenUrlDto> = MutableLiveData()
    var mProtocolError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Both arguments may be null and are forwarded.
     */
    fun protocol(protocol: String?, kqLayer: String?) {
        requestRepo.protocol(protocol, kqLayer, mProtocolSuccess, mProtocolError)
    }

    /**
     * Success side of informationEntrance.
     */
    var mInformationEntranceSuccess: MutableLiveData<LiveDetailDto> = MutableLiveData()
    var mInformationEntranceError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * decrypt, userName and password may all be null.
     */
    fun informationEntrance(decrypt: String?, userName: String?, password: String?) {
        requestRepo.informationEntrance(
            decrypt,
            userName,
            password,
            mInformationEntranceSuccess,
            mInformationEntranceError
        )
    }

    /**
     * Success side of fileUpload.
     */
    var fileUploadSuccess: MutableLiveData<LiveUploadFileIcon> = MutableLiveData()
    var fileUploadError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 上传文件
     */
    fun fileUpload(imageFilePath: String) {
        // The path is wrapped without checking that the file exists, unlike videoUpload.
        val file = File(imageFilePath)

        // The body gets 8 * 1024, which is 8192, as its second argument, "image" as its third and
        // null as its fourth.
        val fileBody =
            HmCProgressRequestBody(file, 8 * 1024, "image", null)

        // A one-element list is built only because the repository takes a list of parts.
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        // The form field is named multipartFile, and the part carries the file's own name.
        parts.add(MultipartBody.Part.createFormData("multipartFile", file.name, fileBody))
        requestRepo.fileUpload(parts, fileUploadSuccess, fileUploadError)
    }

    /**
     * Success side of fileList.
     */
    var fileListSuccess: MutableLiveData<List<LiveRoomFileListBean>> = MutableLiveData()
    var fileListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Both id and userName may be null.
     */
    fun fileList(id: String?, userName: String?) {
        requestRepo.fileList(id, userName, fileListSuccess, fileListError)
    }

    /**
     * String result of downLoadFile.
     */
    var mFileSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Int progress holder handed to downLoadFile between the success and error holders.
     */
    var mFileProgress: MutableLiveData<Int> = MutableLiveData()
    var mFileError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Passes three holders, with progress in the middle.
     */
    fun downLoadFile(fileUrl: String, filePath: String) {
        requestRepo.downLoadFile(fileUrl, filePath, mFileSuccess, mFileProgress, mFileError)
    }


    /**
     * Success side of entrance.
     */
    var entranceSuccess: MutableLiveData<MeetingDetailBean> = MutableLiveData()
    var entranceError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The entrance bean is sent unchanged.
     */
    fun entrance(conferenceEntranceBean: ConferenceEntranceBean) {
        requestRepo.entrance(conferenceEntranceBean, entranceSuccess, entranceError)
    }

    /**
     * Success side of logOutConference.
     */
    var mLogOutConferenceSuccess: MutableLiveData<String> = MutableLiveData()
    var mLogOutConferenceError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * identity may be null; id and userName are required.
     */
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
     * Success side of discuss.
     */
    var discussSuccess: MutableLiveData<Any> = MutableLiveData()
    var discussError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Forwards one conference discussion message.
     */
    fun discuss(meetingMessageConferenceDiscuss: MeetingMessageConferenceDiscuss) {
        requestRepo.discuss(meetingMessageConferenceDiscuss, discussSuccess, discussError)
    }

    /**
     * Success side of userList, typed the same as its argument.
     */
    var userListSuccess: MutableLiveData<MeetingUserListBean> = MutableLiveData()
    var userListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The bean is both the request and the result type.
     */
    fun userList(meetingUserListBean: MeetingUserListBean) {
        requestRepo.userList(meetingUserListBean, userListSuccess, userListError)
    }

    /**
     * Success side of change.
     */
    var mChangeSuccess: MutableLiveData<String> = MutableLiveData()
    var mChangeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null changeBean is forwarded.
     */
    fun change(changeBean: ChangeBean?) {
        requestRepo.change(changeBean, mChangeSuccess, mChangeError)
    }

    /**
     * Success side of confirmChange.
     */
    var mConfirmChangeSuccess: MutableLiveData<ConfirmChangeResulBean> = MutableLiveData()
    var mConfirmChangeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null confirmChangeBean is forwarded.
     */
    fun confirmChange(confirmChangeBean: ConfirmChangeBean?) {
        requestRepo.confirmChange(confirmChangeBean, mConfirmChangeSuccess, mConfirmChangeError)
    }

    /**
     * Success side of conferenceChange.
     */
    var mConferencChangeSuccess: MutableLiveData<String> = MutableLiveData()
    var mConferencChangeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null conferenceChangeBean is forwarded.
     */
    fun conferenceChange(conferenceChangeBean: ConferenceChangeBean?) {
        requestRepo.conferenceChange(
            conferenceChangeBean,
            mConferencChangeSuccess,
            mConferencChangeError
        )
    }

    /**
     * Success side of conferenceChangereturn.
     */
    var mConferencChangeReturnSuccess: MutableLiveData<String> = MutableLiveData()
    var mConferencChangeReturnError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null bean is forwarded.
     */
    fun conferenceChangereturn(conferenceChangeReturnBean: ConferenceChangeReturnBean?) {
        requestRepo.conferenceChangereturn(
            conferenceChangeReturnBean,
            mConferencChangeReturnSuccess,
            mConferencChangeReturnError
        )
    }

    /**
     * Success side of branchList.
     */
    var mBranchListSuccess: MutableLiveData<List<MeetingViceBean>> = MutableLiveData()
    var mBranchListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Lists the branches for one conference id.
     */
    fun branchList(conferenceId: String) {
        requestRepo.branchList(conferenceId, mBranchListSuccess, mBranchListError)
    }

    /**
     * Success side of conference.
     */
    var mConferenceSuccess: MutableLiveData<String> = MutableLiveData()
    var mConferenceError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null conferenceBean is forwarded.
     */
    fun conference(conferenceBean: ConferenceBean?) {
        requestRepo.conference(conferenceBean, mConferenceSuccess, mConferenceError)
    }

    /**
     * Success side of encryptKey.
     */
    var mEncryptKeySuccess: MutableLiveData<String> = MutableLiveData()
    var mEncryptKeyError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Asks for a key by id.
     */
    fun encryptKey(id: String) {
        requestRepo.encryptKey(id, mEncryptKeySuccess, mEncryptKeyError)
    }

    /**
     * Success side of getFirstFrame.
     */
    var mFirstFrameSuccess: MutableLiveData<String> = MutableLiveData()
    var mFirstFrameError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * liveUrl may be null.
     */
    fun getFirstFrame(liveUrl: String?) {
        requestRepo.getFirstFrame(liveUrl, mFirstFrameSuccess, mFirstFrameError)
    }

    /**
     * Success side of informationLiveChange.
     */
    var mInformationLiveChangeSuccess: MutableLiveData<String> = MutableLiveData()
    var mInformationLiveChangeError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of getUserList, which is declared much further down.
     */
    var getUserListSuccess: MutableLiveData<GetUsersByDepartLayer> = MutableLiveData()
    var getUserListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of liveConnect.
     */
    var mLiveConnectSuccess = MutableLiveData<ShuTongConnectDto>()
    var mLiveConnectError = MutableLiveData<ApiException>()
    /**
     * Success side of agendaList.
     */
    var mAgendaListSuccess = MutableLiveData<AgendaListDto>()
    var mAgendaListError = MutableLiveData<ApiException>()
    /**
     * Success side of LiveChange.
     */
    var mLiveChangeSuccess = MutableLiveData<LiveChangeResultDto>()
    var mLiveChangeError = MutableLiveData<ApiException>()
    /**
     * Success side of informationLivePush.
     */
    var mInformationLivePushSuccess = MutableLiveData<String>()
    var mInformationLivePushError = MutableLiveData<ApiException>()
    /**
     * Success side of changeReturn.
     */
    var mChangeReturnSuccess = MutableLiveData<CancelConnectResultDto>()
    var mChangeReturnError = MutableLiveData<ApiException>()
    /**
     * Success side of setVolumeOrDuration.
     */
    var mVolumeOrDurationSuccess = MutableLiveData<Any>()
    var mVolumeOrDurationError = MutableLiveData<ApiException>()
    /**
     * The only holder smIndexCameraScreenshot passes; there is no error counterpart.
     */
    var captureUrlData = MutableLiveData<ScreenShotRequest>()
    /**
     * Success side of getCardDetail.
     */
    var getCardDetailSuccess = MutableLiveData<BusinessCardEntity>()
    var getCardDetailFail = MutableLiveData<ApiException>()
    /**
     * Success side of cancelCardCollect.
     */
    var cancelCardCollectSuccess = MutableLiveData<String>()
    var cancelCardCollectFail = MutableLiveData<ApiException>()
    /**
     * Success side of saveCollect.
     */
    var saveCollectSuccess = MutableLiveData<SelfCardCollection>()
    var saveCollectFail = MutableLiveData<ApiException>()
    /**
     * Success side of getCollection.
     */
    var getCollectionSuccess = MutableLiveData<CollectListDto>()
    var getCollectionFail = MutableLiveData<ApiException>()
    /**
     * Success side of cardGetdefault.
     */
    var cardGetdefaultSuccess = MutableLiveData<SelfCard>()
    var cardGetdefaultFail = MutableLiveData<ApiException>()
    /**
     * Success side of cancelCardCollectFromLists.
     */
    var cancelCardCollectFromListsSuccess = MutableLiveData<String>()
    var cancelCardCollectFromListsFail = MutableLiveData<ApiException>()
    /**
     * Success side of getIndexConnections.
     */
    var getIndexConnectionsSuccess = MutableLiveData<IndexConnectionsEntity>()
    var getIndexConnectionsFail = MutableLiveData<ApiException>()
    /**
     * Success side of selfRm.
     */
    var mSelfRmSuccess = MutableLiveData<List<SelfCard>>()
    var mSelfRmFail = MutableLiveData<ApiException>()
    /**
     * Success side of getAdCodeByLayer.
     */
    var getAdCodeByLayerSuccess = MutableLiveData<WeatherEntity.CityWeatherInfo>()
    var getAdCodeByLayerFail = MutableLiveData<ApiException>()
    // AI入口
    var mAiStartSuccess = MutableLiveData<StartChatDto>()
    /**
     * Error side of aiStart.
     */
    var mAiStartError = MutableLiveData<ApiException>()
    // AI改人工
    var mChangeManualSuccess = MutableLiveData<StartChatDto>()
    /**
     * Error side of changeManual.
     */
    var mChangeManualError = MutableLiveData<ApiException>()

    /**
     * Sends the live change DTO with its own pair.
     */
    fun informationLiveChange(liveChangeDto: LiveChangeDto) {
        requestRepo.informationLiveChange(
            liveChangeDto,
            mInformationLiveChangeSuccess,
            mInformationLiveChangeError
        )
    }

    /**
     * The result type is ShuTongConnectDto, not the LiveConnectDto that is sent.
     */
    fun liveConnect(liveConnectDto: LiveConnectDto) {
        requestRepo.liveConnect(
            liveConnectDto,
            mLiveConnectSuccess,
            mLiveConnectError
        )
    }

    /**日程列表**/
    fun agendaList(agendaDto: AgendaDto) {
        // Sends the agenda DTO unchanged.
        requestRepo.agendaList(
            agendaDto,
            mAgendaListSuccess,
            mAgendaListError
        )
    }

    /**
     * Differs from informationLiveChange by DTO type and holders. The capitalised name matches the
     * repository method.
     */
    fun LiveChange(liveChangeConfirmDto: LiveChangeConfirmDto) {
        requestRepo.LiveChange(
            liveChangeConfirmDto,
            mLiveChangeSuccess,
            mLiveChangeError
        )
    }

    /**信息推送**/
    fun informationLivePush(liveConfirmPushDto: LiveConfirmPushDto) {
        // Forwards the push DTO.
        requestRepo.informationLivePush(
            liveConfirmPushDto,
            mInformationLivePushSuccess,
            mInformationLivePushError
        )
    }

    /**取消连接**/
    fun changeReturn(changeReturnDto: ChangeReturnDto) {
        // The result type is CancelConnectResultDto.
        requestRepo.changeReturn(
            changeReturnDto,
            mChangeReturnSuccess,
            mChangeReturnError
        )
    }

    /**设置设备音量|时长 */
    fun setVolumeOrDuration(deviceId: String?, volumeOrDuration: Int, checkDuration: Boolean) {
        // checkDuration is forwarded with the single Int value. This class does not decide whether
        // the value is a volume or a duration.
        requestRepo.setVolumeOrDuration(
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
        // The Activity goes to the repository with the rest; this class does not keep a reference
        // to it. step and kqLayer are sent unchanged.
        requestRepo.cameraScreenShot(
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
        // id is an Int.
        requestRepo.getCardDetail(
            id,
            getCardDetailSuccess,
            getCardDetailFail
        )
    }

    /**
     * 取消收藏
     */
    fun cancelCardCollect(id: Int, isCardId: Boolean) {
        // isCardId is forwarded with id and tells the repository how to read id.
        requestRepo.cancelCardCollect(
            id,
            isCardId,
            cancelCardCollectSuccess,
            cancelCardCollectFail
        )
    }

    /**
     * Saves one card by Int id.
     */
    fun saveCollect(id: Int) {
        requestRepo.saveCollect(
            id,
            saveCollectSuccess,
            saveCollectFail
        )
    }

    /**
     * Page and size are Strings here, not Ints.
     */
    fun getCollection(currentPage: String, pageSize: String) {
        requestRepo.getCollection(
            currentPage,
            pageSize,
            getCollectionSuccess,
            getCollectionFail
        )
    }

    /**
     * No arguments are sent.
     */
    fun cardGetdefault() {
        requestRepo.cardGetdefault(
            cardGetdefaultSuccess,
            cardGetdefaultFail
        )
    }

    /**批量取消收藏**/
    fun cancelCardCollectFromLists(ids: String) {
        // ids is one String, not a list.
        requestRepo.cancelCardCollectFromLists(
            ids,
            cancelCardCollectFromListsSuccess,
            cancelCardCollectFromListsFail
        )
    }

    /**
     * kqLayer is forwarded unchanged.
     */
    fun getIndexConnections(kqLayer: String) {
        requestRepo.getIndexConnections(
            kqLayer,
            getIndexConnectionsSuccess,
            getIndexConnectionsFail
        )
    }

    /**
     * 获取名片
     */
    fun selfRm(index: Int, counts: Int) {
        // index and counts are Ints passed as given.
        requestRepo.selfRm(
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
        // Results are typed as WeatherEntity.CityWeatherInfo.
        requestRepo.getAdCodeByLayer(
            kqLayer,
            getAdCodeByLayerSuccess,
            getAdCodeByLayerFail
        )
    }

    /**
     * AI入口
     */
    fun aiStart(channelSource: String?) {
        // channelSource may be null.
        requestRepo.aiStart(
            channelSource,
            mAiStartSuccess,
            mAiStartError
        )
    }

    /**
     * Shares no holders with aiStart, although both results are StartChatDto.
     */
    fun changeManual(changemanualDto: ChangeManualDto) {
        requestRepo.changeManual(changemanualDto, mChangeManualSuccess, mChangeManualError)
    }


    /**
     * Success side of checkEvaluate.
     */
    var mCheckEvaluateSuccess: MutableLiveData<String> = MutableLiveData()
    var mCheckEvaluateError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * Checks by remote session id.
     */
    fun checkEvaluate(remoteSessionId: String) {
        requestRepo.checkEvaluate(remoteSessionId, mCheckEvaluateSuccess, mCheckEvaluateError)
    }

    /**
     * Success side of evaluate.
     */
    var mEvaluateSuccess: MutableLiveData<String> = MutableLiveData()
    var mEvaluateError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * All three values are Strings, including satisfactionValue.
     */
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

    /**
     * Success side of getMy.
     */
    var mGetMySuccess: MutableLiveData<SessIonGetMyDto> = MutableLiveData()
    var mGetMyError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Page and size are Strings.
     */
    fun getMy(currentPage: String, pageSize: String) {
        requestRepo.getMy(currentPage, pageSize, mGetMySuccess, mGetMyError)
    }

    /**
     * Success side of resetReadCount.
     */
    var mResetReadCountSuccess: MutableLiveData<String> = MutableLiveData()
    var mResetReadCountError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Resets by id.
     */
    fun resetReadCount(id: String) {
        requestRepo.resetReadCount(id, mResetReadCountSuccess, mResetReadCountError)
    }

    /**
     * Boolean result of ifCurrent.
     */
    var mIfCurrentSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var mIfCurrentError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * groupId may be null.
     */
    fun ifCurrent(groupId: String?) {
        requestRepo.ifCurrent(groupId, mIfCurrentSuccess, mIfCurrentError)
    }

    /**
     * Success side of serviceHangUp.
     */
    var mServiceHangUpSuccess: MutableLiveData<String> = MutableLiveData()
    var mServiceHangUpError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * id may be null.
     */
    fun serviceHangUp(id: String?) {
        requestRepo.serviceHangUp(id, mServiceHangUpSuccess, mServiceHangUpError)
    }

    /**
     * Its element type is nullable ServicePeoplesDto.
     */
    var mGetServicePeoplesSuccess: MutableLiveData<List<ServicePeoplesDto?>> = MutableLiveData()
    var mGetServicePeoplesError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * No arguments are sent.
     */
    fun getServicePeoples() {
        requestRepo.getServicePeoples(mGetServicePeoplesSuccess, mGetServicePeoplesError)
    }

    /**
     * Success side of serviceChangeManual.
     */
    var mServiceChangeManualSuccess: MutableLiveData<String> = MutableLiveData()
    var mServiceChangeManualError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * All three inputs may be null.
     */
    fun serviceChangeManual(
        serviceProjectName: String?, groupId: String?,
        serviceProjectId: String?
    ) {
        requestRepo.serviceChangeManual(
            serviceProjectName, groupId, serviceProjectId, mServiceChangeManualSuccess,
            mServiceChangeManualError
        )
    }


    /**
     * Success side of uploadFileAndConvert.
     */
    var uploadFileAndConvertSuccess: MutableLiveData<String> = MutableLiveData()
    var uploadFileAndConvertError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Holds the Job returned by the last uploadFileAndConvert call. It is public and is never
     * cleared by this class, even after a cancel.
     */
    var uploadFileAndConvertJob: Job? = null

    /**
     * Stores the returned Job and replaces any earlier one. An upload still running from a
     * previous call can then no longer be reached through cancelJob(tag). The second argument is
     * fixed at true.
     */
    fun uploadFileAndConvert(fileLocalPath: String?) {
        uploadFileAndConvertJob = requestRepo.uploadFileAndConvert(
            fileLocalPath,
            true,
            uploadFileAndConvertSuccess,
            uploadFileAndConvertError
        )
    }

    /**
     * Uses cancel, not cancelAndJoin, and leaves the field set afterwards. Tag 1, the value of
     * uploadFileAndConvertJobTag, cancels the stored Job; any other tag does nothing.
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

    /**
     * Success side of audioToText.
     */
    var audioToTextSuccess: MutableLiveData<String> = MutableLiveData()
    var audioToTextError: MutableLiveData<ApiException> = MutableLiveData()

    fun audioToText(audioUrl: String?) {
        // A null or empty url shows a short toast with a fixed message and returns. The string is
        // not checked as a path or url.
        if (audioUrl.isNullOrEmpty()) {
            ToastUtils.showShort("\u6587\u4ef6\u4e0d\u5b58\u5728")
            return
        }
        requestRepo.audioToText(audioUrl, audioToTextSuccess, audioToTextError)
    }

    /**
     * Success side of videoUpload.
     */
    var videoUploadSuccess: MutableLiveData<UploadFileVo> = MutableLiveData()
    var videoUploadError: MutableLiveData<ApiException> = MutableLiveData()

    fun videoUpload(fileLocalPath: String?) {
        // A null or empty path and a path with no file behind it both show the same toast and stop
        // before any request.
        if (fileLocalPath.isNullOrEmpty() || !FileUtils.isFileExists(fileLocalPath)) {
            ToastUtils.showShort("\u6587\u4ef6\u4e0d\u5b58\u5728")
            return
        }
        // The second argument is fixed at true, as in uploadFileAndConvert.
        requestRepo.videoUpload(fileLocalPath, true, videoUploadSuccess, videoUploadError)
    }

    /**
     * Success side of listDuiVoiceBox.
     */
    var mListDuiVoiceBoxSuccess: MutableLiveData<List<AgendaDeviceDto>> = MutableLiveData()
    var mListDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * schemeId is passed in, not read from the current module.
     */
    fun listDuiVoiceBox(schemeId: String) {
        requestRepo.listDuiVoiceBox(schemeId, mListDuiVoiceBoxSuccess, mListDuiVoiceBoxError)
    }

    /**
     * Its element type is nullable CustomSceneDetailVo.
     */
    var mEetingSceneListSuccess: MutableLiveData<List<CustomSceneDetailVo?>> = MutableLiveData()
    var mEetingSceneListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Sends the agenda request DTO unchanged.
     */
    fun meetingSceneList(mRequestAgendaDto: RequestAgendaDto) {
        requestRepo.meetingSceneList(mRequestAgendaDto, mEetingSceneListSuccess, mEetingSceneListError)
    }

    /**
     * Success side of meetingList.
     */
    var meetingListSuccess: MutableLiveData<List<LiveDetailDto>> = MutableLiveData()
    var meetingListError: MutableLiveData<ApiException> = MutableLiveData()

    fun meetingList() {
        // Reads the hmt user id fresh from the application singleton on each call, and sends
        // nothing when it is null. hmtUserId is a var but is never reassigned.
        var hmtUserId = NewApplication.instance.getHmtUserId()
        if(hmtUserId != null){
            requestRepo.meetingList(hmtUserId, meetingListSuccess, meetingListError)
        }
    }

    /**
     * Success side of appEndLive.
     */
    var appEndLiveSuccess: MutableLiveData<String> = MutableLiveData()
    var appEndLiveError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Ends a live by id.
     */
    fun appEndLive(liveid: String) {
        requestRepo.appEndLive(liveid, appEndLiveSuccess, appEndLiveError)
    }

    /**
     * Holds mixed list items, not PhoneBookUserVo.
     */
    var uploadAndGetPhoneBookSuccess: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()
    var uploadAndGetPhoneBookError = MutableLiveData<ApiException>()
    /**
     * Expression body: returns whatever the repository call returns, unlike the Unit-returning
     * block-bodied wrappers. books may be null.
     */
    fun uploadAndGetPhoneBook(books: List<PhoneBookUserVo>?) =
        requestRepo.uploadAndGetPhoneBook(
            books,
            uploadAndGetPhoneBookSuccess,
            uploadAndGetPhoneBookError
        )


    //电话簿模糊匹配
    var searchLoaclPhonebookSuccess = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Only a success holder is passed, so a failure has no target here. It also returns the
     * repository's value.
     */
    fun searchLoaclPhonebook(books: List<PhoneBookUserVo>?) =
        requestRepo.searchLoaclPhonebook(books, searchLoaclPhonebookSuccess)


    /**
     * The only holder passed to findByLayer.
     */
    var findByLayerSuccess = MutableLiveData<AreaServerVo>()
    /**
     * Passes the flag and two nullable area values with a single holder.
     */
    fun findByLayer(isAccountAgent: Boolean, areaLayer: String?, areaName: String?) =
        requestRepo.findByLayer(
            isAccountAgent,
            areaLayer,
            areaName,
            findByLayerSuccess
        )


    //广告页
    var mAdBannerListSuccess = MutableLiveData<List<AdBannerVo>>()
    /**
     * Error side of getAdBannerList.
     */
    var mAdBannerListError = MutableLiveData<ApiException>()
    /**
     * Returns the repository call's value.
     */
    fun getAdBannerList() =
        requestRepo.getAdBannerList(mAdBannerListSuccess, mAdBannerListError)

    //非标版获取空调信息
    var airConditionerInfoSuccess = MutableLiveData<AirTemplateDto>()
    /**
     * Error side of getAirConditionerInfo.
     */
    var airConditionerInfoError = MutableLiveData<ApiException>()
    /**
     * controlId may be null.
     */
    fun getAirConditionerInfo(controlId: String?) =
        requestRepo.getAirConditionerInfo(
            controlId,
            airConditionerInfoSuccess,
            airConditionerInfoError
        )

    //智能匹配控制键
    var matchingControlKeySuccess = MutableLiveData<RCUStudyDto>()
    /**
     * Error side of matchingControlKey.
     */
    var matchingControlKeyError = MutableLiveData<ApiException>()
    /**
     * The result type is RCUStudyDto, the same as study.
     */
    fun matchingControlKey(controlId: String?) =
        requestRepo.matchingControlKey(
            controlId,
            matchingControlKeySuccess,
            matchingControlKeyError
        )

    //非标版智能控制空调
    var KeyAirConditionerControlSuccess = MutableLiveData<RCUStudyDto>()
    /**
     * Error side of keyAirConditionerControl.
     */
    var KeyAirConditionerControlError = MutableLiveData<ApiException>()
    /**
     * Takes a nullable AirTemplateDto, the type that getAirConditionerInfo returns.
     */
    fun keyAirConditionerControl(airTemplateDto: AirTemplateDto?) =
        requestRepo.keyAirConditionerControl(
            airTemplateDto,
            KeyAirConditionerControlSuccess,
            KeyAirConditionerControlError
        )

    //智控手柄开关键控制
    var keyAirControlPanelSuccess = MutableLiveData<QuickAddInstructParam>()
    /**
     * Error side of keyAirControlPanel.
     */
    var keyAirControlPanelError = MutableLiveData<ApiException>()
    /**
     * The parameter is named airTemplateDto but typed QuickAddInstructParam, the same type as its
     * success holder.
     */
    fun keyAirControlPanel(airTemplateDto: QuickAddInstructParam) =
        requestRepo.keyAirControlPanel(
            airTemplateDto,
            keyAirControlPanelSuccess,
            keyAirControlPanelError
        )

    //新增公告牌信息
    var mBulletinBoardAddSuccess = MutableLiveData<Any>()
    /**
     * Error side of bulletinBoardAdd.
     */
    var mBulletinBoardAddError = MutableLiveData<ApiException>()
    /**
     * Sends the whole list in one call.
     */
    fun bulletinBoardAdd(param: List<QuickAddInstructParam>) =
        requestRepo.bulletinBoardAdd(param, mBulletinBoardAddSuccess, mBulletinBoardAddError)

    //根据指定具体想要控制的具体属性章控制温控器
    var mFunctionKSDSuccess = MutableLiveData<Any>()
    /**
     * Error target shared by setFunctionKSD and setIndexFunctionKSD.
     */
    var mFunctionKSDError = MutableLiveData<ApiException>()
    /**
     * Success side of setIndexFunctionKSD only.
     */
    var mIndexFunctionKSDSuccess = MutableLiveData<QuickAddInstructParam>()

    /**
     * 正常(非快捷指令)
     */
    fun setFunctionKSD(param: ThermostatParam) =
        VibrateUtils.vibrate(70).apply {
            // apply runs on the Unit that vibrate returns. The effect is to vibrate for 70
            // milliseconds and then send, and the method's own value is that Unit.
            requestRepo.setFunctionKSD(param, mFunctionKSDSuccess, mFunctionKSDError)
        }

    /**
     * 快捷指令
     */
    fun setIndexFunctionKSD(param: ThermostatParam, item: QuickAddInstructParam) =
        VibrateUtils.vibrate(70).apply {
            // Calls the repository overload that also takes item. Success goes to
            // mIndexFunctionKSDSuccess, but errors go to mFunctionKSDError, which setFunctionKSD
            // also uses.
            requestRepo.setFunctionKSD(
                param,
                item,
                mIndexFunctionKSDSuccess,
                mFunctionKSDError
            )
        }

    //新增重点关注
    var mAddSeriousAlarmSuccess = MutableLiveData<Any>()
    /**
     * Error side of addSeriousAlarm.
     */
    var mAddSeriousAlarmError = MutableLiveData<ApiException>()
    /**
     * Sends the parameter unchanged.
     */
    fun addSeriousAlarm(param: AddSeriousAlarmVo) =
        requestRepo.addSeriousAlarm(param, mAddSeriousAlarmSuccess, mAddSeriousAlarmError)

    //重点关注详情
    var mSeriousAlarmSuccess = MutableLiveData<SMDeviceDetailDto>()
    /**
     * Error side of getSeriousAlarmDetail.
     */
    var mSeriousAlarmError = MutableLiveData<ApiException>()
    /**
     * The result is SMDeviceDetailDto, the same type as getDeviceSuccess.
     */
    fun getSeriousAlarmDetail(deviceId: String, deviceType: Int) =
        requestRepo.getSeriousAlarmDetail(
            deviceId,
            deviceType,
            mSeriousAlarmSuccess,
            mSeriousAlarmError
        )

    //重点关注设备列表
    var mSeriousAlarmListSuccess = MutableLiveData<ListSeriousAlarmVo>()
    /**
     * Error side of listSeriousAlarm.
     */
    var mSeriousAlarmListError = MutableLiveData<ApiException>()
    /**
     * schemeId may be null; pageNum is an Int.
     */
    fun listSeriousAlarm(schemeId: String?, pageNum: Int) =
        requestRepo.listSeriousAlarm(
            schemeId,
            pageNum,
            mSeriousAlarmListSuccess,
            mSeriousAlarmListError
        )

    //查看未读重点报警接口
    var mUnreadSeriousAlarmListSuccess = MutableLiveData<List<UnreadSeriousAlarmListVo>>()
    /**
     * Error side of unreaDseriousAlarmList.
     */
    var mUnreadSeriousAlarmListError = MutableLiveData<ApiException>()
    /**
     * The name's casing matches the repository method.
     */
    fun unreaDseriousAlarmList(schemeId: String) =
        requestRepo.unreaDseriousAlarmList(
            schemeId,
            mUnreadSeriousAlarmListSuccess,
            mUnreadSeriousAlarmListError
        )

    //未读报警列表变已读
    var mUpdateReadStatusSuccess = MutableLiveData<Any>()
    /**
     * Error side of updateReadStatus.
     */
    var mUpdateReadStatusListError = MutableLiveData<ApiException>()
    /**
     * Marks reads for a whole scheme id.
     */
    fun updateReadStatus(schemeId: String) =
        requestRepo.updateReadStatus(
            schemeId,
            mUpdateReadStatusSuccess,
            mUpdateReadStatusListError
        )

    //删除重点报警
    var mDeleteSeriousAlarmSuccess = MutableLiveData<Any>()
    /**
     * Error side of deleteSeriousAlarm.
     */
    var mDeleteSeriousAlarmError = MutableLiveData<ApiException>()
    /**
     * Deletes by id.
     */
    fun deleteSeriousAlarm(id: String) =
        requestRepo.deleteSeriousAlarm(id, mDeleteSeriousAlarmSuccess, mDeleteSeriousAlarmError)

    //判断用户是否认证
    var mIfCertificationSuccess = MutableLiveData<Boolean>()
    /**
     * Error side of ifCertification.
     */
    var mIfCertificationError = MutableLiveData<ApiException>()
    /**
     * No arguments; the result is a Boolean.
     */
    fun ifCertification() =
        requestRepo.ifCertification(mIfCertificationSuccess, mIfCertificationError)

    //获取网关流量列表
    var mDataTrafficListSuccess = MutableLiveData<List<DataTrafficVo>>()
    /**
     * Error side of dataTrafficList.
     */
    var mDataTrafficListError = MutableLiveData<ApiException>()

    /**
     * Boolean success side of dataTrafficCheckNewData.
     */
    var mDtCnSuccess = MutableLiveData<Boolean>()

    /**
     * Error side of dataTrafficCheckNewData.
     */
    var mDtCnError = MutableLiveData<ApiException>()

    /**
     * Success side of dataTrafficStatistics.
     */
    var mDtStatisticsSuccess = MutableLiveData<DataTrafficStatisticVo>()

    /**
     * Error side of dataTrafficStatistics.
     */
    var mDtStatisticsError = MutableLiveData<ApiException>()


    /**
     * Success side of getDataTrafficAuthority.
     */
    var mDtAuthoritySuccess = MutableLiveData<Any>()

    /**
     * Error side of getDataTrafficAuthority.
     */
    var mDtAuthorityError = MutableLiveData<ApiException>()

    /**
     * Success side of getAccurateUsersInfo.
     */
    var mAccurateUsersInfoSuccess = MutableLiveData<List<AccurateListVo>>()

    /**
     * Error side of getAccurateUsersInfo.
     */
    var mAccurateUsersInfoError = MutableLiveData<ApiException>()

    /**
     * Success side of getUserDetails.
     */
    var getUserDetailsSuccess = MutableLiveData<List<AccurateDetailListVo>>()

    /**
     * Error side of getUserDetails.
     */
    var getUserDetailsError = MutableLiveData<ApiException>()

    /**
     * Success side of editUserDetails.
     */
    var editUserDetailsSuccess = MutableLiveData<String>()

    /**
     * Error side of editUserDetails.
     */
    var editUserDetailsError = MutableLiveData<ApiException>()

    /**
     * Success side of getMsgInfoRecord.
     */
    var mMsgInfoRecordSuccess = MutableLiveData<WLVo>()

    /**
     * Error side of getMsgInfoRecord.
     */
    var mMsgInfoRecordError = MutableLiveData<ApiException>()

    /**
     * Success side of chartDataAnalyse.
     */
    var mChartDataAnalyseSuccess = MutableLiveData<BigUserGenderChartBean>()

    /**
     * Error side of chartDataAnalyse.
     */
    var mChartDataAnalyseError = MutableLiveData<ApiException>()

    /**
     * Success side of financialDataList.
     */
    var mFinancialDataListSuccess = MutableLiveData<List<BigFinancialBean>>()

    /**
     * Error side of financialDataList.
     */
    var mFinancialDataListError = MutableLiveData<ApiException>()

    /**
     * Success side of getDetailConnections.
     */
    var mGetDetailConnectionsSuccess = MutableLiveData<BigDetailConnections>()

    /**
     * Error side of getDetailConnections.
     */
    var mGetDetailConnectionsError = MutableLiveData<ApiException>()

    /**
     * Success side of storeEffectTopProductList.
     */
    var mStoreEffectTopProductListSuccess = MutableLiveData<List<DataCommodityBean>>()

    /**
     * Error side of storeEffectTopProductList.
     */
    var mStoreEffectTopProductListError = MutableLiveData<ApiException>()

    /**
     * Success side of dataAnalyse.
     */
    var mDataAnalyseSuccess = MutableLiveData<DataAnalyseBean>()

    /**
     * Error side of dataAnalyse.
     */
    var mDataAnalyseError = MutableLiveData<ApiException>()

    /**
     * Success side of deviceInfo, typed like listDeviceSuccess but a separate instance.
     */
    var mDeviceInfoSuccess = MutableLiveData<List<SMDeviceDto>>()

    /**
     * Error side of deviceInfo.
     */
    var mDeviceInfoError = MutableLiveData<ApiException>()

    /**
     * Success side of chartPassengerFlow.
     */
    var mChartPassengerFlowSuccess = MutableLiveData<BigDataChartPassengerFlowBean>()

    /**
     * Error side of chartPassengerFlow.
     */
    var mChartPassengerFlowError = MutableLiveData<ApiException>()

    /**
     * Success side of getCustomLabels.
     */
    var mGetCustomLabelsSuccess = MutableLiveData<List<LabelData>>()

    /**
     * Error side of getCustomLabels.
     */
    var mGetCustomLabelsError = MutableLiveData<ApiException>()

    /**
     * Success side of addCustomLabels.
     */
    var mAddCustomLabelsSuccess = MutableLiveData<Any>()

    /**
     * Error side of addCustomLabels.
     */
    var mAddCustomLabelsError = MutableLiveData<ApiException>()

    /**
     * Success side of deleteCustomLabels.
     */
    var mDeleteCustomLabelsSuccess = MutableLiveData<Any>()

    /**
     * Error side of deleteCustomLabels.
     */
    var mDeleteCustomLabelsError = MutableLiveData<ApiException>()

    /**
     * 数据流量列表
     */
    fun dataTrafficList() {
        // No arguments are sent.
        requestRepo.dataTrafficList(mDataTrafficListSuccess, mDataTrafficListError)
    }

    /**
     * 数据流量查询是否有最新数据
     */
    fun dataTrafficCheckNewData(time: Long) {
        // time is a Long passed unchanged. Its unit is not set here.
        requestRepo.dataTrafficCheckNewData(time, mDtCnSuccess, mDtCnError)
    }

    /**
     * 数据流量面板统计
     */
    fun dataTrafficStatistics() {
        // No arguments are sent.
        requestRepo.dataTrafficStatistics(mDtStatisticsSuccess, mDtStatisticsError)
    }


    /**
     * No arguments are sent.
     */
    fun getDataTrafficAuthority() {
        requestRepo.getDataTrafficAuthority(mDtAuthoritySuccess, mDtAuthorityError)
    }

    /**
     * Sends the request bean unchanged.
     */
    fun getAccurateUsersInfo(accurateListRequestBean: AccurateListRequestBean) {
        requestRepo.getAccurateUsersInfo(accurateListRequestBean,mAccurateUsersInfoSuccess,mAccurateUsersInfoError)
    }

    /**
     * The signed-in user name is read from NewApplication at call time and sent first, before the
     * searched userName and phone, which may both be null.
     */
    fun getUserDetails(userName:String?,phone:String?){
        requestRepo.getUserDetails(NewApplication.instance.loginUserName,userName,phone,getUserDetailsSuccess,getUserDetailsError)
    }

    /**
     * Sends the login name followed by seven fields of userDetail, not the object itself. A field
     * added to AccurateDetailListVo is not sent until it is added here.
     */
    fun editUserDetails(userDetail: AccurateDetailListVo){
        requestRepo.editUserDetails(NewApplication.instance.loginUserName,userDetail.userName,userDetail.phone,userDetail.id,userDetail.nickName,userDetail.email,userDetail.remark,userDetail.userLabel,editUserDetailsSuccess,editUserDetailsError)
    }

    /**
     * 消息记录查询
     */
    fun getMsgInfoRecord(currentPage: Int, pageSize: Int , deviceIds: String?, msgInfoType: Int){
        // deviceIds may be null; msgInfoType is an Int.
        requestRepo.getMsgInfoRecord(currentPage, pageSize, deviceIds, msgInfoType, mMsgInfoRecordSuccess, mMsgInfoRecordError)
    }

    fun chartDataAnalyse(){
        // No arguments are sent.
        requestRepo.chartDataAnalyse(mChartDataAnalyseSuccess,mChartDataAnalyseError)
    }

    fun financialDataList(){
        // No arguments are sent.
        requestRepo.financialDataList(mFinancialDataListSuccess,mFinancialDataListError)
    }

    fun getDetailConnections(areaLayer:String){
        // areaLayer is forwarded.
        requestRepo.getDetailConnections(areaLayer,mGetDetailConnectionsSuccess,mGetDetailConnectionsError)
    }

    fun storeEffectTopProductList(){
        // No arguments are sent.
        requestRepo.storeEffectTopProductList(mStoreEffectTopProductListSuccess,mStoreEffectTopProductListError)
    }

    fun dataAnalyse(){
        // No arguments are sent.
        requestRepo.dataAnalyse(mDataAnalyseSuccess,mDataAnalyseError)
    }

    fun deviceInfo(){
        // No arguments are sent.
        requestRepo.deviceInfo(mDeviceInfoSuccess,mDeviceInfoError)
    }

    fun chartPassengerFlow(startTime:Long?,endTime:Long?){
        // Either bound may be null.
        requestRepo.chartPassengerFlow(startTime,endTime,mChartPassengerFlowSuccess,mChartPassengerFlowError)
    }

    fun getCustomLabels(){
        // No arguments are sent.
        requestRepo.getCustomLabels(mGetCustomLabelsSuccess, mGetCustomLabelsError)
    }

    fun addCustomLabels(label: String){
        // label is one String.
        requestRepo.addCustomLabels(label,mAddCustomLabelsSuccess,mAddCustomLabelsError)
    }

    fun deleteCustomLabels(label: String) {
        // Removes one label.
        requestRepo.deleteCustomLabels(
            label,
            mDeleteCustomLabelsSuccess,
            mDeleteCustomLabelsError
        )
    }

    /**
     * Success side of bindingLabelForUsers; the digit in its name is part of the name.
     */
    var mB1indingLabelForUsersSuccess = MutableLiveData<Any>()
    var mBindingLabelForUsersError = MutableLiveData<ApiException>()
    /**
     * Sends the query object unchanged.
     */
    fun bindingLabelForUsers(addLabelQuery: AddLabelQuery) {
        requestRepo.bindingLabelForUsers(
            addLabelQuery,
            mB1indingLabelForUsersSuccess,
            mBindingLabelForUsersError
        )
    }

    /**
     * Success side of checkExpire.
     */
    var mCheckExpireSuccess = MutableLiveData<ChciStatusVo>()
    var mCheckExpireError = MutableLiveData<ApiException>()
    /**
     * No arguments are sent.
     */
    fun checkExpire() {
        requestRepo.checkExpire(mCheckExpireSuccess, mCheckExpireError)
    }

    /**
     * Success side of getAnnualFee.
     */
    var mGetAnnualFeeSuccess = MutableLiveData<AnnualFeeVo>()
    var mGetAnnualFeeError = MutableLiveData<ApiException>()
    /**
     * code and proType are both Strings.
     */
    fun getAnnualFee(code: String, proType: String) {
        requestRepo.getAnnualFee(code, proType, mGetAnnualFeeSuccess, mGetAnnualFeeError)
    }

    /**
     * Success side of getUserAuthorityInfo.
     */
    var mUserAuthorityInfoSuccess = MutableLiveData<Any>()
    var mUserAuthorityInfoError = MutableLiveData<ApiException>()
    /**
     * No arguments are sent.
     */
    fun getUserAuthorityInfo() {
        requestRepo.getUserAuthorityInfo(mUserAuthorityInfoSuccess, mUserAuthorityInfoError)
    }

    /**
     * Success side of claimCheck.
     */
    var mClaimCheckSuccess = MutableLiveData<ClaimCheckVo>()
    var mClaimCheckError = MutableLiveData<ApiException>()
    /**
     * No arguments are sent.
     */
    fun claimCheck() {
        requestRepo.claimCheck(mClaimCheckSuccess, mClaimCheckError)
    }

    /**
     * Success side of listClaim.
     */
    var mListClaimSuccess = MutableLiveData<List<ClaimVo>>()
    var mListClaimError = MutableLiveData<ApiException>()
    /**
     * Coordinates are Doubles sent with kqLayer.
     */
    fun listClaim(kqLayer: String, longitude: Double, latitude: Double) {
        requestRepo.listClaim(
            kqLayer,
            longitude,
            latitude,
            mListClaimSuccess,
            mListClaimError
        )
    }

    /**
     * Success side of localLabelStoreList.
     */
    var mLsSuccess = MutableLiveData<StoreListVo>()
    var mLsError = MutableLiveData<ApiException>()
    /**
     * Sends the caller's param object as is.
     */
    fun localLabelStoreList(param: StoreListParam) {
        requestRepo.localLabelStoreList(param, mLsSuccess, mLsError)
    }

    /**
     * Success side of localLabelStoreTopList, separate from mLsSuccess.
     */
    var mLsTopSuccess = MutableLiveData<StoreListVo>()
    var mLsTopError = MutableLiveData<ApiException>()
    fun localLabelStoreTopList(param: StoreListParam) {
        // Builds a fresh parameter object instead of changing the caller's: page 1 and claimed
        // stores only, plus six fields copied below. Anything else in param, including its
        // pageNum, is dropped. Results go to the mLsTop pair, not to mLsSuccess.
        val listParam = StoreListParam().apply {
            pageNum = 1
            onlyClaimed = true
        }
        // Copies sort type, distance range, label, latitude, longitude and kqLayer, in that order.
        listParam.setSortType(param.sortType)
        listParam.setDistanceRange(param.distanceRange)
        listParam.setLabel(param.label)
        listParam.setLatitude(param.latitude)
        listParam.setLongitude(param.longitude)
        listParam.setKqLayer(param.kqLayer)
        requestRepo.localLabelStoreList(listParam, mLsTopSuccess, mLsTopError)
    }

    /**
     * Success side of addStoreViews.
     */
    var mAvSuccess = MutableLiveData<Any>()
    var mAvError = MutableLiveData<ApiException>()
    /**
     * Counts one view by id.
     */
    fun addStoreViews(id: String) {
        requestRepo.addStoreViews(id, mAvSuccess, mAvError)
    }

    /**
     * Success side of getProductByStoreId.
     */
    var mGetProductByStoreIdSuccess = MutableLiveData<List<MallBean>>()
    var mGetProductByStoreIdError = MutableLiveData<ApiException>()
    /**
     * The parameter is a userName, despite the StoreId in the method name.
     */
    fun getProductByStoreId(userName: String) {
        requestRepo.getProductByStoreId(
            userName,
            mGetProductByStoreIdSuccess,
            mGetProductByStoreIdError
        )
    }

    /**
     * Boolean success side of enterpriseUsccExist.
     */
    var mEueSuccess = MutableLiveData<Boolean>()
    var mEueError = MutableLiveData<ApiException>()
    /**
     * Sends the code unchanged.
     */
    fun enterpriseUsccExist(enterpriseUscc: String) {
        requestRepo.enterpriseUsccExist(enterpriseUscc, mEueSuccess, mEueError)
    }

    /**
     * Success side of claim.
     */
    var mClaimSuccess = MutableLiveData<Any>()
    var mClaimError = MutableLiveData<ApiException>()
    /**
     * A null param is forwarded.
     */
    fun claim(param: ClaimCheckVo?) {
        requestRepo.claim(param, mClaimSuccess, mClaimError)
    }

    /**
     * Success side of getDetailTreeBush.
     */
    var treeBushData = MutableLiveData<ShoppingDetail>()
    var treeBushErrorData = MutableLiveData<ApiException>()
    /**
     * Fetches by recordId.
     */
    fun getDetailTreeBush(recordId: String) {
        requestRepo.getDetailTreeBush(recordId, treeBushData, treeBushErrorData)
    }

    /**
     * Its element type is nullable MallBean.
     */
    var getProductByCategoryNameData = MutableLiveData<List<MallBean?>>()
    var getProductByCategoryNameErrorData = MutableLiveData<ApiException>()
    /**
     * Both category name and search key are required.
     */
    fun getProductByCategoryName(categoryName: String, searchKey: String) {
        requestRepo.getProductByCategoryName(
            categoryName,
            searchKey,
            getProductByCategoryNameData,
            getProductByCategoryNameErrorData
        )
    }

    /**
     * Success side of saveOrUpdateStatus.
     */
    var mSoSuccess = MutableLiveData<Any>()
    var mSoError = MutableLiveData<ApiException>()
    /**
     * Sends the status object unchanged.
     */
    fun saveOrUpdateStatus(param: SelfCardStatusVo) {
        requestRepo.saveOrUpdateStatus(param, mSoSuccess, mSoError)
    }

    /**
     * Success side of schemeUserLogListUser.
     */
    var mUserLogListUserSuccess = MutableLiveData<List<IotRecordDaTaBean>>()
    var mUserLogListUserError = MutableLiveData<ApiException>()
    /**
     * Sends the query bean unchanged.
     */
    fun schemeUserLogListUser(param: IotRecordQueryBean) {
        requestRepo.schemeUserLogListUser(
            param,
            mUserLogListUserSuccess,
            mUserLogListUserError
        )
    }

    /**
     * Success side of getCollectRecords.
     */
    var mGetCollectRecordsSuccess = MutableLiveData<TotalRecordBean>()
    var mGetCollectRecordsError = MutableLiveData<ApiException>()
    /**
     * Sends the record bean unchanged.
     */
    fun getCollectRecords(param: CollectRecordBean) {
        requestRepo.getCollectRecords(

            param,
            mGetCollectRecordsSuccess,
            mGetCollectRecordsError,
        )
    }

    /**
     * Success side of getListUser.
     */
    var mGetListUserSuccess = MutableLiveData<List<SharePeopleDto>>()
    var mGetListUserError = MutableLiveData<ApiException>()
    /**
     * Lists the users of a scheme.
     */
    fun getListUser(schemeId: String) {
        requestRepo.getListUser(schemeId, mGetListUserSuccess, mGetListUserError)
    }


    /**
     * Success side of deleteListUser.
     */
    var mDeleteListUserSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeleteListUserError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of collectUserIdentity.
     */
    var mCollectUserIdentitySuccess: MutableLiveData<Any> = MutableLiveData()
    var mCollectUserIdentityError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of receiveIntegralCoupon.
     */
    var mReceiveIntegralCouponSuccess: MutableLiveData<Any> = MutableLiveData()
    var mReceiveIntegralCouponError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of getIntegral.
     */
    var mGetIntegralSuccess: MutableLiveData<GetPayInfoDto> = MutableLiveData()
    var mGetIntegralError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of updateShotOnOffRequest; its errors go to mUpdataOnOffFail.
     */
    var mUpdateShotOnOffRequestData: MutableLiveData<OnOffRequest> = MutableLiveData()

    /**
     * 获取农户或村信息
     */
    var mRpInfoSuccess: MutableLiveData<RpInfoVo> = MutableLiveData()
    /**
     * Error side of getRpInfo.
     */
    var mRpInfoError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 修改农户个人信息接口
     */
    var mChangeRpInfoSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of changeRpInfo.
     */
    var mChangeRpInfoError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 注册会员信息接口
     */
    var mRegisterPasswordSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of registerPassword.
     */
    var mRegisterPasswordError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 会员用户实名认证接口
     */
    var mUserCertificationSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of userCertification.
     */
    var mUserCertificationError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 查询公众网格列表接口
     */
    var mPplistSuccess: MutableLiveData<PpListVo> = MutableLiveData()
    /**
     * Error side of getPpList.
     */
    var mPplistError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 查询e彩虹人列表接口
     */
    var mEehListSuccess: MutableLiveData<EehListVo> = MutableLiveData()
    /**
     * Error side of getEehList.
     */
    var mEehListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * “法律法规”查询接口
     */
    var mSuperviseInfoGetListSuccess: MutableLiveData<SuperviseInfoGetListBean> = MutableLiveData()
    /**
     * Error side of superviseInfoGetList.
     */
    var mSuperviseInfoGetListError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * “专题侨乡”列表查询接口
     */
    var mListVillageSuccess: MutableLiveData<VillageInfoGetListBean> = MutableLiveData()
    /**
     * Error side of listVillage.
     */
    var mListVillageError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * “政府推荐”查询接口
     */
    var mValueRankingListSuccess: MutableLiveData<ValueRankingListBean> = MutableLiveData()
    /**
     * Error side of valueRankingList.
     */
    var mValueRankingListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * “公文通知”查询接口
     */
    var mTopLineAdListSuccess: MutableLiveData<TopInfoList> = MutableLiveData()
    /**
     * Error side of topLineAdList.
     */
    var mTopLineAdListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 层级站点查询
     */
    var findByLayerNewSuccess: MutableLiveData<AreaServerVo> = MutableLiveData()
    /**
     * Error side of findByLayerNew. It is separate from findByLayerSuccess, which has no error
     * holder.
     */
    var findByLayerNewError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 头部搜索框商品推荐
     */
    var searchListSuccess: MutableLiveData<PortalSearchListBean> = MutableLiveData()
    /**
     * Error side of searchList.
     */
    var searchListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of getAllBrand.
     */
    var getAllBrandSuccess: MutableLiveData<GetAllBrandListBean> = MutableLiveData()
    var getAllBrandError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * vm获取品牌计划
     */
    var getKqByDomainSuccess: MutableLiveData<GetKqByDomainBean> = MutableLiveData()
    /**
     * Error side of kqByDomain.
     */
    var getKqByDomainError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Removes one user from a scheme.
     */
    fun deleteListUser(schemeId: String, userName: String) {
        requestRepo.deleteListUser(schemeId, userName, mDeleteListUserSuccess, mDeleteListUserError)
    }

    /**
     * type is an Int sent with the scheme and user.
     */
    fun collectUserIdentity(
        schemeId: String, userName: String, type: Int
    ) {
        requestRepo.collectUserIdentity(
            schemeId, userName, type, mCollectUserIdentitySuccess, mCollectUserIdentityError
        )
    }

    /**
     * finalFaceValue is a Double sent unchanged.
     */
    fun receiveIntegralCoupon(couponId: Int, finalFaceValue: Double) {
        requestRepo.receiveIntegralCoupon(
            couponId, finalFaceValue, mReceiveIntegralCouponSuccess, mReceiveIntegralCouponError
        )
    }

    /**
     * No arguments are sent.
     */
    fun getIntegral() {
        requestRepo.getIntegral(mGetIntegralSuccess, mGetIntegralError)
    }

    /**
     * Vibrates for 70 milliseconds before sending. Failures go to mUpdataOnOffFail, the error
     * holder shared with updataOnOff.
     */
    fun updateShotOnOffRequest(request: OnOffRequest) {
        VibrateUtils.vibrate(70L)
        requestRepo.updateShotOnOffRequest(request, mUpdateShotOnOffRequestData, mUpdataOnOffFail)
    }

    /**
     * Fetches by joinId.
     */
    fun getRpInfo(joinId:String) {
        requestRepo.getRpInfo(joinId, mRpInfoSuccess, mRpInfoError)
    }

    /**
     * Sends the edited RpInfoVo, the same type that getRpInfo returns.
     */
    fun changeRpInfo(rpInfoVo: RpInfoVo) {
        requestRepo.changeRpInfo(rpInfoVo, mChangeRpInfoSuccess, mChangeRpInfoError)
    }

    /**
     * No arguments; only the holders are sent.
     */
    fun registerPassword() {
        requestRepo.registerPassword(mRegisterPasswordSuccess, mRegisterPasswordError)
    }

    /**
     * The two image urls may be null; name and card number are required.
     */
    fun userCertification(realName: String, identityCard: String, frontIdCardUrl: String?, backIdCardUrl: String?) {
        requestRepo.userCertification(
            realName,
            identityCard,
            frontIdCardUrl,
            backIdCardUrl,
            mUserCertificationSuccess,
            mUserCertificationError
        )
    }

    /**
     * pageNum is an Int sent with the area layer.
     */
    fun getPpList(areaLayer: String, pageNum: Int) {
        requestRepo.getPpList(areaLayer, pageNum, mPplistSuccess, mPplistError)
    }

    /**
     * Same shape as getPpList but with its own holders.
     */
    fun getEehList(areaLayer: String, pageNum: Int) {
        requestRepo.getEehList(areaLayer, pageNum, mEehListSuccess, mEehListError)
    }

    /**
     * areaLayerReception may be null.
     */
    fun superviseInfoGetList(pageNo: Int, pageSize: Int, areaLayerReception: String?) {
        requestRepo.superviseInfoGetList(pageNo,pageSize,areaLayerReception,mSuperviseInfoGetListSuccess,mSuperviseInfoGetListError)
    }

    /**
     * areaLayer may be null.
     */
    fun listVillage(pageNo: Int, pageSize: Int, areaLayer: String?) {
        requestRepo.listVillage(pageNo,pageSize,areaLayer,mListVillageSuccess,mListVillageError)
    }

    /**
     * Same paging shape as listVillage.
     */
    fun valueRankingList(pageNo: Int, pageSize: Int, areaLayer: String?) {
        requestRepo.valueRankingList(pageNo,pageSize,areaLayer,mValueRankingListSuccess,mValueRankingListError)
    }

    /**
     * Only the page number is sent.
     */
    fun topLineAdList(currentPage: Int) {
        requestRepo.topLineAdList(currentPage,mTopLineAdListSuccess,mTopLineAdListError)
    }

    /**
     * The area layer is required, unlike findByLayer.
     */
    fun findByLayerNew(areaLayer: String) {
        requestRepo.findByLayerNew(areaLayer,findByLayerNewSuccess,findByLayerNewError)
    }

    /**
     * Sends the query bean unchanged.
     */
    fun searchList(data: BoutiqueQueryBean) {
        requestRepo.searchList(data,searchListSuccess,searchListError)
    }

    /**
     * Only the page number is sent.
     */
    fun getAllBrand(pageNo: Int) {
        requestRepo.getAllBrand(pageNo,getAllBrandSuccess,getAllBrandError)
    }

    /**
     * Success side of robotChek.
     */
    var getRobotChekSuccess: MutableLiveData<Any> = MutableLiveData()
    var getRobotChekError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of robotAdd.
     */
    var robotAddSuccess: MutableLiveData<String> = MutableLiveData()
    var robotAddError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of robotUpdatePosition.
     */
    var robotUpdatePositionSuccess: MutableLiveData<Any> = MutableLiveData()
    var robotUpdatePositionError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of robotDelete.
     */
    var robotDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    var robotDeleteError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of robotUpdateName.
     */
    var robotUpdateNameSuccess: MutableLiveData<Any> = MutableLiveData()
    var robotUpdateNameError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of robotDetail.
     */
    var robotDetailSuccess: MutableLiveData<SMDeviceDetailDto> = MutableLiveData()
    var robotDetailError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getSuperviseArea.
     */
    var mSuperviseAreaSuccess: MutableLiveData<MutableList<HmCRegionVo>> = MutableLiveData()
    var mSuperviseAreaError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getArHistoryList.
     */
    var mArHistoryListSuccess: MutableLiveData<ArHistoryVo> = MutableLiveData()
    var mArHistoryListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getRoleInfoByUserName.
     */
    var mRuSuccess: MutableLiveData<MutableList<RmIeVo>> = MutableLiveData()
    var mRuError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getRmList.
     */
    var mGetRmListSuccess: MutableLiveData<RmMapPVo> = MutableLiveData()
    var mGetRmListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getRmMap, typed like mGetRmListSuccess but separate.
     */
    var mGetRmMapSuccess: MutableLiveData<RmMapPVo> = MutableLiveData()
    var mGetRmMapError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getEwList.
     */
    var mEwSuccess: MutableLiveData<EwMpVo> = MutableLiveData()
    var mEwError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getListRecordOrException.
     */
    var mReListSuccess: MutableLiveData<RmMapPVo> = MutableLiveData()
    var mReListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of abnormalReport.
     */
    var mArSuccess: MutableLiveData<Any> = MutableLiveData()
    var mArError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of addClock.
     */
    var mAddClockSuccess: MutableLiveData<Any> = MutableLiveData()
    var mAddClockError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of detailPoint, despite the name.
     */
    var mSearchDepartmentMemberSuccess: MutableLiveData<DetailPointBean> = MutableLiveData()
    var mSearchDepartmentMemberError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of deviceAdd.
     */
    var mDeviceAddSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeviceAddError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of monitorDeviceList.
     */
    var monitorDeviceListSuccess: MutableLiveData<MutableList<MonitorDeviceAddParam>> = MutableLiveData()
    var monitorDeviceListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Success side of getDeviceDetail.
     */
    var mDeviceDetailSuccess: MutableLiveData<MonitorDeviceAddParam> = MutableLiveData()
    var mDeviceDetailError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * Sends the domain unchanged.
     */
    fun kqByDomain(domain: String) {
        requestRepo.kqByDomain(domain,getKqByDomainSuccess,getKqByDomainError)
    }

    /**
     * deviceType is an Int and devid a String.
     */
    fun robotChek(deviceType: Int, devid: String) {
        requestRepo.robotChek(deviceType, devid,getRobotChekSuccess,getRobotChekError)
    }

    /**
     * schemeId is an Int here, while most scheme ids in this class are Strings.
     */
    fun robotAdd(schemeId: Int, deviceType: Int, devid: String) {
        requestRepo.robotAdd(schemeId, deviceType, devid,robotAddSuccess,robotAddError)
    }

    /**
     * Moves a robot to another position.
     */
    fun robotUpdatePosition(id: String, positionId: String) {
        requestRepo.robotUpdatePosition(id, positionId,robotUpdatePositionSuccess,robotUpdatePositionError)
    }
    /**
     * Deletes a robot by id.
     */
    fun robotDelete(id: String) {
        requestRepo.robotDelete(id,robotDeleteSuccess,robotDeleteError)
    }

    /**
     * Renames a robot.
     */
    fun robotUpdateName(id: String, name: String) {
        requestRepo.robotUpdateName(id, name,robotUpdateNameSuccess,robotUpdateNameError)
    }

    /**
     * Fetches one robot's details.
     */
    fun robotDetail(id: String) {
        requestRepo.robotDetail(id,robotDetailSuccess,robotDetailError)
    }

    /**
     * Lists areas under the parent layer.
     */
    fun getSuperviseArea(parentKqLayer:String) {
        requestRepo.getSuperviseArea(parentKqLayer,mSuperviseAreaSuccess,mSuperviseAreaError)
    }

    /**
     * pointId may be null.
     */
    fun getArHistoryList(pageNo: Int, areaLayer: String, pointId: String?) {
        requestRepo.getArHistoryList(pageNo, areaLayer, pointId,mArHistoryListSuccess,mArHistoryListError)
    }

    /**
     * No arguments are sent.
     */
    fun getRoleInfoByUserName() {
        requestRepo.getRoleInfoByUserName(mRuSuccess,mRuError)
    }

    /**
     * Uses the same parameter type as getRmMap and getListRecordOrException, each with its own
     * holders.
     */
    fun getRmList(rmMapParam: RmMapParam) {
        requestRepo.getRmList(rmMapParam,mGetRmListSuccess,mGetRmListError)
    }

    /**
     * Same parameter as getRmList, with different holders.
     */
    fun getRmMap(rmMapParam: RmMapParam) {
        requestRepo.getRmMap(rmMapParam,mGetRmMapSuccess,mGetRmMapError)
    }

    /**
     * Sends the parameter unchanged.
     */
    fun getEwList(ewParam: EwParam) {
        requestRepo.getEwList(ewParam,mEwSuccess,mEwError)
    }

    /**
     * Sends the parameter unchanged.
     */
    fun getListRecordOrException(rmMapParam: RmMapParam) {
        requestRepo.getListRecordOrException(rmMapParam,mReListSuccess,mReListError)
    }

    /**
     * Sends the report body unchanged.
     */
    fun abnormalReport(mBody: ArParam) {
        requestRepo.abnormalReport(mBody,mArSuccess,mArError)
    }

    /**
     * Sends the clock-in body unchanged.
     */
    fun addClock(mBody: PunchClockPt) {
        requestRepo.addClock(mBody,mAddClockSuccess,mAddClockError)
    }

    /**
     * Writes to mSearchDepartmentMember holders.
     */
    fun detailPoint(pointId: String) {
        requestRepo.detailPoint(pointId,mSearchDepartmentMemberSuccess,mSearchDepartmentMemberError)
    }

    /**
     * Sends the device body unchanged.
     */
    fun deviceAdd(body: MonitorDeviceAddParam) {
        requestRepo.deviceAdd(body,mDeviceAddSuccess,mDeviceAddError)
    }

    /**
     * Lists devices for one point.
     */
    fun monitorDeviceList(pointId: String) {
        requestRepo.monitorDeviceList(pointId,monitorDeviceListSuccess,monitorDeviceListError)
    }

    /**
     * Fetches one device's details.
     */
    fun getDeviceDetail(id: String) {
        requestRepo.getDeviceDetail(id,mDeviceDetailSuccess,mDeviceDetailError)
    }


    /**
     * 设备Info编辑
     * */
    var deviceEditSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of deviceEdit.
     */
    var deviceEditError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Uses the same body type as deviceAdd.
     */
    fun deviceEdit(body: MonitorDeviceAddParam) {
        requestRepo.deviceEdit(body, deviceEditSuccess, deviceEditError)
    }
    /**
     * 设备Info删除
     * */
    var deviceDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of deviceDelete.
     */
    var deviceDeleteError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Deletes by id.
     */
    fun deviceDelete(id: String) {
        requestRepo.deviceDelete(id, deviceDeleteSuccess, deviceDeleteError)
    }
    /**
     *  流量
     *  流量日志查询
     * **/
    var mListFlowLogSuccess: MutableLiveData<List<FlowSensorDto>> = MutableLiveData()
    /**
     * Error side of deviceLogListFlowLog.
     */
    var mListFlowLogError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Dates are Strings. isIot is forwarded with the paging values.
     */
    fun deviceLogListFlowLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize: Int, isIot:Boolean) {
        requestRepo.deviceLogListFlowLog(deviceId,beginDate,endDate,pageNum,pageSize,isIot, mListFlowLogSuccess, mListFlowLogError)
    }

    /**
     *  水位
     *  水位日志查询
     * **/
    var mListWaterLogSuccess: MutableLiveData<List<WaterSensorDto>> = MutableLiveData()
    /**
     * Error side of deviceLogListWaterLog.
     */
    var mListWaterLogError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Same arguments as the flow log, with its own holders.
     */
    fun deviceLogListWaterLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize: Int, isIot:Boolean) {
        requestRepo.deviceLogListWaterLog(deviceId,beginDate,endDate,pageNum,pageSize,isIot, mListWaterLogSuccess, mListWaterLogError)
    }

    /**
     *  巡更打卡历史
     * **/
    var mClockHistorySuccess: MutableLiveData<ClochRecordHistoryBean> = MutableLiveData()
    /**
     * Error side of both branches of getClockHistory.
     */
    var mClockHistoryError: MutableLiveData<ApiException> = MutableLiveData()
    fun getClockHistory(pageNo: Int,areaLayer:String,pointId:String?) {
        // A non-empty pointId picks the per-point history and areaLayer is not sent; a null or
        // empty pointId falls back to the area history. Both fill the same pair. For example, (2,
        // "a", "") asks for area "a", page 2.
        if(!pointId.isNullOrEmpty())
            requestRepo.getPatroldetailClockRecorders(pageNo, pointId, mClockHistorySuccess, mClockHistoryError)
        else
            requestRepo.getClockHistory(pageNo, areaLayer, mClockHistorySuccess, mClockHistoryError)
    }

    /**
     *  巡更打卡点
     *  巡更点详情
     * **/
    var mPatrolClockDetailSuccess: MutableLiveData<ClockRecordBean> = MutableLiveData()
    /**
     * Error side of getPatrolClockDetailPoint.
     */
    var mPatrolClockDetailError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Fetches one point's details.
     */
    fun getPatrolClockDetailPoint(pointId: String) {
        requestRepo.getPatrolClockDetailPoint(pointId, mPatrolClockDetailSuccess, mPatrolClockDetailError)
    }
    /**
     *  流量水位
     * **/

    var mListFlow12HLogSuccess: MutableLiveData<List<ListFlow12HLogBean>> = MutableLiveData()
    /**
     * Error target shared by getListFlow12HLog and enviDeviceListFlow12HLog.
     */
    var mListFlow12HLogError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * type and pageNum are Ints sent with the point id.
     */
    fun getListFlow12HLog(type:Int, pageNum:Int, pointId:String) {
        requestRepo.getListFlow12HLog(type,pageNum,pointId, mListFlow12HLogSuccess, mListFlow12HLogError)
    }

    /**
     *  巡更打点
     * **/
    var mPcListSuccess: MutableLiveData<List<ClockRecordBean>> = MutableLiveData()
    /**
     * Error side of getPointClockList.
     */
    var mPcListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The current coordinates are sent as Doubles.
     */
    fun getPointClockList(areaLayer:String,curLongitude:Double,curLatitude:Double) {
        requestRepo.getPointClockList(areaLayer, curLongitude, curLatitude, mPcListSuccess, mPcListError)
    }


    /**
     *  调度中心
     * **/
    var mCommandCenterGetLiveSuccess: MutableLiveData<GetLiveData> = MutableLiveData()
    /**
     * Error side of getCommandCenterGetLive.
     */
    var mCommandCenterGetLiveError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Sends the area layer only.
     */
    fun getCommandCenterGetLive(areaLayer:String) {
        requestRepo.getCommandCenterGetLive(areaLayer, mCommandCenterGetLiveSuccess, mCommandCenterGetLiveError)
    }

    /**
     *  我的上报 详情
     * **/
    var mEwDetailSuccess: MutableLiveData<EwMpVo.EwmVo> = MutableLiveData()
    /**
     * Error side of getEwDetail.
     */
    var mEwDetailError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Sends three Strings together.
     */
    fun getEwDetail(id:String,userName:String,areaLayer:String) {
        requestRepo.getEwDetail(id, userName, areaLayer, mEwDetailSuccess, mEwDetailError)
    }

    /**
     *  我的上报列表
     * **/
    var mMyReportingSuccess: MutableLiveData<EwMpVo> = MutableLiveData()
    /**
     * Error side of getMyReporting.
     */
    var mMyReportingError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Sends the parameter unchanged.
     */
    fun getMyReporting(mParam: MeParam) {
        requestRepo.getMyReporting(mParam, mMyReportingSuccess, mMyReportingError)
    }

    /**
     *  我的上报 删除
     * **/
    var mDeleteReportingSuccess: MutableLiveData<Int> = MutableLiveData()
    /**
     * Error side of deleteReporting. Its success holder is Int.
     */
    var mDeleteReportingError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * position is sent with the nullable id, so the repository can receive the list index as well.
     */
    fun deleteReporting(id:String?,position:Int) {
        requestRepo.deleteReporting(id,position, mDeleteReportingSuccess, mDeleteReportingError)
    }

    /**
     *  DR信息
     * **/
    var mDrSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of getDr.
     */
    var mDrError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Sends the DR parameter unchanged.
     */
    fun getDr(drParam: DrParam) {
        requestRepo.getDr(drParam, mDrSuccess, mDrError)
    }

    /**
     * PBA
     * */
    var mPbaSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of pbaSign.
     */
    var mPbaError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The argument is named drParam but typed PbaVo.
     */
    fun pbaSign(drParam: PbaVo) {
        requestRepo.pbaSign(drParam, mPbaSuccess, mPbaError)
    }

    /**
     * Success side of pbaTodayList.
     */
    var mPtlSuccess: MutableLiveData<List<PbaVo>> = MutableLiveData()
    var mPtlError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * No arguments are sent.
     */
    fun pbaTodayList() {
        requestRepo.pbaTodayList( mPtlSuccess, mPtlError)
    }

    /**
     * Success side of pbaBeforeYesterdayList.
     */
    var mPbySuccess: MutableLiveData<PbaPvo> = MutableLiveData()
    var mPbyError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Only the page number is sent.
     */
    fun pbaBeforeYesterdayList(pageNum:Int) {
        requestRepo.pbaBeforeYesterdayList(pageNum,  mPbySuccess, mPbyError)
    }


    /**
     * 环境监测设备详情
     * */
    var mEnviDeviceDetailSuccess: MutableLiveData<MonitorDeviceAddParam> = MutableLiveData()
    /**
     * Error side of enviDeviceDetail and helpCupboardUpdateDetail.
     */
    var mEnviDeviceDetailError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Shares its holders with helpCupboardUpdateDetail.
     */
    fun enviDeviceDetail(id: String) {
        requestRepo.enviDeviceDetail(id, mEnviDeviceDetailSuccess, mEnviDeviceDetailError)
    }

    /** 分割线 下面为环境监测project **/

    /**
     * 气象/土壤 12小时-24小时日志
     * */
    var mListWeatherOrSoil12HLogSuccess: MutableLiveData<List<WeatherOrSoil12HLogDto>> = MutableLiveData()
    /**
     * Error side of listWeatherOrSoil12HLog.
     */
    var mListWeatherOrSoil12HLogError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * logType is a String.
     */
    fun listWeatherOrSoil12HLog(deviceId: String, logType: String) {
        requestRepo.listWeatherOrSoil12HLog(
            deviceId,
            logType,
            mListWeatherOrSoil12HLogSuccess,
            mListWeatherOrSoil12HLogError
        )
    }

    /**
     * Success target shared by enviDeviceAdd and helpCupboardAdd.
     */
    var mEnviDeviceAddSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Error target shared by enviDeviceAdd and helpCupboardAdd.
     */
    var mEnviDeviceAddError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 添加环境设备
     */
    fun enviDeviceAdd(
        schemeId: String, deviceType: String,
        code: String, name: String
    ) {
        // All four values are Strings, including schemeId and deviceType.
        requestRepo.enviDeviceAdd(
            schemeId,
            deviceType,
            code,
            name,
            mEnviDeviceAddSuccess,
            mEnviDeviceAddError
        )
    }

    /**
     * Success target shared by enviDeviceEdit and helpCupboardEdit.
     */
    var mEnviDeviceEditSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error target shared by enviDeviceEdit and helpCupboardEdit.
     */
    var mEnviDeviceEditError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 编辑环境设备
     */
    fun enviDeviceEdit(
        id: String, name: String?,
        positionId: String?, isOfflineNotice: String?
    ) {
        // name, positionId and isOfflineNotice may be null.
        requestRepo.enviDeviceEdit(
            id,
            name,
            positionId,
            isOfflineNotice,
            mEnviDeviceEditSuccess,
            mEnviDeviceEditError
        )
    }

    /**
     * Writes to the mListFlow12HLog pair, so observers there also see results of
     * getListFlow12HLog.
     */
    fun enviDeviceListFlow12HLog(id: String) {
        requestRepo.enviDeviceListFlow12HLog(
            id,
            mListFlow12HLogSuccess,
            mListFlow12HLogError
        )
    }

    /**
     * Success side of enviEditWeatherAlarmConfig.
     */
    var mEnviEditWeatherAlarmConfigSuccess: MutableLiveData<RadarEarlyWarningDto> = MutableLiveData()
    /**
     * Error side of enviEditWeatherAlarmConfig.
     */
    var mEnviEditWeatherAlarmConfigllError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The body type is the same as the success holder's.
     */
    fun enviEditWeatherAlarmConfig(id: String, body: RadarEarlyWarningDto) {
        requestRepo.enviEditWeatherAlarmConfig(
            id,
            body,
            mEnviEditWeatherAlarmConfigSuccess,
            mEnviEditWeatherAlarmConfigllError
        )
    }

    /**
     * Success side of enviGetWeatherAlarmConfig.
     */
    var mEnviGetWeatherAlarmConfigSuccess: MutableLiveData<RadarEarlyWarningDto> = MutableLiveData()
    /**
     * Error side of enviGetWeatherAlarmConfig.
     */
    var mEnviGetWeatherAlarmConfigError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * type is an Int.
     */
    fun enviGetWeatherAlarmConfig(id: String, type: Int) {
        requestRepo.enviGetWeatherAlarmConfig(
            id,
            type,
            mEnviGetWeatherAlarmConfigSuccess,
            mEnviGetWeatherAlarmConfigError
        )
    }

    /**
     * Success target shared by enviDeviceDelete and helpCupboardUpdateDelete.
     */
    var mEnviDeviceDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error target shared by enviDeviceDelete and helpCupboardUpdateDelete.
     */
    var mEnviDeviceDeleteError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 删除环境设备
     */
    fun enviDeviceDelete(id: String) {
        // Deletes by id.
        requestRepo.enviDeviceDelete(
            id,
            mEnviDeviceDeleteSuccess,
            mEnviDeviceDeleteError
        )
    }

    /**
     * Success side of enviDeviceListWeatherLog.
     */
    var mEnviDeviceListWeatherLogSuccess: MutableLiveData<MutableList<WeatherStationHistoryBean>> = MutableLiveData()
    /**
     * Error side of enviDeviceListWeatherLog.
     */
    var mEnviDeviceListWeatherLogError: MutableLiveData<ApiException> = MutableLiveData()

    //环境设备-查询气象历史数据
    fun enviDeviceListWeatherLog(
        deviceId: String,
        beginDate: String,
        endDate: String,
        pageNum: Int,
        pageSize: Int,
        logType: String,
        type: Int
    ) {
        // Seven values plus two holders. logType is a String and type is an Int.
        requestRepo.enviDeviceListWeatherLog(
            deviceId,
            beginDate,
            endDate,
            pageNum,
            pageSize,
            logType,
            type,
            mEnviDeviceListWeatherLogSuccess,
            mEnviDeviceListWeatherLogError
        )
    }

    /**
     * Success side of upFileMall.
     */
    var mUpFileMallSuccess: MutableLiveData<FileBean> = MutableLiveData()
    /**
     * Error side of upFileMall.
     */
    var mUpFileMallError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 商城文件上传
     */
    fun upFileMall(
        isImage: Boolean, filePath: String?,
        callbacks: ProgressRequestBody.UploadCallbacks?
    ) {
        // filePath and callbacks may be null; isImage is forwarded.
        requestRepo.upFileMall(
            isImage,
            filePath,
            callbacks,
            mUpFileMallSuccess,
            mUpFileMallError
        )
    }

    /**
     * Success side of upFile.
     */
    var mUpFileSuccess: MutableLiveData<UpFileVo> = MutableLiveData()
    /**
     * Error side of upFile.
     */
    var mUpFileError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 文件上传
     */
    fun upFile(
        param: UpFileParam,
        callbacks: ProgressRequestBody.UploadCallbacks?
    ) {
        // callbacks may be null.
        requestRepo.upFile(
            param,
            callbacks,
            mUpFileSuccess,
            mUpFileError
        )
    }
    /**
     * 单个文件上传压缩
     */
    var mUpCompressSuccess : MutableLiveData<UpFileVo> = MutableLiveData()
    /**
     * Error side of upCompressFile.
     */
    var mUpCompressError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * 单个文件压缩上传
     */
    fun upCompressFile(param: UpFileCompressParam, callbacks: ProgressRequestBody.UploadCallbacks?) {
        // callbacks may be null.
        requestRepo.upCompressFile(
            param,
            callbacks,
            mUpCompressSuccess,
            mUpCompressError
        )
    }

    /**
     * 多个文件压缩上传
     */
    var mUpMutableCompressSuccess : MutableLiveData<CardAddPicVo> = MutableLiveData()
    /**
     * Error side of upMutableCompressFile.
     */
    var mUpMutableCompressError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * 多个文件上传,
     * @param addPicVo 上传的文件数据
     */
    fun upMutableCompressFile(addPicVo: CardAddPicVo, callbacks: ProgressRequestBody.UploadCallbacks?) {
        // Sends the whole CardAddPicVo in one call.
        requestRepo.upMutableCompressFile(
            addPicVo,
            callbacks,
            mUpMutableCompressSuccess,
            mUpMutableCompressError
        )
    }
    /**
     * Success side of stopVirtual.
     */
    var mStopVirtualSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of stopVirtual.
     */
    var mStopVirtualError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 停止虚拟人
     */
    fun stopVirtual(token: String) {
        // Sends the token unchanged.
        requestRepo.stopVirtual(token, mStopVirtualSuccess, mStopVirtualError)
    }

    /**
     * Success side of startVirtual.
     */
    var mStartVirtualSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of startVirtual.
     */
    var mStartVirtualError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 开始故事/取消故事
     */
    fun startVirtual(words: String) {
        // Sends the words unchanged.
        requestRepo.startVirtual(words, mStartVirtualSuccess, mStartVirtualError)
    }

    /**
     * Boolean success side of getAgentStatus.
     */
    var mAgentStatusSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Error side of getAgentStatus.
     */
    var mAgentStatusError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 获取virtual agent状态
     */
    fun getAgentStatus() {
        // No arguments are sent.
        requestRepo.getAgentStatus(mAgentStatusSuccess, mAgentStatusError)
    }

    /**
     * Success side of getAdStatus.
     */
    var mAdStatusSuccess: MutableLiveData<AdStatusVo> = MutableLiveData()
    /**
     * Error side of getAdStatus.
     */
    var mAdStatusError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 查询当前所用语音广告播放状态
     */
    fun getAdStatus() {
        // No arguments are sent.
        requestRepo.getAdStatus(mAdStatusSuccess, mAdStatusError)
    }

    /**
     * Success side of getChciList.
     */
    var mChciSuccess: MutableLiveData<MutableList<HdTerminalVo>> = MutableLiveData()
    /**
     * Error side of getChciList.
     */
    var mChciError: MutableLiveData<ApiException> = MutableLiveData()

    fun getChciList(areaLayer: String, searchStr: String?) {
        // An empty search string is sent as null, so "" and null reach the repository the same
        // way.
        requestRepo.getChciList(
            areaLayer,
            if (searchStr.isNullOrEmpty()) null else searchStr,
            mChciSuccess,
            mChciError
        )
    }

    /**
     * Success side of getAdDeviceList.
     */
    var mAdDeviceListSuccess: MutableLiveData<MutableList<AssociatedDevicesVo>> = MutableLiveData()
    /**
     * Error side of getAdDeviceList.
     */
    var mAdDeviceListError: MutableLiveData<ApiException> = MutableLiveData()

    fun getAdDeviceList(areaLayer: String, userName: String, searchStr: String?) {
        // searchStr is forwarded unchanged: "" stays "", unlike getChciList.
        requestRepo.getAdDeviceList(areaLayer, userName, searchStr, mAdDeviceListSuccess, mAdDeviceListError)
    }


    /**
     * Success side of getAssociatedDevice.
     */
    var mAssociatedListSuccess = MutableLiveData<List<AssociatedDeviceListVo>>()
    /**
     * Error side of getAssociatedDevice.
     */
    var mAssociatedListError = MutableLiveData<ApiException>()

    fun getAssociatedDevice(pointId:String) {
        // Lists devices associated with one point.
        requestRepo.getAssociatedDevice(pointId, mAssociatedListSuccess,mAssociatedListError)
    }


    /**
     * Success side of cancelAssDevice.
     */
    var mCancelAssSuccess = MutableLiveData<Any>()
    /**
     * Error side of cancelAssDevice.
     */
    var mCancelAssError = MutableLiveData<ApiException>()


    fun cancelAssDevice(associateId:String) {
        // Cancels by association id.
        requestRepo.cancelAssDevice(associateId, mCancelAssSuccess,mCancelAssError)
    }


    /**
     * Success side of getListSchemeGroup.
     */
    var mListSchemeGroupSuccess = MutableLiveData<List<ModuleChangePopBean>>()
    /**
     * Error side of getListSchemeGroup.
     */
    var mListSchemeGroupError = MutableLiveData<ApiException>()
    fun getListSchemeGroup() {
        // No arguments are sent.
        requestRepo.getListSchemeGroup(mListSchemeGroupSuccess, mListSchemeGroupError)
    }


    //更新设备地址信息
    var mUpdateDeviceAddressSuccess = MutableLiveData<Any>()
    /**
     * Error side of updateDeviceAddress.
     */
    var mUpdateDeviceAddressError = MutableLiveData<ApiException>()
    fun updateDeviceAddress(mData: DeviceSelectAddressBean) {
        // Sends the address bean unchanged.
        requestRepo.updateDeviceAddress(mData,mUpdateDeviceAddressSuccess, mUpdateDeviceAddressError)
    }


    //更新告警信息
    var mAlarmWorkDTOListSuccess = MutableLiveData<Any>()
    /**
     * Error side of getAlarmWorkDTOListBean.
     */
    var mAlarmWorkDTOListError = MutableLiveData<ApiException>()
    fun getAlarmWorkDTOListBean(mData: AlarmWorkDTOListBean) {
        // Sends the bean unchanged.
        requestRepo.getAlarmWorkDTOListBean(mData, mAlarmWorkDTOListSuccess,mAlarmWorkDTOListError)
    }


    /**
     * 稽查列表
     */
    var mReportOrDisRoleListSuccess = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Error side of reportOrDisRoleList.
     */
    var mReportOrDisRoleListError = MutableLiveData<ApiException>()
    fun reportOrDisRoleList(
        areaLayer: String,
        userName: String,
        type: String,
        searchKey: String?,
        selectList: List<StaffVo>
    ) {
        // selectList is passed as the caller's list, not copied here.
        requestRepo.reportOrDisRoleList(areaLayer, userName, type, searchKey,selectList,mReportOrDisRoleListSuccess, mReportOrDisRoleListError)
    }


    //创建卡卡关联
    var mCdCreateLinkSuccess = MutableLiveData<String>()
    /**
     * Error side of cdCreateLink.
     */
    var mCdCreateLinkError = MutableLiveData<ApiException>()
    fun cdCreateLink(param: CdLinkParam) {
        // Sends the link parameter unchanged.
        requestRepo.cdCreateLink(param, mCdCreateLinkSuccess, mCdCreateLinkError)
    }


    //修改卡卡关联
    var mCdUpLinkSuccess = MutableLiveData<String>()
    /**
     * Error side of cdUpLink.
     */
    var mCdUpLinkError = MutableLiveData<ApiException>()
    fun cdUpLink(param: CdLinkParam) {
        // Same parameter type as cdCreateLink, with its own holders.
        requestRepo.cdUpLink(param, mCdUpLinkSuccess, mCdUpLinkError)
    }

    //获取卡卡的统计信息
    var getStaticsCollectionSuccess = MutableLiveData<CardStaticsCollectionBean>()
    /**
     * Error target shared by getStaticsCollection and getStaticOutCollection.
     */
    var getStaticsCollectionError = MutableLiveData<ApiException>()
    fun getStaticsCollection(mData:CardStaisticsListBean) {
        // Shares its holders with getStaticOutCollection, so an observer cannot tell which of the
        // two produced a value.
        requestRepo.getStaticsCollection(mData,getStaticsCollectionSuccess, getStaticsCollectionError)
    }
    /**
     * Same input and holders as getStaticsCollection, but a different repository method.
     */
    fun getStaticOutCollection(mData:CardStaisticsListBean) {
        requestRepo.getStaticOutCollection(mData,getStaticsCollectionSuccess, getStaticsCollectionError)
    }

    //获取卡卡的统计访问客户信息
    var getStaticsGetMenuItemSuccess = MutableLiveData<List<CardVisiteListBean>>()
    /**
     * Error side of getStaticsGetMenuItem.
     */
    var getStaticsGetMenuItemError = MutableLiveData<ApiException>()
    fun getStaticsGetMenuItem(searchVal: String?) {
        // searchVal may be null.
        requestRepo.getStaticsGetMenuItem(searchVal,getStaticsGetMenuItemSuccess, getStaticsGetMenuItemError)
    }

     //获取卡卡统计中数量统计
    var getStaticsCountSuccess = MutableLiveData<CardStaticsCount>()
    /**
     * Error side of getStaticsCount.
     */
    var getStaticsCountError = MutableLiveData<ApiException>()
    /**
     * Both arguments default to null, so getStaticsCount() sends two nulls.
     */
    fun getStaticsCount(code: String?=null, userRoleCode: String?=null) {
        requestRepo.getStaticsCount(code,userRoleCode, getStaticsCountSuccess,getStaticsCountError)
    }


    //获取卡卡访问信息数量统计信息
    var getVisitSelfCardAccessListSuccess = MutableLiveData<CardSelfCardAccessListBean>()
    /**
     * Error side of getVisitSelfCardAccessList.
     */
    var getVisitSelfCardAccessListError = MutableLiveData<ApiException>()
    fun getVisitSelfCardAccessList(currentPage: Int, pageSize: Int, selfCardId: String,type:Int) {
        // type is an Int sent after the card id.
        requestRepo.getVisitSelfCardAccessList(currentPage, pageSize, selfCardId,type, getVisitSelfCardAccessListSuccess,getVisitSelfCardAccessListError)
    }


    //查询发出的安全码列表
    var getAuthorityCodeOutListMySuccess = MutableLiveData<CardSelfListBean>()
    /**
     * Error side of getAuthorityCodeOutListMy.
     */
    var getAuthorityCodeOutListMyError = MutableLiveData<ApiException>()

    /**
     * dayType, startDay, endDay and searchVal may each be null.
     */
    fun getAuthorityCodeOutListMy(type:Int, currentPage: Int,pageSize:Int,dayType: Int?,startDay: String?, endDay: String?,searchVal:String?) {
        requestRepo.getAuthorityCodeOutListMy(type,currentPage, pageSize,dayType, startDay, endDay,searchVal, getAuthorityCodeOutListMySuccess, getAuthorityCodeOutListMyError)
    }


    //判断商家是否需要输入安全码
    var getAuthorityCheckSuccess = MutableLiveData<Any>()
    /**
     * Error side of getAuthorityCheck.
     */
    var getAuthorityCheckError = MutableLiveData<ApiException>()

    fun getAuthorityCheck() {
        // No arguments are sent.
        requestRepo.getAuthorityCheck(getAuthorityCheckSuccess, getAuthorityCheckError)
    }


    //根据id获取状态以及次数
    var getAuthorityCodeOutDetailSuccess = MutableLiveData<CardSelfListItem>()
    /**
     * Error side of getAuthorityCodeOutDetail.
     */
    var getAuthorityCodeOutDetailError = MutableLiveData<ApiException>()

    fun getAuthorityCodeOutDetail(id: String) {
        // Fetches one entry by id.
        requestRepo.getAuthorityCodeOutDetail(id, getAuthorityCodeOutDetailSuccess, getAuthorityCodeOutDetailError)
    }


    /**
     * Success side of getCardBg.
     */
    var mCardBgSuccess = MutableLiveData<List<CardStyleVo>>()

    /**
     * Error side of getCardBg.
     */
    var mCardBgError = MutableLiveData<ApiException>()
    fun getCardBg() {
        // No arguments are sent.
        requestRepo.getCardBg(mCardBgSuccess,mCardBgError)
    }

    //获取权限恢复
    var getAuthorityRecoverySuccess = MutableLiveData<Any>()
    /**
     * Error side of getAuthorityRecovery.
     */
    var getAuthorityRecoveryError = MutableLiveData<ApiException>()
    fun getAuthorityRecovery(type:Int,id: String){
        // type is an Int sent with the id.
        requestRepo.getAuthorityRecovery(type,id,getAuthorityRecoverySuccess,getAuthorityRecoveryError)
    }

    //发起审核
    var mCreateExamineSuccess = MutableLiveData<ExamineVo>()
    /**
     * Error side of createExamine.
     */
    var mCreateExamineError = MutableLiveData<ApiException>()
    fun createExamine(codeIdentify: String, token: String?){
        // token may be null.
        requestRepo.createExamine(codeIdentify, token, mCreateExamineSuccess, mCreateExamineError)
    }

    //取消审核
    var mCancelExamineSuccess = MutableLiveData<ExamineVo>()
    /**
     * Error side of cancelExamine.
     */
    var mCancelExamineError = MutableLiveData<ApiException>()
    fun cancelExamine(token: String) {
        // Here the token is required.
        requestRepo.cancelExamine(token, mCancelExamineSuccess, mCancelExamineError)
    }

    //获取审核进度
    var getCreateExamineProcessSuccess = MutableLiveData<CreateExamineProcessBean>()
    /**
     * Error side of getCreateExamineProcess.
     */
    var getCreateExamineProcessError = MutableLiveData<ApiException>()
    fun getCreateExamineProcess(token: String,type: Int) {
        // type is an Int.
        requestRepo.getCreateExamineProcess(token,type, getCreateExamineProcessSuccess, getCreateExamineProcessError)
    }

    //增加一人看我
    var mCardAddCountSuccess = MutableLiveData<Int>()
    /**
     * Error side of getCardAddCount. Its success holder is Int.
     */
    var mCardAddCountError = MutableLiveData<ApiException>()
    fun getCardAddCount(id: String) {
        // Adds one view for the given id.
        requestRepo.getCardAddCount(id, mCardAddCountSuccess, mCardAddCountError)
    }

    //减少一人看我
    var mRemoveCardCountSuccess = MutableLiveData<Any>()
    /**
     * Error side of removeCardCount.
     */
    var mRemoveCardCountError = MutableLiveData<ApiException>()
    fun removeCardCount(id: String) {
        // Removes one view for the given id.
        requestRepo.removeCardCount(id, mRemoveCardCountSuccess, mRemoveCardCountError)
    }

    //卡片绑定
    var mCardBindSuccess = MutableLiveData<Any>()
    /**
     * Error side of cardBind.
     */
    var mCardBindError = MutableLiveData<ApiException>()
    fun cardBind(id: String) {
        // Binds by id.
        requestRepo.cardBind(id, mCardBindSuccess, mCardBindError)
    }

    //删除绑定
    var mCardUnBindSuccess = MutableLiveData<List<SelfCard>>()
    /**
     * Error side of cardUnBind.
     */
    var mCardUnBindError = MutableLiveData<ApiException>()
    fun cardUnBind() {
        // No arguments; the result is a list of SelfCard.
        requestRepo.cardUnBind(mCardUnBindSuccess, mCardUnBindError)
    }

    //获取名片授权后,被授权人的看我记录
    var mGetSelfCardAppointHistorySuccess = MutableLiveData<CardAnchorItemData>()
    /**
     * Error side of getSelfCardAppointHistory.
     */
    var mGetSelfCardAppointHistoryError = MutableLiveData<ApiException>()
    fun getSelfCardAppointHistory(pageNum: Int, searchKey: String?,userName : String,type:Int) {
        // searchKey may be null; type is an Int.
        requestRepo.getSelfCardAppointHistory(pageNum,searchKey,userName,type, mGetSelfCardAppointHistorySuccess, mGetSelfCardAppointHistoryError)
    }

    //删除名片授权
    var mGetSelfCardAppointDeleteSuccess = MutableLiveData<Any>()
    /**
     * Error side of getSelfCardAppointDelete.
     */
    var mGetSelfCardAppointDeleteError = MutableLiveData<ApiException>()
    fun getSelfCardAppointDelete(id: String) {
        // Deletes by id.
        requestRepo.getSelfCardAppointDelete(id, mGetSelfCardAppointDeleteSuccess, mGetSelfCardAppointDeleteError)
    }

    //创建名片
    var mCreateCardSuccess = MutableLiveData<SelfCard>()
    /**
     * Error side of createCard.
     */
    var mCreateCardError = MutableLiveData<ApiException>()
    fun createCard(param: SelfCard) {
        // The request type and the result type are both SelfCard.
        requestRepo.createCard(param, mCreateCardSuccess, mCreateCardError)
    }


    //发表标签
    var mCardLabelSaveSuccess = MutableLiveData<Any>()
    /**
     * Error side of cardLabelSave.
     */
    var mCardLabelSaveError = MutableLiveData<ApiException>()
    fun cardLabelSave(labelName: String) {
        // Saves one label name.
        requestRepo.cardLabelSave(labelName, mCardLabelSaveSuccess, mCardLabelSaveError)
    }

    //标签推荐
    var mTradeLayerLabelSearchSuccess = MutableLiveData<List<CardLabel>>()
    /**
     * Error side of tradeLayerLabelSearch.
     */
    var mTradeLayerLabelSearchError = MutableLiveData<ApiException>()
    fun tradeLayerLabelSearch(tradeLayer: String?,recommendedCategory: Int) {
        // tradeLayer may be null; recommendedCategory is an Int.
        requestRepo.tradeLayerLabelSearch(tradeLayer,recommendedCategory, mTradeLayerLabelSearchSuccess, mTradeLayerLabelSearchError)
    }

    //获取点赞数量
    var mStarCountSuccess = MutableLiveData<StarCountVo>()
    /**
     * Error side of getStarCount.
     */
    var mStarCountError = MutableLiveData<ApiException>()
    fun getStarCount(selfCardId: String) {
        // Counts for one card.
        requestRepo.getStarCount(selfCardId, mStarCountSuccess, mStarCountError)
    }

    //点赞
    var mDoLikeSuccess = MutableLiveData<Boolean>()
    /**
     * Error side of doLike.
     */
    var mDoLikeError = MutableLiveData<ApiException>()
    fun doLike(selfCardId: String) {
        // Likes one card.
        requestRepo.doLike(selfCardId, mDoLikeSuccess, mDoLikeError)
    }

    //取消点赞
    var mCancelLikeSuccess = MutableLiveData<Boolean>()
    /**
     * Error side of cancelLike.
     */
    var mCancelLikeError = MutableLiveData<ApiException>()
    fun cancelLike(selfCardId: String) {
        // Undoes a like on one card.
        requestRepo.cancelLike(selfCardId, mCancelLikeSuccess, mCancelLikeError)
    }

    //获取头部点赞信息（头像 + 点赞数量）
    var mHeadPicAndCountSuccess = MutableLiveData<CardPicNumVo>()
    /**
     * Error side of headPicAndCount.
     */
    var mHeadPicAndCountError = MutableLiveData<ApiException>()
    fun headPicAndCount(selfCardId: String) {
        // Fetches for one card.
        requestRepo.headPicAndCount(selfCardId, mHeadPicAndCountSuccess, mHeadPicAndCountError)
    }

    //查看标签
    var mCardLabelSuccess = MutableLiveData<List<CardLabelVo>>()
    /**
     * Error side of cardLabel.
     */
    var mCardLabelError = MutableLiveData<ApiException>()

    //分档标签
    var mCardLabelApiGradeLabelSearchSuccess: MutableLiveData<List<GradeLabelSearchBean>> = MutableLiveData()
    /**
     * Error side of cardLabelApiGradeLabelSearch.
     */
    var mCardLabelApiGradeLabelSearchError: MutableLiveData<ApiException> = MutableLiveData()

    //帮厨
    var mListCountAppSuccess: MutableLiveData<AssistanceListCountApp> = MutableLiveData()
    /**
     * Error side of hmcsHelpCupboardListCountApp.
     */
    var mListCountAppError: MutableLiveData<ApiException> = MutableLiveData()

    //企业用户权限
    var getEnterPriseUserMyAuthoritySuccess: MutableLiveData<MutableList<HelpCupboardMyAuthority>> = MutableLiveData()
    /**
     * Error side of getEnterPriseUserMyAuthority.
     */
    var getEnterPriseUserMyAuthorityError: MutableLiveData<ApiException> = MutableLiveData()

    //获取列表
    var getHmcsHelpCupboardTaskListAppSuccess: MutableLiveData<AssistanceTaskListBean> = MutableLiveData()
    /**
     * Error side of getHmcsHelpCupboardTaskListApp.
     */
    var getHmcsHelpCupboardTaskListAppError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of helpWd.
     */
    var mHelpWdSuccess: MutableLiveData<WdVo> = MutableLiveData()
    var mHelpWdError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of helpWdList.
     */
    var mHelpWdListSuccess: MutableLiveData<MutableList<WdGoodVo>> = MutableLiveData()
    var mHelpWdListError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * Success side of helpGood.
     */
    var mHelpGoodSuccess: MutableLiveData<WdGoodVo> = MutableLiveData()
    var mHelpGoodError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of helpUpdateGood.
     */
    var mHelpUpdateGoodSuccess: MutableLiveData<Any> = MutableLiveData()
    var mHelpUpdateGoodError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * Success side of helpOneKey.
     */
    var mHelpOneKeySuccess: MutableLiveData<Any> = MutableLiveData()
    var mHelpOneKeyError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of helpWdComplete.
     */
    var mHelpWdCompleteSuccess: MutableLiveData<Any> = MutableLiveData()
    var mHelpWdCompleteError: MutableLiveData<ApiException> = MutableLiveData()

    //云检测报告认证登录
    var getSeldaTorAuthLoginSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Error side of getSeldaTorAuthLogin.
     */
    var getSeldaTorAuthLoginError: MutableLiveData<ApiException> = MutableLiveData()

    //添加检测报告
    var getBiochemicalTestingInsertSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of biochemicalTestingInsert.
     */
    var getBiochemicalTestingInsertError: MutableLiveData<ApiException> = MutableLiveData()


    //获取生化检测列表
    var gebiochemicalTestingGetListSuccess: MutableLiveData<List<GreatHealList>> = MutableLiveData()
    /**
     * Error side of biochemicalTestingGetList.
     */
    var getbiochemicalTestingGetListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of helpScan.
     */
    var mHelpScanSuccess: MutableLiveData<WdGoodVo> = MutableLiveData()
    var mHelpScanError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Success side of helpOpenDoor; its error holder is declared further down.
     */
    var mHelpOpenDoorSuccess: MutableLiveData<Any> = MutableLiveData()

    fun cardLabel() {
        // No arguments are sent.
        requestRepo.cardLabel(mCardLabelSuccess, mCardLabelError)
    }


    fun cardLabelApiGradeLabelSearch(labelCode: String?, labelName: String?, isAll: String?, recommendedCategory: String?) {
        // All four filters may be null; isAll and recommendedCategory are Strings here.
        requestRepo.cardLabelApiGradeLabelSearch(labelCode, labelName, isAll, recommendedCategory, mCardLabelApiGradeLabelSearchSuccess, mCardLabelApiGradeLabelSearchError)
    }

    fun helpCupboardEdit(id: String, name: String?, positionId: String?, isOfflineNotice: String?) {
        // Writes to the environment device edit holders, so observers of enviDeviceEdit also see
        // these results.
        requestRepo.helpCupboardEdit(id, name, positionId, isOfflineNotice, mEnviDeviceEditSuccess, mEnviDeviceEditError)
    }

    fun helpCupboardAdd(schemeId: String, deviceType: String, code: String, name: String) {
        // Shares the environment add holders with enviDeviceAdd.
        requestRepo.helpCupboardAdd(schemeId, deviceType, code, name, mEnviDeviceAddSuccess, mEnviDeviceAddError)
    }

    fun helpCupboardUpdateDetail(id: String) {
        // Shares the environment detail holders with enviDeviceDetail.
        requestRepo.helpCupboardUpdateDetail(id, mEnviDeviceDetailSuccess, mEnviDeviceDetailError)
    }

    fun helpCupboardUpdateDelete(id: String) {
        // Shares the environment delete holders with enviDeviceDelete.
        requestRepo.helpCupboardUpdateDelete(id, mEnviDeviceDeleteSuccess, mEnviDeviceDeleteError)
    }

    fun hmcsHelpCupboardListCountApp(receiveUserId: String) {
        // Counts for one receiving user.
        requestRepo.hmcsHelpCupboardListCountApp(receiveUserId, mListCountAppSuccess, mListCountAppError)
    }

    fun getEnterPriseUserMyAuthority() {
        // No arguments are sent.
        requestRepo.getEnterPriseUserMyAuthority(getEnterPriseUserMyAuthoritySuccess, getEnterPriseUserMyAuthorityError)
    }

    fun getHmcsHelpCupboardTaskListApp(dataBean: CupboardTaskQueryBean) {
        // Sends the query bean unchanged.
        requestRepo.getHmcsHelpCupboardTaskListApp(dataBean, getHmcsHelpCupboardTaskListAppSuccess, getHmcsHelpCupboardTaskListAppError)
    }

    fun helpWd(id: String, userType: Int) {
        // userType is an Int sent with the id, as in the other help calls below.
        requestRepo.helpWd(id, userType, mHelpWdSuccess, mHelpWdError)
    }

    fun helpWdList(id: String, userType: Int) {
        // Same inputs as helpWd but a list result.
        requestRepo.helpWdList(id, userType, mHelpWdListSuccess, mHelpWdListError)
    }

    fun helpGood(id: String, userType: Int) {
        // Same inputs again, with a single-good result.
        requestRepo.helpGood(id, userType, mHelpGoodSuccess, mHelpGoodError)
    }

    fun helpUpdateGood(id: String, userType: Int, doorDirection: Int, restockedNum: Int) {
        // Adds doorDirection and restockedNum to the id and userType.
        requestRepo.helpUpdateGood(id, userType, doorDirection, restockedNum, mHelpUpdateGoodSuccess, mHelpUpdateGoodError)
    }

    fun helpOneKey(id: String, userType: Int, doorDirection: Int) {
        // Adds doorDirection only.
        requestRepo.helpOneKey(id, userType, doorDirection, mHelpOneKeySuccess, mHelpOneKeyError)
    }

    fun helpWdComplete(id: String, userType: Int) {
        // Same inputs as helpWd, with its own holders.
        requestRepo.helpWdComplete(id, userType, mHelpWdCompleteSuccess, mHelpWdCompleteError)
    }

    /**
     * Takes no arguments. The String result arrives in getSeldaTorAuthLoginSuccess.
     */
    fun getSeldaTorAuthLogin() {
        // Both holders are handed to the repository.
        requestRepo.getSeldaTorAuthLogin(getSeldaTorAuthLoginSuccess, getSeldaTorAuthLoginError)
    }

    fun biochemicalTestingInsert(mBody: BiochemicalTestingBean) {
        // Sends the body unchanged.
        requestRepo.biochemicalTestingInsert(mBody, getBiochemicalTestingInsertSuccess, getBiochemicalTestingInsertError)
    }

    fun biochemicalTestingGetList(type: Int) {
        // type is an Int.
        requestRepo.biochemicalTestingGetList(type, gebiochemicalTestingGetListSuccess, getbiochemicalTestingGetListError)
    }

    fun helpScan(id: String, userType: Int, goodBarCode: String) {
        // Adds the scanned bar code to the id and userType.
        requestRepo.helpScan(id, userType, goodBarCode, mHelpScanSuccess, mHelpScanError)
    }
    /**
     * Error side of helpOpenDoor.
     */
    var mHelpOpenDoorError: MutableLiveData<ApiException> = MutableLiveData()

    fun helpOpenDoor(id: String, userType: Int) {
        // Same inputs as helpWd, with its own holders.
        requestRepo.helpOpenDoor(id, userType, mHelpOpenDoorSuccess, mHelpOpenDoorError)
    }

    /**
     * 设备重启.
     */
    var mDeviceOpsrebootSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of deviceOpsreboot.
     */
    var mDeviceOpsrebootError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceOpsreboot(id: String) {
        // Reboots by id.
        requestRepo.deviceOpsreboot(id, mDeviceOpsrebootSuccess, mDeviceOpsrebootError)
    }

    /**
     * 温度控制.
     */
    var mDeviceTemperatureControlSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of deviceTemperatureControl.
     */
    var mDeviceTemperatureControlError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceTemperatureControl(id: String, temperature: String) {
        // The temperature is a String forwarded unchanged.
        requestRepo.deviceTemperatureControl(
            id,
            temperature,
            mDeviceTemperatureControlSuccess,
            mDeviceTemperatureControlError
        )
    }

    /**
     * 报修页面开门.
     */
    var mDeviceOpsOpenDoorSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Error side of deviceOpsOpenDoor.
     */
    var mDeviceOpsOpenDoorError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceOpsOpenDoor(id: String, deviceIndex: String) {
        // deviceIndex is a String.
        requestRepo.deviceOpsOpenDoor(id, deviceIndex, mDeviceOpsOpenDoorSuccess, mDeviceOpsOpenDoorError)
    }

    /**
     *工作管理未读取数量.
     */
    var mTaskListUnFinishCountAppSuccess: MutableLiveData<ListUnFinishCountAppBean> = MutableLiveData()
    /**
     * Error side of taskListUnFinishCountApp.
     */
    var mTaskListUnFinishCountAppError: MutableLiveData<ApiException> = MutableLiveData()

    fun taskListUnFinishCountApp(receiveUserId: String, taskType: Int) {
        // taskType is an Int.
        requestRepo.taskListUnFinishCountApp(
            receiveUserId,
            taskType,
            mTaskListUnFinishCountAppSuccess,
            mTaskListUnFinishCountAppError
        )
    }

    /**
     *生成cd中心二维码
     */
    var mAuthorityCodeSaveOrdeSuccess: MutableLiveData<CdCreateOrder> = MutableLiveData()
    /**
     * Error side of authorityCodeSaveOrde.
     */
    var mAuthorityCodeSaveOrdeError: MutableLiveData<ApiException> = MutableLiveData()

    fun authorityCodeSaveOrde(param: CdLinkParam) {
        // Same parameter type as cdCreateLink, but the result is a CdCreateOrder.
        requestRepo.authorityCodeSaveOrde(param, mAuthorityCodeSaveOrdeSuccess, mAuthorityCodeSaveOrdeError)
    }

    /**
     *生成一码通行
     */
    var mCreateNewSSOIDSuccess: MutableLiveData<MySSoidBean> = MutableLiveData()
    /**
     * Error side of createNewSSOID.
     */
    var mCreateNewSSOIDError: MutableLiveData<ApiException> = MutableLiveData()

    fun createNewSSOID() {
        // No arguments are sent.
        requestRepo.createNewSSOID(mCreateNewSSOIDSuccess, mCreateNewSSOIDError)
    }

    /**
     *查询设备类型
     */
    var getdeviceTypeSuccess: MutableLiveData<List<CommunityScreensBean>> = MutableLiveData()
    /**
     * Error side of getdeviceType.
     */
    var getdeviceTypeError: MutableLiveData<ApiException> = MutableLiveData()

    fun getdeviceType() {
        // No arguments are sent.
        requestRepo.getdeviceType(getdeviceTypeSuccess, getdeviceTypeError)
    }

    /**
     *查询报警
     */
    var appAlarmManageListSuccess: MutableLiveData<CommunityAlarmListBean> = MutableLiveData()
    /**
     * Error side of appAlarmManageList.
     */
    var appAlarmManageListError: MutableLiveData<ApiException> = MutableLiveData()

    fun appAlarmManageList(mData: CommunityAlarmListQueryBean) {
        // Sends the query bean; getEventList takes the same type.
        requestRepo.appAlarmManageList(mData, appAlarmManageListSuccess, appAlarmManageListError)
    }


    /**
     * 下级人员.
     */
    var getUsersByDepartLayerSuccess: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()
    /**
     * Error side of getUsersByDepartLayer.
     */
    var getUsersByDepartLayerError: MutableLiveData<ApiException> = MutableLiveData()

    fun getUsersByDepartLayer(
        communityId: String,
        appId: Int,
        selectList: List<StaffVo>
    ) {
        // selectList is passed as the caller's list, not copied here.
        requestRepo.getUsersByDepartLayer(
            communityId,
            appId,
            selectList,
            getUsersByDepartLayerSuccess,
            getUsersByDepartLayerError
        )

    }

    /**
     * 下级部门下的人员.
     */
    var getUsersByDepartLayerUserSuccess: MutableLiveData<StaffGroupDto> = MutableLiveData()
    /**
     * Error side of getUsersByDepartLayerUser.
     */
    var getUsersByDepartLayerUserError: MutableLiveData<ApiException> = MutableLiveData()

    fun getUsersByDepartLayerUser(departLayer: String) {
        // Sends the depart layer only.
        requestRepo.getUsersByDepartLayerUser(
            departLayer,
            getUsersByDepartLayerUserSuccess,
            getUsersByDepartLayerUserError
        )

    }

    /**
     * 获取所属层级小区信息
     */
    var getCommunityByAreaLayerSuccess: MutableLiveData<CommunityByAreaLayerBean> = MutableLiveData()
    /**
     * Error side of getCommunityByAreaLayer.
     */
    var getCommunityByAreaLayerError: MutableLiveData<ApiException> = MutableLiveData()

    fun getCommunityByAreaLayer(areaLayer: String?) {
        // areaLayer may be null.
        requestRepo.getCommunityByAreaLayer(
            areaLayer,
            getCommunityByAreaLayerSuccess,
            getCommunityByAreaLayerError
        )
    }


    /**
     * 获取开门审核申请列表数据
     */
    var getDigitalOpenCheckListSuccess: MutableLiveData<List<CommunityByAreaLayerBean>> = MutableLiveData()
    /**
     * Error side of getDigitalOpenCheckList.
     */
    var getDigitalOpenCheckListError: MutableLiveData<ApiException> = MutableLiveData()

    fun getDigitalOpenCheckList(areaLayer: String?) {
        // areaLayer may be null.
        requestRepo.getDigitalOpenCheckList(
            areaLayer,
            getDigitalOpenCheckListSuccess,
            getDigitalOpenCheckListError
        )
    }


    /**
     * 获取身份类型列表和权限给该用户月
     */
    var getIdentityTypeSuccess: MutableLiveData<CommunityScreensBean> = MutableLiveData()
    /**
     * Error side of getIdentityType.
     */
    var getIdentityTypeError: MutableLiveData<ApiException> = MutableLiveData()
    fun getIdentityType(communityId: String?) {
        // communityId may be null.
        requestRepo.getIdentityType(communityId, getIdentityTypeSuccess, getIdentityTypeError)
    }


    /**
     * 获取事件列表.
     */
    var getEventListSuccess:MutableLiveData<CommunityAlarmListBean> = MutableLiveData()
    /**
     * Error side of getEventList.
     */
    var getEventListError : MutableLiveData<ApiException> = MutableLiveData()
    fun getEventList(mData : CommunityAlarmListQueryBean) {
        // Same query type as appAlarmManageList, with different holders.
        requestRepo.getEventList(mData,getEventListSuccess,getEventListError)
    }

    /**
     * 获取该用户在该小区中的事件权限.
     */
    var getEventAppPermissionCountSuccess : MutableLiveData<AppPermissionCountBean> = MutableLiveData()
    /**
     * Error side of getEventAppPermissionCount.
     */
    var getEventAppPermissionCountError : MutableLiveData<ApiException> = MutableLiveData()
    fun getEventAppPermissionCount(communityId : String) {
        // Sends the community id only.
        requestRepo.getEventAppPermissionCount(communityId,getEventAppPermissionCountSuccess,getEventAppPermissionCountError)
    }

    /**
     * 获取事件详情.
     */
    var getEventDetailsSuccess:MutableLiveData<CommunityWorkList> = MutableLiveData()
        /**
         * Only this class can replace this holder; its error partner below is a public var.
         */
        private set


    /**
     * Error side of getEventDetails.
     */
    var getEventDetailsError = MutableLiveData<ApiException>()

    fun getEventDetails(id: String) {
        // Fetches by id.
        requestRepo.getEventDetails(id, getEventDetailsSuccess, getEventDetailsError)
    }

    /**
     * 通过预警id查询预警详情
     */
    var getAlarmDetailsSuccess = MutableLiveData<CommunityAlarmListBean.CommunityAlarmList>()

    /**
     * Error side of getAlarmDetails.
     */
    var getAlarmDetailsError = MutableLiveData<ApiException>()

    fun getAlarmDetails(id: String) {
        // Fetches by id.
        requestRepo.getAlarmDetails(id, getAlarmDetailsSuccess, getAlarmDetailsError)
    }

    /**
     * 预警批量忽略
     */
    var getAlarmBatchIgnoreAlarmSuccess = MutableLiveData<Any>()

    /**
     * Error side of getAlarmBatchIgnoreAlarm.
     */
    var getAlarmBatchIgnoreAlarmError = MutableLiveData<ApiException>()

    fun getAlarmBatchIgnoreAlarm(communityId: String) {
        // Applies to a whole community id.
        requestRepo.getAlarmBatchIgnoreAlarm(
            communityId,
            getAlarmBatchIgnoreAlarmSuccess,
            getAlarmBatchIgnoreAlarmError
        )
    }


    /**
     * 小区事件
     * get 获取前端列表
     */
    var getConsultationFrontPageListSuccess = MutableLiveData<CommunityAlarmListBean>()

    /**
     * Error side of getConsultationFrontPageList.
     */
    var getConsultationFrontPageListError = MutableLiveData<ApiException>()

    /**
     * pageNum defaults to 1; searchContent may be null.
     */
    fun getConsultationFrontPageList(communityId: String, type: Int, searchContent: String?, pageNum: Int = 1) {
        requestRepo.getConsultationFrontPageList(
            communityId,
            type,
            searchContent,
            pageNum,
            getConsultationFrontPageListSuccess,
            getConsultationFrontPageListError
        )
    }


    /**
     * 小区事件
     * get 获取首页列表
     */
    var getConsultationFrontPageHomeListSuccess = MutableLiveData<SuperviseInfoGetListBean>()

    /**
     * Error side of getConsultationFrontPageHomeList.
     */
    var getConsultationFrontPageHomeListError = MutableLiveData<ApiException>()

    fun getConsultationFrontPageHomeList(communityId: String, type: Int) {
        // Same community and type as the paged list, but no search or page arguments.
        requestRepo.getConsultationFrontPageHomeList(
            communityId,
            type,
            getConsultationFrontPageHomeListSuccess,
            getConsultationFrontPageHomeListError
        )
    }

    /**
     * 预警工单处置
     */
    var getAlarmWorkDispositionSuccess = MutableLiveData<Any>()

    /**
     * Error side of getAlarmWorkDisposition.
     */
    var getAlarmWorkDispositionError = MutableLiveData<ApiException>()

    fun getAlarmWorkDisposition(mBody: AlarmWorkDispositionQuery){
        // mBody is named only for readability. In this first position Kotlin accepts a named
        // argument followed by positional ones.
        requestRepo.getAlarmWorkDisposition(mBody = mBody, getAlarmWorkDispositionSuccess, getAlarmWorkDispositionError)
    }
    /**
     * 根据预警+ID+查询工单选中的部门
     *
     * @param alarmId
     */
    var getAlarmWorkDetailsSuccess = MutableLiveData<List<AlarmWorkDispositionQuery>>()

    /**
     * Error side of getAlarmWorkDetails.
     */
    var getAlarmWorkDetailsError = MutableLiveData<ApiException>()

    fun getAlarmWorkDetails(alarmId: String) {
        // Fetches by alarm id.
        requestRepo.getAlarmWorkDetails(alarmId, getAlarmWorkDetailsSuccess, getAlarmWorkDetailsError)
    }

    /**
     * 查询事件筛选条件数值
     */
    var getAlarmAppPermissionCountSuccess = MutableLiveData<CommunityScreensBean>()

    /**
     * Error side of getAlarmAppPermissionCount.
     */
    var getAlarmAppPermissionCountError = MutableLiveData<ApiException>()

    fun getAlarmAppPermissionCount(communityId: String) {
        // Sends the community id only.
        requestRepo.getAlarmAppPermissionCount(communityId, getAlarmAppPermissionCountSuccess, getAlarmAppPermissionCountError)
    }


    /**
     * Writes to getUserListSuccess and getUserListError, declared near the live-stream holders.
     * departLayer may be null.
     */
    fun getUserList(communityId: String, departLayer: String?, isGridLength: Int) {
        requestRepo.getUserList(communityId, departLayer, isGridLength, getUserListSuccess, getUserListError)
    }
    /**
     * 部门查询
     *
     * @param communityId 小区id
     */
    var getDepartmentListForPageSuccess = MutableLiveData<CommunityUserList>()

    /**
     * Error side of getDepartmentListForPage.
     */
    var getDepartmentListForPageError = MutableLiveData<ApiException>()

    fun getDepartmentListForPage(communityId: String) {
        // Sends the community id only.
        requestRepo.getDepartmentListForPage(communityId, getDepartmentListForPageSuccess, getDepartmentListForPageError)
    }

    /**
     * 网格查询
     *
     * @param communityId     小区id
     * @param departmentLayer 渲染
     */
    var getBuildingGridRangeSuccess = MutableLiveData<List<GridRangeBean>>()

    /**
     * Error side of getBuildingGridRange.
     */
    var getBuildingGridRangeError = MutableLiveData<ApiException>()

    fun getBuildingGridRange(communityId: String?, departmentLayer: String?) {
        // Both arguments may be null.
        requestRepo.getBuildingGridRange(communityId, departmentLayer, getBuildingGridRangeSuccess, getBuildingGridRangeError)
    }

    /**
     * 查询预警类型占比图明细数据
     *
     * @param communityId 小区id
     */
    var getCommunityStatVoSuccess = MutableLiveData<CommunityStatVo>()

    /**
     * Error side of getCommunityStatVo.
     */
    var getCommunityStatVoError = MutableLiveData<ApiException>()

    fun getCommunityStatVo(communityId: String) {
        // Sends the community id only.
        requestRepo.getCommunityStatVo(communityId, getCommunityStatVoSuccess, getCommunityStatVoError)
    }

    /**
     * 招聘列表
     *
     * @param communityId 小区id
     * @param recruitStatus 招聘与求职状态
     */
    var getServiceJobListSuccess = MutableLiveData<ServiceJobList>()

    /**
     * Error side of getServiceJobList.
     */
    var getServiceJobListError = MutableLiveData<ApiException>()

    fun getServiceJobList(communityId: String, recruitStatus: Int?) {
        // recruitStatus may be null.
        requestRepo.getServiceJobList(communityId, recruitStatus, getServiceJobListSuccess, getServiceJobListError)
    }

    /**
     * 获取前端咨询列表
     *
     * @param communityId 小区id
     * @param type 类型
     */
    var getConsultationFrontListSuccess = MutableLiveData<ServiceJobList>()

    /**
     * Error side of getConsultationFrontList. Its success holder has the same type as the job list
     * holders.
     */
    var getConsultationFrontListError = MutableLiveData<ApiException>()

    fun getConsultationFrontList(communityId: String, type: Int) {
        // type is an Int.
        requestRepo.getConsultationFrontList(communityId, type, getConsultationFrontListSuccess, getConsultationFrontListError)
    }

    /**
     * 求职列表
     *
     * @param communityId 小区id
     */
    var getServiceJobSeekListSuccess = MutableLiveData<ServiceJobList>()

    /**
     * Error side of getServiceJobSeekList.
     */
    var getServiceJobSeekListError = MutableLiveData<ApiException>()

    fun getServiceJobSeekList(communityId: String) {
        // Sends the community id only.
        requestRepo.getServiceJobSeekList(communityId, getServiceJobSeekListSuccess, getServiceJobSeekListError)
    }

    /**
     * 全选状态更新
     */
    val mEditSelectAll by lazy { MutableLiveData<EditSelectUpdate>() }

    /**
     * 是否处于编辑模式
     */
    val mIsEditMode by lazy { MutableLiveData<Boolean>() }

    /**
     * Carries a select-all flag and a page tag, the value type of mEditSelectAll. Both properties
     * stay mutable after construction.
     */
    class EditSelectUpdate(isSelectAll: Boolean, pageTag: String) {

        /**
         * Set straight from the constructor argument.
         */
        var isSelectAll = isSelectAll

        /**
         * Starts as an empty string, but the init block overwrites it with the constructor
         * argument. After construction it always equals that argument.
         */
        var pageTag = ""

        init {
            this.pageTag = pageTag
        }

        companion object {
            /**
             * The two tag values this class defines. The constructor accepts any String, not only
             * these.
             */
            const val TAG_PARENT = "parent"
            const val TAG_CHILD = "child"
        }

    }
}
