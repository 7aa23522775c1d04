package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.entity.AdStatusVo
import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.android.common.entity.CardPicNumVo
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.common.entity.GetAllBrandListBean
import com.belviro.android.common.entity.GetKqByDomainBean
import com.belviro.android.common.entity.GetLiveData
import com.belviro.android.common.entity.HdTerminalVo
import com.belviro.android.common.entity.ListFlow12HLogBean
import com.belviro.android.common.entity.PbaPvo
import com.belviro.android.common.entity.PbaVo
import com.belviro.android.common.entity.PortalSearchListBean
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.common.entity.StarCountVo
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.android.hmt.entity.CardLabel
import com.belviro.android.hmt.entity.CardStaticsCollectionBean
import com.belviro.android.hmt.entity.GradeLabelSearchBean
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.mall.activity.WdVo
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.news.entity.AppPermissionCountBean
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CardStaticsCount
import com.belviro.android.news.entity.CardVisiteListBean
import com.belviro.android.news.entity.CdCreateOrder
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityByAreaLayerBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.news.entity.CreateExamineProcessBean
import com.belviro.android.news.entity.DetailPointBean
import com.belviro.android.news.entity.FlowSensorDto
import com.belviro.android.news.entity.GreatHealList
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.MySSoidBean
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.android.news.entity.WaterSensorDto
import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.news.entity.WeatherStationHistoryBean
import com.belviro.android.seller.entity.FileBean
import com.belviro.android.storemonitor.bean.AssistanceListCountApp
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.HelpCupboardMyAuthority
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.HmCRegionVo

/**
 * Holds one success and one error LiveData for each request. Keeping them apart means an observer
 * reacts to one outcome only. Each holds only its latest value. Both start out null, and a later
 * result replaces an earlier one instead of queueing behind it. LiveData replays its current value
 * to every new observer, so a screen that observes again after being recreated gets the last
 * result or error once more.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * Every field is a var. Assigning a new MutableLiveData replaces the instance, and observers
     * registered on the old instance then receive nothing more. Any reassignment has to happen
     * before observers attach. Values can be set with setValue only on the main thread. postValue
     * works from any thread, but several posts made before the main thread runs collapse into the
     * last one.
     */
    var searchListSuccess = MutableLiveData<PortalSearchListBean>()
    /**
     * Error fields are typed ApiException, so a failure reaches observers only in that form. Any
     * other throwable has to be wrapped before it is posted here.
     */
    var searchListError = MutableLiveData<ApiException>()


    var getAllBrandSuccess = MutableLiveData<GetAllBrandListBean>()
    var getAllBrandError = MutableLiveData<ApiException>()


    var getKqByDomainSuccess = MutableLiveData<GetKqByDomainBean>()
    var getKqByDomainError = MutableLiveData<ApiException>()

    /**
     * Success fields typed Any carry no shape the compiler checks. Observers can react to the
     * event arriving, but they must cast before reading the value.
     */
    var getRobotChekSuccess = MutableLiveData<Any>()
    var getRobotChekError = MutableLiveData<ApiException>()

    var robotAddSuccess = MutableLiveData<String>()
    var robotAddError = MutableLiveData<ApiException>()

    var robotUpdatePositionSuccess = MutableLiveData<Any>()
    var robotUpdatePositionError = MutableLiveData<ApiException>()

    var robotDeleteSuccess = MutableLiveData<Any>()
    var robotDeleteError = MutableLiveData<ApiException>()

    var robotUpdateNameSuccess = MutableLiveData<Any>()
    var robotUpdateNameError = MutableLiveData<ApiException>()

    var robotDetailSuccess = MutableLiveData<SMDeviceDetailDto>()
    var robotDetailError = MutableLiveData<ApiException>()

    var mSuperviseAreaSuccess = MutableLiveData<List<HmCRegionVo>>()
    var mSuperviseAreaError = MutableLiveData<ApiException>()


    var mArHistoryListSuccess = MutableLiveData<ArHistoryVo>()

    var mArHistoryListError = MutableLiveData<ApiException>()


    var mRuSuccess = MutableLiveData<List<RmIeVo>>()

    var mRuError = MutableLiveData<ApiException>()


    /**
     * This field, mGetRmMapSuccess and mReListSuccess all carry RmMapPVo. Keeping three holders
     * tells an observer which request produced the data without looking inside it. Posting to the
     * wrong one would hand the result to another request's observers.
     */
    var mGetRmListSuccess = MutableLiveData<RmMapPVo>()

    var mGetRmListError = MutableLiveData<ApiException>()

    var mGetRmMapSuccess = MutableLiveData<RmMapPVo>()

    var mGetRmMapError = MutableLiveData<ApiException>()

    var mEwSuccess = MutableLiveData<EwMpVo>()

    var mEwError = MutableLiveData<ApiException>()


    var mReListSuccess = MutableLiveData<RmMapPVo>()
    var mReListError = MutableLiveData<ApiException>()


    var mArSuccess = MutableLiveData<Any>()
    var mArError = MutableLiveData<ApiException>()


    var mAddClockSuccess = MutableLiveData<Any>()
    var mAddClockError = MutableLiveData<ApiException>()

    //searchDepartmentMember
    var mSearchDepartmentMemberSuccess = MutableLiveData<DetailPointBean>()
    var mSearchDepartmentMemberError = MutableLiveData<ApiException>()


    //zj.deviceAdd
    var mDeviceAddSuccess = MutableLiveData<Any>()
    var mDeviceAddError = MutableLiveData<ApiException>()

    var monitorDeviceListSuccess = MutableLiveData<List<MonitorDeviceAddParam>>()
    var monitorDeviceListError = MutableLiveData<ApiException>()

    /**
     * This shares MonitorDeviceAddParam with mEnviDeviceDetailSuccess and with the list element
     * type of monitorDeviceListSuccess. The holders stay separate so the two detail requests never
     * overwrite each other's result.
     */
    var mDeviceDetailSuccess = MutableLiveData<MonitorDeviceAddParam>()
    var mDeviceDetailError = MutableLiveData<ApiException>()

    var deviceEditSuccess = MutableLiveData<Any>()
    var deviceEditError = MutableLiveData<ApiException>()

    var deviceDeleteSuccess = MutableLiveData<Any>()
    var deviceDeleteError = MutableLiveData<ApiException>()

    var mListFlowLogSuccess = MutableLiveData<List<FlowSensorDto>>()
    var mListFlowLogError = MutableLiveData<ApiException>()

    var mListWaterLogSuccess = MutableLiveData<List<WaterSensorDto>>()
    var mListWaterLogError = MutableLiveData<ApiException>()

    var mClockHistorySuccess = MutableLiveData<ClochRecordHistoryBean>()
    var mClockHistoryError = MutableLiveData<ApiException>()

    var mPatrolClockDetailSuccess = MutableLiveData<ClockRecordBean>()
    var mPatrolClockDetailError = MutableLiveData<ApiException>()

    var mListFlow12HLogSuccess = MutableLiveData<List<ListFlow12HLogBean>>()
    var mListFlow12HLogError = MutableLiveData<ApiException>()


    var mPcListSuccess = MutableLiveData<List<ClockRecordBean>>()
    var mPcListError = MutableLiveData<ApiException>()

    var mCommandCenterGetLiveSuccess = MutableLiveData<GetLiveData>()
    var mCommandCenterGetLiveError = MutableLiveData<ApiException>()


    var mEwDetailSuccess = MutableLiveData<EwMpVo.EwmVo>()
    var mEwDetailError = MutableLiveData<ApiException>()

    var mMyReportingSuccess = MutableLiveData<EwMpVo>()
    var mMyReportingError = MutableLiveData<ApiException>()

    var mDeleteReportingSuccess = MutableLiveData<Int>()
    var mDeleteReportingError = MutableLiveData<ApiException>()

    var mDrSuccess = MutableLiveData<Any>()
    var mDrError = MutableLiveData<ApiException>()

    var mPbaSuccess = MutableLiveData<Any>()
    var mPbaError = MutableLiveData<ApiException>()

    var mPtlSuccess = MutableLiveData<List<PbaVo>>()
    var mPtlError = MutableLiveData<ApiException>()

    var mPbySuccess = MutableLiveData<PbaPvo>()
    var mPbyError = MutableLiveData<ApiException>()

    var mEnviDeviceDetailSuccess = MutableLiveData<MonitorDeviceAddParam>()
    var mEnviDeviceDetailError = MutableLiveData<ApiException>()

    var mListWeatherOrSoil12HLogSuccess = MutableLiveData<List<WeatherOrSoil12HLogDto>>()
    var mListWeatherOrSoil12HLogError = MutableLiveData<ApiException>()

    var mEnviDeviceAddSuccess = MutableLiveData<String>()
    var mEnviDeviceAddError = MutableLiveData<ApiException>()

    var mEnviDeviceEditSuccess = MutableLiveData<Any>()
    var mEnviDeviceEditError = MutableLiveData<ApiException>()

    /**
     * Both the edit and the get requests deliver RadarEarlyWarningDto. Separate holders keep an
     * observer of one from being triggered by the other.
     */
    var mEnviEditWeatherAlarmConfigSuccess =
        MutableLiveData<RadarEarlyWarningDto>()
    var mEnviEditWeatherAlarmConfigllError = MutableLiveData<ApiException>()

    var mEnviGetWeatherAlarmConfigSuccess =
        MutableLiveData<RadarEarlyWarningDto>()
    var mEnviGetWeatherAlarmConfigError = MutableLiveData<ApiException>()

    var mEnviDeviceDeleteSuccess = MutableLiveData<Any>()
    var mEnviDeviceDeleteError = MutableLiveData<ApiException>()


    var mEnviDeviceListWeatherLogSuccess =
        MutableLiveData<List<WeatherStationHistoryBean>>()
    var mEnviDeviceListWeatherLogError = MutableLiveData<ApiException>()


    var mUpFileMallSuccess = MutableLiveData<FileBean>()
    var mUpFileMallError = MutableLiveData<ApiException>()

    /**
     * mUpFileSuccess and mUpCompressSuccess both carry UpFileVo, while the batch upload below
     * carries CardAddPicVo. Each upload path has its own holder, so a plain upload and a
     * compressed upload running at the same time do not overwrite each other's result.
     */
    var mUpFileSuccess = MutableLiveData<UpFileVo>()
    var mUpFileError = MutableLiveData<ApiException>()

    var mUpCompressSuccess = MutableLiveData<UpFileVo>()
    var mUpCompressError = MutableLiveData<ApiException>()

    var mUpMutableCompressSuccess = MutableLiveData<CardAddPicVo>()
    var mUpMutableCompressError = MutableLiveData<ApiException>()

    //virtualSM.stopVirtual()
    var mStopVirtualSuccess = MutableLiveData<String>()
    var mStopVirtualError = MutableLiveData<ApiException>()

    //virtualSM.startVirtual()
    var mStartVirtualSuccess = MutableLiveData<String>()
    var mStartVirtualError = MutableLiveData<ApiException>()


    //virtualSM.agentStatus()
    var mAgentStatusSuccess = MutableLiveData<Boolean>()
    var mAgentStatusError = MutableLiveData<ApiException>()

    //virtualSM.requestADStatus()
    var mAdStatusSuccess = MutableLiveData<AdStatusVo>()
    var mAdStatusError = MutableLiveData<ApiException>()


    //handDevice.censusHandDevice
    var mChciSuccess = MutableLiveData<List<HdTerminalVo>>()
    var mChciError = MutableLiveData<ApiException>()

    var mAdDeviceListSuccess = MutableLiveData<List<AssociatedDevicesVo>>()
    var mAdDeviceListError = MutableLiveData<ApiException>()

    //handDevice.associatedDeviceList
    var mAssociatedListSuccess = MutableLiveData<List<AssociatedDeviceListVo>>()
    var mAssociatedListError = MutableLiveData<ApiException>()

    //handDevice.administratorCancelAss
    var mCancelAssSuccess = MutableLiveData<Any>()
    var mCancelAssError = MutableLiveData<ApiException>()

    var mListSchemeGroupSuccess = MutableLiveData<List<ModuleChangePopBean>>()
    var mListSchemeGroupError = MutableLiveData<ApiException>()

    var mUpdateDeviceAddressSuccess = MutableLiveData<Any>()
    var mUpdateDeviceAddressError = MutableLiveData<ApiException>()

    //customerManage.alarmWorkDTOList
    var mAlarmWorkDTOListSuccess = MutableLiveData<Any>()
    var mAlarmWorkDTOListError = MutableLiveData<ApiException>()

    //zj.citizenCollectRetReportOrDisRoleList
    var mReportOrDisRoleListSuccess = MutableLiveData<List<MultiItemEntity>>()
    var mReportOrDisRoleListError = MutableLiveData<ApiException>()

    //cd.createLink
    var mCdCreateLinkSuccess = MutableLiveData<String>()
    var mCdCreateLinkError = MutableLiveData<ApiException>()

    //cd.updateLink
    var mCdUpLinkSuccess = MutableLiveData<String>()
    var mCdUpLinkError = MutableLiveData<ApiException>()


    //cardPlayMaterials?.getStaticsCollection
    var getStaticsCollectionSuccess = MutableLiveData<CardStaticsCollectionBean>()
    var getStaticsCollectionError = MutableLiveData<ApiException>()

    //cardPlayMaterials?.getStaticsGetMenuItem
    var getStaticsGetMenuItemSuccess = MutableLiveData<List<CardVisiteListBean>>()
    var getStaticsGetMenuItemError = MutableLiveData<ApiException>()

    //cardPlayMaterials?.getStaticsCount
    var getStaticsCountSuccess = MutableLiveData<CardStaticsCount>()
    var getStaticsCountError = MutableLiveData<ApiException>()


    var getVisitSelfCardAccessListSuccess =
        MutableLiveData<CardSelfCardAccessListBean>()
    var getVisitSelfCardAccessListError = MutableLiveData<ApiException>()

    //cardPlayMaterials?.getAuthorityCodeOutListMy
    var getAuthorityCodeOutListMySuccess = MutableLiveData<CardSelfListBean>()
    var getAuthorityCodeOutListMyError = MutableLiveData<ApiException>()

    //cardPlayMaterials?.getAuthorityCheck
    var getAuthorityCheckSuccess = MutableLiveData<Any>()
    var getAuthorityCheckError = MutableLiveData<ApiException>()

    //cardPlayMaterials?.getAuthorityCodeOutDetail
    var getAuthorityCodeOutDetailSuccess = MutableLiveData<CardSelfListItem>()
    var getAuthorityCodeOutDetailError = MutableLiveData<ApiException>()

    var mCardBgSuccess = MutableLiveData<List<CardStyleVo>>()
    var mCardBgError = MutableLiveData<ApiException>()


    //prizeDraw.getAuthorityRecovery
    var getAuthorityRecoverySuccess = MutableLiveData<Any>()
    var getAuthorityRecoveryError = MutableLiveData<ApiException>()


    // create examine
    var mCreateExamineSuccess = MutableLiveData<ExamineVo>()
    var mCreateExamineError = MutableLiveData<ApiException>()

    //取消叫号
    var mCancelExamineSuccess = MutableLiveData<ExamineVo>()
    var mCancelExamineError = MutableLiveData<ApiException>()

    // 远程叫号待办查询
    var getCreateExamineProcessSuccess = MutableLiveData<CreateExamineProcessBean>()
    var getCreateExamineProcessError = MutableLiveData<ApiException>()


    var mCardAddCountSuccess = MutableLiveData<Int>()
    var mCardAddCountError = MutableLiveData<ApiException>()

    var mRemoveCardCountSuccess = MutableLiveData<Any>()
    var mRemoveCardCountError = MutableLiveData<ApiException>()

    var mCardBindSuccess = MutableLiveData<Any>()
    var mCardBindError = MutableLiveData<ApiException>()

    var mCardUnBindSuccess = MutableLiveData<List<SelfCard>>()
    var mCardUnBindError = MutableLiveData<ApiException>()

    // selfCard/appointHistory
    var mGetSelfCardAppointHistorySuccess = MutableLiveData<CardAnchorItemData>()
    var mGetSelfCardAppointHistoryError = MutableLiveData<ApiException>()

    // selfCard/appointDelete
    var mGetSelfCardAppointDeleteSuccess = MutableLiveData<Any>()
    var mGetSelfCardAppointDeleteError = MutableLiveData<ApiException>()

    var mCreateCardSuccess = MutableLiveData<SelfCard>()
    var mCreateCardError = MutableLiveData<ApiException>()

    // 保存自定义标签
    var mCardLabelSaveSuccess = MutableLiveData<Any>()
    var mCardLabelSaveError = MutableLiveData<ApiException>()

    // 搜索新行业或分层列表
    var mTradeLayerLabelSearchSuccess = MutableLiveData<List<CardLabel>>()
    var mTradeLayerLabelSearchError = MutableLiveData<ApiException>()

    var mStarCountSuccess = MutableLiveData<StarCountVo>()
    var mStarCountError = MutableLiveData<ApiException>()


    /**
     * mDoLikeSuccess and mCancelLikeSuccess both carry a Boolean. The holder a value arrives on is
     * what tells the observer which action the flag answers, so the two must not be merged.
     */
    var mDoLikeSuccess = MutableLiveData<Boolean>()
    var mDoLikeError = MutableLiveData<ApiException>()


    var mCancelLikeSuccess = MutableLiveData<Boolean>()
    var mCancelLikeError = MutableLiveData<ApiException>()


    var mHeadPicAndCountSuccess = MutableLiveData<CardPicNumVo>()
    var mHeadPicAndCountError = MutableLiveData<ApiException>()

    // 获取自定义标签
    var mCardLabelSuccess = MutableLiveData<List<CardLabelVo>>()
    var mCardLabelError = MutableLiveData<ApiException>()

    // 根据搜索变化标签
    var mCardLabelApiGradeLabelSearchSuccess =
        MutableLiveData<List<GradeLabelSearchBean>>()
    var mCardLabelApiGradeLabelSearchError = MutableLiveData<ApiException>()

    /* 帮助好物 start*/
    var mListCountAppSuccess = MutableLiveData<AssistanceListCountApp>()
    var mListCountAppError = MutableLiveData<ApiException>()

    var getEnterPriseUserMyAuthoritySuccess =
        MutableLiveData<List<HelpCupboardMyAuthority>>()
    var getEnterPriseUserMyAuthorityError = MutableLiveData<ApiException>()

    var getHmcsHelpCupboardTaskListAppSuccess =
        MutableLiveData<AssistanceTaskListBean>()
    var getHmcsHelpCupboardTaskListAppError = MutableLiveData<ApiException>()

    var mHelpWdSuccess = MutableLiveData<WdVo>()
    var mHelpWdError = MutableLiveData<ApiException>()

    var mHelpWdListSuccess = MutableLiveData<List<WdGoodVo>>()
    var mHelpWdListError = MutableLiveData<ApiException>()


    var mHelpGoodSuccess = MutableLiveData<WdGoodVo>()
    var mHelpGoodError = MutableLiveData<ApiException>()


    var mHelpUpdateGoodSuccess = MutableLiveData<Any>()
    var mHelpUpdateGoodError = MutableLiveData<ApiException>()


    var mHelpOneKeySuccess = MutableLiveData<Any>()
    var mHelpOneKeyError = MutableLiveData<ApiException>()


    var mHelpWdCompleteSuccess = MutableLiveData<Any>()
    var mHelpWdCompleteError = MutableLiveData<ApiException>()

    var getSeldaTorAuthLoginSuccess = MutableLiveData<String>()
    var getSeldaTorAuthLoginError = MutableLiveData<ApiException>()

    /* 生化检测 */
    var getBiochemicalTestingInsertSuccess = MutableLiveData<Any>()
    var getBiochemicalTestingInsertError = MutableLiveData<ApiException>()


    var gebiochemicalTestingGetListSuccess = MutableLiveData<List<GreatHealList>>()
    var getbiochemicalTestingGetListError = MutableLiveData<ApiException>()

    /*小程序扫描物品*/
    var mHelpScanSuccess = MutableLiveData<WdGoodVo>()
    var mHelpScanError = MutableLiveData<ApiException>()

    /*小程序开门*/
    var mHelpOpenDoorSuccess = MutableLiveData<Any>()
    var mHelpOpenDoorError = MutableLiveData<ApiException>()

    /*一键重启*/
    var mDeviceOpsrebootSuccess = MutableLiveData<Any>()
    var mDeviceOpsrebootError = MutableLiveData<ApiException>()

    /*温度控制*/
    var mDeviceTemperatureControlSuccess = MutableLiveData<Any>()
    var mDeviceTemperatureControlError = MutableLiveData<ApiException>()

    /*柜门开关*/
    var mDeviceOpsOpenDoorSuccess = MutableLiveData<Any>()
    var mDeviceOpsOpenDoorError = MutableLiveData<ApiException>()

    /* 查询工单相关 start */
    var mTaskListUnFinishCountAppSuccess = MutableLiveData<ListUnFinishCountAppBean>()
    var mTaskListUnFinishCountAppError = MutableLiveData<ApiException>()
    /* 查询工单相关 end */

    /* 权限码 */
    //保存权限码订单
    var mAuthorityCodeSaveOrdeSuccess = MutableLiveData<CdCreateOrder>()
    var mAuthorityCodeSaveOrdeError = MutableLiveData<ApiException>()


    //创建新SSOID
    var mCreateNewSSOIDSuccess = MutableLiveData<MySSoidBean>()
    var mCreateNewSSOIDError = MutableLiveData<ApiException>()


    //获取码眼设备类型
    var getdeviceTypeSuccess = MutableLiveData<List<CommunityScreensBean>>()
    var getdeviceTypeError = MutableLiveData<ApiException>()


    /**
     * 告警列表
     **/
    var appAlarmManageListSuccess = MutableLiveData<CommunityAlarmListBean>()
    var appAlarmManageListError = MutableLiveData<ApiException>()

    /**
     * 获取异常人员告警工单
     **/
    var getUsersByDepartLayerSuccess = MutableLiveData<List<MultiItemEntity>>()
    var getUsersByDepartLayerError = MutableLiveData<ApiException>()
    /**
     * getUsersByDepartLayerSuccess above posts a list of MultiItemEntity, the
     * BaseRecyclerViewAdapterHelper item type. That list can mix item kinds, which a multi-type
     * adapter renders by each item's type. mReportOrDisRoleListSuccess uses the same type. This
     * field carries a single StaffGroupDto instead. It is a separate holder so the list result and
     * this result never overwrite each other.
     */
    var getUsersByDepartLayerUserSuccess = MutableLiveData<StaffGroupDto>()
    var getUsersByDepartLayerUserError = MutableLiveData<ApiException>()

    /**
     * 区域告警
     **/
    var getCommunityByAreaLayerSuccess = MutableLiveData<CommunityByAreaLayerBean>()
    var getCommunityByAreaLayerError = MutableLiveData<ApiException>()

    /**
     * 异常人员下拉
     **/
    var getDigitalOpenCheckListSuccess =
        MutableLiveData<List<CommunityByAreaLayerBean>>()
    var getDigitalOpenCheckListError = MutableLiveData<ApiException>()

    /**
     * 获取身份
     **/
    var getIdentityTypeSuccess = MutableLiveData<CommunityScreensBean>()
    var getIdentityTypeError = MutableLiveData<ApiException>()

    /**
     * 工单列表
     **/
    var getEventListSuccess = MutableLiveData<CommunityAlarmListBean>()
    var getEventListError = MutableLiveData<ApiException>()

    /**
     * 获取工单数量
     **/
    var getEventAppPermissionCountSuccess = MutableLiveData<AppPermissionCountBean>()
    var getEventAppPermissionCountError = MutableLiveData<ApiException>()

    /**
     * 获取工单详情
     **/
    var getEventDetailsSuccess = MutableLiveData<CommunityWorkList>()
    var getEventDetailsError = MutableLiveData<ApiException>()

    /**
     * This holds one CommunityAlarmList entry, the nested type of CommunityAlarmListBean, not the
     * whole bean. appAlarmManageListSuccess, getEventListSuccess and
     * getConsultationFrontPageListSuccess each carry the whole bean. Those three share a type but
     * stay separate, so each list request updates only its own observers.
     */
    var getAlarmDetailsSuccess = MutableLiveData<CommunityAlarmListBean.CommunityAlarmList>()
    var getAlarmDetailsError = MutableLiveData<ApiException>()

    /**
     * 忽略告警
     **/
    var getAlarmBatchIgnoreAlarmSuccess = MutableLiveData<Any>()
    var getAlarmBatchIgnoreAlarmError = MutableLiveData<ApiException>()

    /**
     * 首页咨询
     */
    var getConsultationFrontPageListSuccess = MutableLiveData<CommunityAlarmListBean>()
    var getConsultationFrontPageListError = MutableLiveData<ApiException>()

    var getConsultationFrontPageHomeListSuccess = MutableLiveData<SuperviseInfoGetListBean>()
    var getConsultationFrontPageHomeListError = MutableLiveData<ApiException>()

}
