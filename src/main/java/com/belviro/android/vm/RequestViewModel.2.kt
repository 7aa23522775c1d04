package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.common.entity.EehListVo
import com.belviro.android.common.entity.PpListVo
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.common.entity.TopInfoList
import com.belviro.android.common.entity.ValueRankingListBean
import com.belviro.android.common.entity.VillageInfoGetListBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.GetPayInfoDto
import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.entity.ServicePeoplesDto
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.live.bean.AgendaListDto
import com.belviro.android.hmt.live.bean.CancelConnectResultDto
import com.belviro.android.hmt.live.bean.LiveChangeResultDto
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean
import com.belviro.android.hmt.live.bean.LiveSimpleBean
import com.belviro.android.hmt.live.bean.LiveUploadFileIcon
import com.belviro.android.hmt.live.bean.ShuTongConnectDto
import com.belviro.android.hmt.live.bean.SreenUrlDto
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.android.hmt.meeting.bean.ConfirmChangeResulBean
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.android.hmt.meeting.bean.MeetingViceBean
import com.belviro.android.news.entity.AccurateDetailListVo
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.AdBannerVo
import com.belviro.android.news.entity.BigDataChartPassengerFlowBean
import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.android.news.entity.BigFinancialBean
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.CollectListDto
import com.belviro.android.news.entity.DataAnalyseBean
import com.belviro.android.news.entity.DataCommodityBean
import com.belviro.android.news.entity.DataTrafficStatisticVo
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.news.entity.LabelData
import com.belviro.android.news.entity.MallBean
import com.belviro.android.news.entity.ShoppingDetail
import com.belviro.android.news.entity.StoreListVo
import com.belviro.android.news.entity.WLVo
import com.belviro.android.oa.entity.WeatherEntity
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.TotalRecordBean

/**
 * This view model has no logic of its own. It holds LiveData channels, mostly in pairs: one
 * carries a request's result and the other its ApiException. Every field is lateinit and none is
 * assigned in this class body, so each must be set before it is observed or posted to. Reading one
 * earlier throws UninitializedPropertyAccessException. Use ::field.isInitialized when unsure.
 */
class RequestViewModel : BaseViewModel() {



    /**
     * Pattern for each pair: a request ends by posting to exactly one of the two channels. The
     * Success type says what observers receive. LiveData keeps the last value and replays it to
     * any observer attached later.
     */
    lateinit var mGetSimpleByIdSuccess: MutableLiveData<LiveSimpleBean>
    /**
     * An error LiveData keeps its last ApiException. An observer that re-attaches, for example
     * after a configuration change, gets that old error again unless the screen treats it as
     * already handled.
     */
    lateinit var mGetSimpleByIdError: MutableLiveData<ApiException>

    lateinit var mInformationRoomSuccess: MutableLiveData<LiveDetailDto>
    lateinit var mInformationRoomError: MutableLiveData<ApiException>

    lateinit var mRoomlogOutSuccess: MutableLiveData<LiveDetailDto>
    lateinit var mRoomlogOutError: MutableLiveData<ApiException>

    lateinit var mInformationShareSuccess: MutableLiveData<String>
    lateinit var mInformationShareError: MutableLiveData<ApiException>

    lateinit var mliveMessageRooDiscussSuccess: MutableLiveData<String>
    lateinit var mliveMessageRooDiscussError: MutableLiveData<ApiException>



    lateinit var mP2pConnectSuccess: MutableLiveData<String>
    lateinit var mP2pConnectError: MutableLiveData<ApiException>

    lateinit var mP2pConfirmSuccess: MutableLiveData<String>
    lateinit var mP2pConfirmError: MutableLiveData<ApiException>

    lateinit var mP2pClientSendSuccess: MutableLiveData<String>
    lateinit var mP2pClientSendError: MutableLiveData<ApiException>

    lateinit var mJudgeSuccess: MutableLiveData<String>
    lateinit var mJudgeError: MutableLiveData<ApiException>

    lateinit var mProtocolSuccess: MutableLiveData<SreenUrlDto>
    lateinit var mProtocolError: MutableLiveData<ApiException>
    
    lateinit var mInformationEntranceSuccess: MutableLiveData<LiveDetailDto>
    lateinit var mInformationEntranceError: MutableLiveData<ApiException>

    lateinit var fileUploadSuccess: MutableLiveData<LiveUploadFileIcon>
    lateinit var fileUploadError: MutableLiveData<ApiException>

    lateinit var fileListSuccess: MutableLiveData<List<LiveRoomFileListBean>>
    lateinit var fileListError: MutableLiveData<ApiException>

    lateinit var mFileSuccess: MutableLiveData<String>
    /**
     * Progress is nullable, so observers must handle null as well as numbers. With postValue,
     * several updates posted before the main thread runs collapse into the last one. Posting 10,
     * 20, 30 quickly may deliver only 30, so no step should rely on seeing every value.
     */
    lateinit var mFileProgress: MutableLiveData<Int?>
    lateinit var mFileError: MutableLiveData<ApiException>

    lateinit var entranceSuccess: MutableLiveData<MeetingDetailBean>
    lateinit var entranceError: MutableLiveData<ApiException>

    lateinit var mLogOutConferenceSuccess: MutableLiveData<String>
    lateinit var mLogOutConferenceError: MutableLiveData<ApiException>

    /**
     * The payload type is Any, so observers learn only that the call finished. They cannot assume
     * a particular result shape without a cast.
     */
    lateinit var discussSuccess: MutableLiveData<Any>
    lateinit var discussError: MutableLiveData<ApiException>

    lateinit var userListSuccess: MutableLiveData<MeetingUserListBean>
    lateinit var userListError: MutableLiveData<ApiException>


    lateinit var mChangeSuccess: MutableLiveData<String>
    lateinit var mChangeError: MutableLiveData<ApiException>

    lateinit var mConfirmChangeSuccess: MutableLiveData<ConfirmChangeResulBean>
    lateinit var mConfirmChangeError: MutableLiveData<ApiException>

    lateinit var mConferencChangeSuccess: MutableLiveData<String>
    lateinit var mConferencChangeError: MutableLiveData<ApiException>

    lateinit var mConferencChangeReturnSuccess: MutableLiveData<String>
    lateinit var mConferencChangeReturnError: MutableLiveData<ApiException>

    lateinit var mBranchListSuccess: MutableLiveData<List<MeetingViceBean>>
    lateinit var mBranchListError: MutableLiveData<ApiException>


    lateinit var mConferenceSuccess: MutableLiveData<String>
    lateinit var mConferenceError: MutableLiveData<ApiException>


    lateinit var mEncryptKeySuccess: MutableLiveData<String>
    lateinit var mEncryptKeyError: MutableLiveData<ApiException>


    lateinit var mFirstFrameSuccess: MutableLiveData<String>
    lateinit var mFirstFrameError: MutableLiveData<ApiException>

    lateinit var mInformationLiveChangeSuccess: MutableLiveData<String>
    lateinit var mInformationLiveChangeError: MutableLiveData<ApiException>


    lateinit var mLiveConnectSuccess: MutableLiveData<ShuTongConnectDto>
    lateinit var mLiveConnectError: MutableLiveData<ApiException>


    lateinit var mAgendaListSuccess: MutableLiveData<AgendaListDto>
    lateinit var mAgendaListError: MutableLiveData<ApiException>

    lateinit var mLiveChangeSuccess: MutableLiveData<LiveChangeResultDto>
    lateinit var mLiveChangeError: MutableLiveData<ApiException>

    lateinit var mInformationLivePushSuccess: MutableLiveData<String>
    lateinit var mInformationLivePushError: MutableLiveData<ApiException>


    lateinit var mChangeReturnSuccess: MutableLiveData<CancelConnectResultDto>
    lateinit var mChangeReturnError: MutableLiveData<ApiException>


    /**
     * The payload is Any here too. Treat the emission as a completion signal, not as typed data.
     */
    lateinit var mVolumeOrDurationSuccess: MutableLiveData<Any>
    lateinit var mVolumeOrDurationError: MutableLiveData<ApiException>


    /**
     * This channel has no matching error LiveData. Failures are not reported through this class
     * for it.
     */
    lateinit var captureUrlData: MutableLiveData<ScreenShotRequest>



    lateinit var getCardDetailSuccess: MutableLiveData<BusinessCardEntity>
    lateinit var getCardDetailFail: MutableLiveData<ApiException>


    lateinit var cancelCardCollectSuccess: MutableLiveData<String>
    lateinit var cancelCardCollectFail: MutableLiveData<ApiException>


    lateinit var saveCollectSuccess: MutableLiveData<SelfCardCollection>
    lateinit var saveCollectFail: MutableLiveData<ApiException>


    lateinit var getCollectionSuccess: MutableLiveData<CollectListDto>
    lateinit var getCollectionFail: MutableLiveData<ApiException>

    lateinit var cardGetdefaultSuccess: MutableLiveData<SelfCard>
    lateinit var cardGetdefaultFail: MutableLiveData<ApiException>

    lateinit var cancelCardCollectFromListsSuccess: MutableLiveData<String>
    lateinit var cancelCardCollectFromListsFail: MutableLiveData<ApiException>

    lateinit var getIndexConnectionsSuccess: MutableLiveData<IndexConnectionsEntity>
    lateinit var getIndexConnectionsFail: MutableLiveData<ApiException>


    lateinit var mSelfRmSuccess: MutableLiveData<List<SelfCard>>
    lateinit var mSelfRmFail: MutableLiveData<ApiException>


    lateinit var getAdCodeByLayerSuccess : MutableLiveData<WeatherEntity.CityWeatherInfo>
    lateinit var getAdCodeByLayerFail: MutableLiveData<ApiException>

    //aiStart
    lateinit var mAiStartSuccess: MutableLiveData<StartChatDto>
    lateinit var mAiStartError: MutableLiveData<ApiException>

    //更改人工客服
    lateinit var mChangeManualSuccess: MutableLiveData<StartChatDto>
    lateinit var mChangeManualError: MutableLiveData<ApiException>

    //检查是否评价
    lateinit var mCheckEvaluateSuccess: MutableLiveData<String>
    lateinit var mCheckEvaluateError: MutableLiveData<ApiException>

    //评价
    lateinit var mEvaluateSuccess: MutableLiveData<String>
    lateinit var mEvaluateError: MutableLiveData<ApiException>

    //获取session详情
    lateinit var mGetMySuccess: MutableLiveData<SessIonGetMyDto>
    lateinit var mGetMyError: MutableLiveData<ApiException>

    //.重置游客未读消息
    lateinit var mResetReadCountSuccess: MutableLiveData<String?>
    lateinit var mResetReadCountError: MutableLiveData<ApiException>

    //.身份判断
    lateinit var mIfCurrentSuccess: MutableLiveData<Boolean>
    lateinit var mIfCurrentError: MutableLiveData<ApiException>

    //游客挂断
    lateinit var mServiceHangUpSuccess: MutableLiveData<String?>
    lateinit var mServiceHangUpError: MutableLiveData<ApiException>

    //获取客服列表
    lateinit var mGetServicePeoplesSuccess: MutableLiveData<List<ServicePeoplesDto>>
    lateinit var mGetServicePeoplesError: MutableLiveData<ApiException>


    //切换客服
    lateinit var mServiceChangeManualSuccess: MutableLiveData<String>
    lateinit var mServiceChangeManualError: MutableLiveData<ApiException>

    //uploadFileAndConvert
    lateinit  var uploadFileAndConvertSuccess : MutableLiveData<String>
    lateinit  var uploadFileAndConvertError : MutableLiveData<ApiException>

    //audioToText
    lateinit  var audioToTextSuccess : MutableLiveData<String>
    lateinit  var audioToTextError : MutableLiveData<ApiException>

    //视频上传
    lateinit  var videoUploadSuccess : MutableLiveData<UploadFileVo>
    lateinit  var videoUploadError : MutableLiveData<ApiException>

    //listDuiVoiceBox
    lateinit var mListDuiVoiceBoxSuccess: MutableLiveData<List<AgendaDeviceDto>>
    lateinit var mListDuiVoiceBoxError: MutableLiveData<ApiException>


    lateinit var mEetingSceneListSuccess: MutableLiveData<List<CustomSceneDetailVo>>
    lateinit var mEetingSceneListError: MutableLiveData<ApiException>

    lateinit var meetingListSuccess: MutableLiveData<List<LiveDetailDto>>
    lateinit var meetingListError: MutableLiveData<ApiException>

    lateinit var appEndLiveSuccess: MutableLiveData<String>
    lateinit var appEndLiveError: MutableLiveData<ApiException>

    /**
     * Items are MultiItemEntity, so one list can mix item kinds. Each item's itemType decides how
     * a multi-type adapter renders it.
     */
    lateinit var uploadAndGetPhoneBookSuccess: MutableLiveData<List<MultiItemEntity>>
    lateinit var uploadAndGetPhoneBookError: MutableLiveData<ApiException>

    /**
     * This has no error channel. Only results are published.
     */
    lateinit var searchLoaclPhonebookSuccess: MutableLiveData<List<MultiItemEntity>>


    /**
     * This has no error channel. findByLayerNewSuccess carries the same AreaServerVo type and does
     * have one, so the two must not be confused when wiring observers.
     */
    lateinit var findByLayerSuccess: MutableLiveData<AreaServerVo>

    lateinit var mAdBannerListSuccess: MutableLiveData<List<AdBannerVo>>
    lateinit var mAdBannerListError: MutableLiveData<ApiException>

    //调用空调信息
    lateinit var AirConditionerInfoSuccess: MutableLiveData<AirTemplateDto>
    lateinit var AirConditionerInfoError: MutableLiveData<ApiException>

    //key配对空调
    lateinit var MatchingControlKeySuccess: MutableLiveData<RCUStudyDto>
    lateinit var MatchingControlKeyError: MutableLiveData<ApiException>

    //key空调控制
    lateinit var KeyAirConditionerControlSuccess: MutableLiveData<RCUStudyDto>
    lateinit var KeyAirConditionerControlError: MutableLiveData<ApiException>

    //IOT
    //key智控面板
    lateinit var keyAirControlPanelSuccess: MutableLiveData<QuickAddInstructParam>
    lateinit var keyAirControlPanelError: MutableLiveData<ApiException>

    //留言板新增
    lateinit var mBulletinBoardAddSuccess: MutableLiveData<Any>
    lateinit var mBulletinBoardAddError: MutableLiveData<ApiException>

    lateinit var mFunctionKSDSuccess: MutableLiveData<Any>
    lateinit var mFunctionKSDError: MutableLiveData<ApiException>
    /**
     * This has no error companion. It shares QuickAddInstructParam with keyAirControlPanelSuccess,
     * so each observer must watch the channel its own request posts to.
     */
    lateinit var mIndexFunctionKSDSuccess: MutableLiveData<QuickAddInstructParam>


    //留言板新增
    lateinit var mAddSeriousAlarmSuccess: MutableLiveData<Any>
    lateinit var mAddSeriousAlarmError: MutableLiveData<ApiException>

    //留言板
    lateinit var mSeriousAlarmSuccess: MutableLiveData<SMDeviceDetailDto>
    lateinit var mSeriousAlarmError: MutableLiveData<ApiException>

    //留言板列表
    lateinit var mSeriousAlarmListSuccess: MutableLiveData<ListSeriousAlarmVo>
    lateinit var mSeriousAlarmListError: MutableLiveData<ApiException>

    //未读留言板列表
    lateinit var mUnreadSeriousAlarmListSuccess: MutableLiveData<List<UnreadSeriousAlarmListVo>>
    lateinit var mUnreadSeriousAlarmListError: MutableLiveData<ApiException>

    //留言已读
    lateinit var mUpdateReadStatusSuccess: MutableLiveData<Any>
    lateinit var mUpdateReadStatusListError: MutableLiveData<ApiException>


    //删除留言
    lateinit var mDeleteSeriousAlarmSuccess: MutableLiveData<Any>
    lateinit var mDeleteSeriousAlarmError: MutableLiveData<ApiException>

    //判断用户权限是否认证信息
    lateinit var mIfCertificationSuccess: MutableLiveData<Boolean>
    lateinit var mIfCertificationError: MutableLiveData<ApiException>

    //获取数据大屏列表
    lateinit var mDataTrafficListSuccess: MutableLiveData<List<DataTrafficVo>>
    lateinit var mDataTrafficListError: MutableLiveData<ApiException>

    //数据大屏-获赞统计--点击确认
    lateinit var mDtCnSuccess: MutableLiveData<Boolean>
    lateinit var mDtCnError: MutableLiveData<ApiException>

    //数据大屏-车流量-观看统计
    lateinit var mDtStatisticsSuccess: MutableLiveData<DataTrafficStatisticVo>
    lateinit var mDtStatisticsError: MutableLiveData<ApiException>

    //数据大屏-车流量-是否有权限
    lateinit var mDtAuthoritySuccess: MutableLiveData<Any>
    lateinit var mDtAuthorityError: MutableLiveData<ApiException>

    //精准营销-列表
    lateinit var mAccurateUsersInfoSuccess: MutableLiveData<List<AccurateListVo>>
    lateinit var mAccurateUsersInfoError: MutableLiveData<ApiException>

    //根据标签获取用户详细信息
    lateinit var getUserDetailsSuccess: MutableLiveData<List<AccurateDetailListVo>>
    lateinit var getUserDetailsError: MutableLiveData<ApiException>

    lateinit var editUserDetailsSuccess: MutableLiveData<String>
    lateinit var editUserDetailsError: MutableLiveData<ApiException>

    //消息推送
    lateinit var mMsgInfoRecordSuccess: MutableLiveData<WLVo>
    lateinit var mMsgInfoRecordError: MutableLiveData<ApiException>

    //图表
    lateinit var mChartDataAnalyseSuccess: MutableLiveData<BigUserGenderChartBean>
    lateinit var mChartDataAnalyseError: MutableLiveData<ApiException>

    //财务
    lateinit var mFinancialDataListSuccess: MutableLiveData<List<BigFinancialBean>>
    lateinit var mFinancialDataListError: MutableLiveData<ApiException>

    //商店大屏-人脉关系
    lateinit var mGetDetailConnectionsSuccess: MutableLiveData<BigDetailConnections>
    lateinit var mGetDetailConnectionsError: MutableLiveData<ApiException>

    //商店大屏-商品详情-推荐
    lateinit var mStoreEffectTopProductListSuccess: MutableLiveData<List<DataCommodityBean>>
    lateinit var mStoreEffectTopProductListError: MutableLiveData<ApiException>

    //采集设备数据分析
    lateinit var mDataAnalyseSuccess: MutableLiveData<DataAnalyseBean>
    lateinit var mDataAnalyseError: MutableLiveData<ApiException>

    //设备数量信息
    lateinit var mDeviceInfoSuccess: MutableLiveData<MutableList<SMDeviceDto>>
    lateinit var mDeviceInfoError: MutableLiveData<ApiException>

    //客流量图表
    lateinit var mChartPassengerFlowSuccess: MutableLiveData<BigDataChartPassengerFlowBean>
    lateinit var mChartPassengerFlowError: MutableLiveData<ApiException>

    //获取用户标签列表
    lateinit var mGetCustomLabelsSuccess: MutableLiveData<List<LabelData>>
    lateinit var mGetCustomLabelsError: MutableLiveData<ApiException>
    //新增用户标签
    lateinit var mAddCustomLabelsSuccess: MutableLiveData<Any>
    lateinit var mAddCustomLabelsError: MutableLiveData<ApiException>

    //删除用户标签
    lateinit var mDeleteCustomLabelsSuccess: MutableLiveData<Any>
    lateinit var mDeleteCustomLabelsError: MutableLiveData<ApiException>

    //为用户绑定标签
    lateinit var mB1indingLabelForUsersSuccess: MutableLiveData<Any>
    lateinit var mBindingLabelForUsersError: MutableLiveData<ApiException>

    //查询福田通信号是否过期
    lateinit var mCheckExpireSuccess: MutableLiveData<ChciStatusVo>
    lateinit var mCheckExpireError: MutableLiveData<ApiException>

    //查询福田通信号年度费用
    lateinit var mGetAnnualFeeSuccess: MutableLiveData<AnnualFeeVo>
    lateinit var mGetAnnualFeeError: MutableLiveData<ApiException>

    //设置是否允许管理用户的数据权限
    lateinit var mUserAuthorityInfoSuccess: MutableLiveData<Any>
    lateinit var mUserAuthorityInfoError: MutableLiveData<ApiException>

    //查询在我之下是否有被认领人
    lateinit var mClaimCheckSuccess: MutableLiveData<ClaimCheckVo>
    lateinit var mClaimCheckError: MutableLiveData<ApiException>

    //查询被认领人列表
    lateinit var mListClaimSuccess: MutableLiveData<List<ClaimVo>>
    lateinit var mListClaimError: MutableLiveData<ApiException>

    //获取列表
    lateinit var mLsSuccess: MutableLiveData<StoreListVo>
    lateinit var mLsError: MutableLiveData<ApiException>

    //获取列表
    lateinit var mLsTopSuccess: MutableLiveData<StoreListVo>
    lateinit var mLsTopError: MutableLiveData<ApiException>

    //存储和身份
    lateinit var mAvSuccess: MutableLiveData<Any>
    lateinit var mAvError: MutableLiveData<ApiException>

    //商店大屏-获取关联商品
    lateinit var mGetProductByStoreIdSuccess: MutableLiveData<List<MallBean>>
    lateinit var mGetProductByStoreIdError: MutableLiveData<ApiException>

    //商店大屏-置为主门店
    lateinit var mEueSuccess: MutableLiveData<Boolean?>
    lateinit var mEueError: MutableLiveData<ApiException>

    //存储认领或取消认领
    lateinit var mClaimSuccess: MutableLiveData<Any>
    lateinit var mClaimError: MutableLiveData<ApiException>

    /**
     * Both this field and its error companion are nullable. A null ShoppingDetail or a null
     * ApiException can be posted, and observers must check for it.
     */
    lateinit var treeBushData: MutableLiveData<ShoppingDetail?>
    lateinit var treeBushErrorData: MutableLiveData<ApiException?>

    //模糊查询商品
    lateinit var getProductByCategoryNameData: MutableLiveData<List<MallBean?>?>
    lateinit var getProductByCategoryNameErrorData: MutableLiveData<ApiException?>
    //更新用户在线状态
    lateinit var mSoSuccess: MutableLiveData<Any>
    lateinit var mSoError: MutableLiveData<ApiException>



    //根据用户id查询用户设备日志列表
    lateinit var mUserLogListUserSuccess: MutableLiveData<List<IotRecordDaTaBean>>
    lateinit var mUserLogListUserError: MutableLiveData<ApiException>

    //查询用户采集记录
    lateinit var mGetCollectRecordsSuccess: MutableLiveData<TotalRecordBean>
    lateinit var mGetCollectRecordsError: MutableLiveData<ApiException>

    //查询IOT用户列表
    lateinit var mGetListUserSuccess: MutableLiveData<List<SharePeopleDto>>
    lateinit var mGetListUserError: MutableLiveData<ApiException>

    //删除Iot用户
    lateinit var mDeleteListUserSuccess: MutableLiveData<Any>
    lateinit var mDeleteListUserError: MutableLiveData<ApiException>


    //修改iot共享用户身份
    lateinit var mCollectUserIdentitySuccess: MutableLiveData<Any>
    lateinit var mCollectUserIdentityError: MutableLiveData<ApiException>

    //领取温暖小屋优惠券
    lateinit var mReceiveIntegralCouponSuccess: MutableLiveData<Any>
    lateinit var mReceiveIntegralCouponError: MutableLiveData<ApiException>

    //获取用户积分信息
    lateinit var mGetIntegralSuccess: MutableLiveData<GetPayInfoDto>
    lateinit var mGetIntegralError: MutableLiveData<ApiException>

    //抓屏开关通知
    lateinit var mUpdateShotOnOffRequestData: MutableLiveData<OnOffRequest>




    //获取红包信息
    lateinit var mRpInfoSuccess: MutableLiveData<RpInfoVo>
    lateinit var mRpInfoError: MutableLiveData<ApiException>

    //修改红包密码
    lateinit var mChangeRpInfoSuccess: MutableLiveData<Any>
    lateinit var mChangeRpInfoError: MutableLiveData<ApiException>


    //注册密码
    lateinit var mRegisterPasswordSuccess: MutableLiveData<String>
    lateinit var mRegisterPasswordError: MutableLiveData<ApiException>

    lateinit var mUserCertificationSuccess: MutableLiveData<Any>
    lateinit var mUserCertificationError: MutableLiveData<ApiException>


    //荣誉榜
    lateinit var mPplistSuccess: MutableLiveData<PpListVo>
    lateinit var mPplistError: MutableLiveData<ApiException>

    lateinit var mEehListSuccess: MutableLiveData<EehListVo>
    lateinit var mEehListError: MutableLiveData<ApiException>

    lateinit var mSuperviseInfoGetListSuccess: MutableLiveData<SuperviseInfoGetListBean>
    lateinit var mSuperviseInfoGetListError: MutableLiveData<ApiException>

    //小鱼村
    lateinit var mListVillageSuccess: MutableLiveData<VillageInfoGetListBean>
    lateinit var mListVillageError: MutableLiveData<ApiException>

    //赚值榜
    lateinit var mValueRankingListSuccess: MutableLiveData<ValueRankingListBean>
    lateinit var mValueRankingListError: MutableLiveData<ApiException>



    lateinit var mTopLineAdListSuccess: MutableLiveData<TopInfoList>
    lateinit var mTopLineAdListError: MutableLiveData<ApiException>

    /**
     * This pairs with findByLayerNewError. Unlike findByLayerSuccess, failures for this request
     * have a channel of their own.
     */
    lateinit var findByLayerNewSuccess: MutableLiveData<AreaServerVo>
    lateinit var findByLayerNewError: MutableLiveData<ApiException>




}
