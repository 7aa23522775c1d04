package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityStatVo
import com.belviro.android.news.entity.CommunityUserList
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.android.news.entity.ExtendCouponRequestParam
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.GridRangeBean
import com.belviro.android.news.entity.ServiceJobList
import com.belviro.android.storemonitor.bean.Device2SellDto
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.android.storemonitor.bean.SpeachTokenDto
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.storemonitor.bean.VbMusicVo
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.SMDeviceType

/**
 * Holds one LiveData channel per request outcome, usually a success holder typed to the response
 * body and an error holder typed ApiException. Separate holders keep one call's result from
 * reaching observers of another call.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * The repository is built on first access rather than in the constructor, so a view model that
     * never issues a request never creates one. Kotlin's default lazy is synchronized, so two
     * threads touching it at the same moment still share a single instance.
     */
    private val requestRepo: RequestRepo by lazy {
        // The repository receives viewModelScope, so coroutines it launches in that scope are
        // cancelled when this view model is cleared. It also captures errorLiveData as that field
        // stands at first access. Assigning a new holder to that field afterwards does not reach
        // the repository.
        RequestRepo(viewModelScope, errorLiveData)
    }

    /**
     * 优惠券
     */
    private var getExtendCouponListSuccess:MutableLiveData<ExtendCouponRequestParam> = MutableLiveData()

    /**
     * Declared var like the rest. If any of these is replaced by a new MutableLiveData, observers
     * already attached to the old instance stop receiving values.
     */
    private var getExtendCardListSuccess:MutableLiveData<ExtendCardRequestParam> = MutableLiveData()

    /**
     * Same element type as the card list above but a separate holder, so the two card results
     * never overwrite each other's last value.
     */
    private var getExtendMyCardListSuccess:MutableLiveData<ExtendCardRequestParam> = MutableLiveData()

    /**
     * 新闻
     */
    private var collectUserHabitsSuccess: MutableLiveData<String> = MutableLiveData()

    /**
     * 乡村大脑
     */
    private var getSchemeListSuccess: MutableLiveData<List<ModuleChangeVo>> = MutableLiveData()
    /**
     * A failed scheme-list call lands here as an ApiException. This holder is a different object
     * from the errorLiveData handed to the repository.
     */
    private var getSchemeListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Starts with no value. LiveData calls no observer until a value is set, so observers get
     * nothing for village status before the first result.
     */
    private var digitalVillageStatusSuccess: MutableLiveData<CountryRightVo> = MutableLiveData()
    /**
     * LiveData keeps its last value, so an observer that attaches again, for example after a
     * configuration change, receives the last error once more. It must not be read as a fresh
     * failure.
     */
    private var digitalVillageStatusError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 新版门店监控
     */
    private var deviceByUnSuccess: MutableLiveData<StoreWithDevicesDto> = MutableLiveData()
    /**
     * Success and error keep their last values independently. After a failure that follows a
     * success, a new observer can receive both the old success and the newer error.
     */
    private var deviceByUnError: MutableLiveData<ApiException> = MutableLiveData()
    //堆对话查询商家信息
    private var getStoreInfoUnSuccess: MutableLiveData<StoreWithDevicesDto> = MutableLiveData()
    /**
     * Shares the StoreWithDevicesDto type with the device query above but has its own holder, so a
     * store lookup never replaces that device result.
     */
    private var getStoreInfoError: MutableLiveData<ApiException> = MutableLiveData()

    //获取商品列表
    private var goodListIsRefresh: MutableLiveData<MultiPageBase<Device2SellDto>> = MutableLiveData()
    /**
     * A failed goods page is reported only here. The page holder is left untouched and still
     * carries the previous page.
     */
    private var goodsError: MutableLiveData<ApiException> = MutableLiveData()

    //获取未读消息数
    private var msgCountSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * The unread count arrives as a String, not a number, so observers convert it themselves if
     * they need arithmetic.
     */
    private var msgCountError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * An empty list is a real value and is dispatched like any other. It is not the same as the
     * holder never having been set.
     */
    private var listDeviceSuccess: MutableLiveData<List<SMDeviceDto>> = MutableLiveData()
    private var listDeviceError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Same SpeachTokenDto type as the add-token holder below. The two are kept apart so a fetched
     * token and an added token never replace each other.
     */
    private var tokenDuiVoiceBoxSuccess: MutableLiveData<SpeachTokenDto> = MutableLiveData()
    private var tokenDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()

    private var addTokenDuiVoiceBoxSuccess: MutableLiveData<SpeachTokenDto> = MutableLiveData()
    private var addTokenDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Carries SpeachSkillTokenDto, a different type from the two token holders above, so it cannot
     * be fed from either of them.
     */
    private var getTokenForAppSuccess: MutableLiveData<SpeachSkillTokenDto> = MutableLiveData()
    private var getTokenForAppError: MutableLiveData<ApiException> = MutableLiveData()


    private var addDuiVoiceBoxSuccess: MutableLiveData<String> = MutableLiveData()
    private var addDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Typed Any, so observers can rely only on the call having succeeded, not on the shape of its
     * body.
     */
    private var updateDuiVoiceBoxSuccess: MutableLiveData<Any> = MutableLiveData()
    private var updateDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()

    private var deleteDuiVoiceBoxSuccess: MutableLiveData<Any> = MutableLiveData()
    private var deleteDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()


    private var infoDuiVoiceBoxSuccess: MutableLiveData<VoiceBoxInfoVo> = MutableLiveData()
    private var infoDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * An empty music list is dispatched as a normal value.
     */
    private var mVbMusicListSuccess: MutableLiveData<List<VbMusicVo>> = MutableLiveData()
    private var mVbMusicListError: MutableLiveData<ApiException> = MutableLiveData()

    //获取智能设备详情
    private var getDeviceSuccess: MutableLiveData<SMDeviceDetailDto> = MutableLiveData()
    private var getDeviceError: MutableLiveData<ApiException> = MutableLiveData()
    //修改设备名称
    private var updateDeviceNameSuccess: MutableLiveData<String> = MutableLiveData()
    private var updateDeviceNameError: MutableLiveData<ApiException> = MutableLiveData()
    //修改设备在线/不在线状态时是否通知
    private var updateIsOfflineNoticeSuccess: MutableLiveData<String> = MutableLiveData()
    private var updateIsOfflineNoticeError: MutableLiveData<ApiException> = MutableLiveData()
    //删除设备
    private var deleteDeviceSuccess: MutableLiveData<String> = MutableLiveData()
    private var deleteDeviceError: MutableLiveData<ApiException> = MutableLiveData()
    //修改设备报警设置
    private var updateIsProtectedSuccess: MutableLiveData<String> = MutableLiveData()
    private var updateIsProtectedError: MutableLiveData<ApiException> = MutableLiveData()

    //添加设备
    private var addDeviceSuccess: MutableLiveData<SMDeviceDto> = MutableLiveData()
    private var addDeviceError: MutableLiveData<ApiException> = MutableLiveData()
    //是否允许设备放行
    private var allowDeviceConnectSuccess: MutableLiveData<String> = MutableLiveData()
    private var allowDeviceConnectError: MutableLiveData<ApiException> = MutableLiveData()
    //获取智能设备类型列表
    private var deviceTypeListSuccess: MutableLiveData<List<SMDeviceType>> = MutableLiveData()
    private var deviceTypeListError: MutableLiveData<ApiException> = MutableLiveData()
    //获取智能设备类型列表_s
    private var deviceTypeSearchSuccess: MutableLiveData<List<SMDeviceType.DeviceTypesBean>> = MutableLiveData()
    private var deviceTypeSearchError: MutableLiveData<ApiException> = MutableLiveData()

    //获取智能设备二级分类列表
    private var deviceSellListSuccess: MutableLiveData<List<DeviceSellTypeVo>> = MutableLiveData()
    private var deviceSellListError: MutableLiveData<ApiException> = MutableLiveData()

    //查询环境监控设备列表
    private var listGatewaySuccess: MutableLiveData<List<SMGatewayDto>> = MutableLiveData()
    private var listGatewayError: MutableLiveData<ApiException> = MutableLiveData()
    //查询设备日志
    private var listTempHumLogs2Success: MutableLiveData<MultiPageBase<Records2DateSection>> = MutableLiveData()

    /**
     * Holds a single Records2DateSection, the same type as the items inside the paged log result.
     * It is a separate holder from the page itself.
     */
    private var lastRecord:MutableLiveData<Records2DateSection> = MutableLiveData()
    private var listTempHumLogsError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Starts unset. Reading value before the first set returns null, not false, so callers that
     * read it directly instead of observing must allow for null.
     */
    private var hasNextPage: MutableLiveData<Boolean> = MutableLiveData()

    private var listDetailLogsSuccess: MutableLiveData<List<SMRecordsDto>> = MutableLiveData()
    private var listDetailLogsError: MutableLiveData<ApiException> = MutableLiveData()
    //门店网关
    private var mEditGateWayNameData: MutableLiveData<Any> = MutableLiveData()
    private var mAddGateWayData: MutableLiveData<String> = MutableLiveData()
    /**
     * In this gateway group only the add call has a failure holder. Edit, delete and query report
     * no error through a holder of their own here.
     */
    private var mAddGateWayFail: MutableLiveData<ApiException> = MutableLiveData()
    private var mDeleteGateWayData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Holds one GateWayVo, not a list. Each query replaces the previous gateway.
     */
    private var mQueryGateWayData: MutableLiveData<GateWayVo> = MutableLiveData()

    /**
     * The properties assigned in this block are not declared in this class, so each one gets a
     * brand-new MutableLiveData every time a RequestViewModel is built. An observer attached to
     * one instance never sees values set on another instance. Properties declared below this block
     * are initialised only after it finishes, so nothing in here may read them.
     */
    init {
        // Most entries come in pairs, a success or data holder followed by its error or fail
        // holder. The two halves of a pair are assigned next to each other, so both exist before
        // any request runs.
        mClearAwayData = MutableLiveData()
        mClearAwayFail = MutableLiveData()
        gatewayOfflineNoticeSuccess = MutableLiveData()
        gatewayOfflineNoticeError = MutableLiveData()
        mSmartSceneListData = MutableLiveData()
        mSmartSceneListFail = MutableLiveData()
        mCustomSceneListData = MutableLiveData()
        mCustomSceneListFail = MutableLiveData()
        mCustomExecuteData = MutableLiveData()
        mCustomExecuteFail = MutableLiveData()
        mUpdateSceneName = MutableLiveData()
        mDeleteCustomScene = MutableLiveData()
        mSceneUpdateEnable = MutableLiveData()
        mSceneUpdateEnableFail = MutableLiveData()
        mSceneDetail = MutableLiveData()
        mSceneDetailFail = MutableLiveData()
        // A distinct instance from mPositionDelete and mPositionDeleteFail further down. Values
        // set on one never reach observers of the others.
        mPositionDeleted = MutableLiveData()
        mPositionList = MutableLiveData()
        mPositionListFail = MutableLiveData()
        mSceneDeviceByPosition = MutableLiveData()
        mSceneDeviceByPositionFail = MutableLiveData()
        mPositionAdd = MutableLiveData()
        mPositionAddFail = MutableLiveData()
        mPositionEdit = MutableLiveData()
        mPositionEditFail = MutableLiveData()
        mPositionDelete = MutableLiveData()
        mPositionDeleteFail = MutableLiveData()
        mUpdateEnable = MutableLiveData()
        mUpdateEnableFail = MutableLiveData()
        mPositionEditRank = MutableLiveData()
        mPositionEditRankFail = MutableLiveData()
        // Has no matching fail holder in this block, unlike most entries around it.
        mSceneStep = MutableLiveData()
        mAddCustomScene = MutableLiveData()
        mAddCustomSceneFail = MutableLiveData()
        mRecommendSceneListData = MutableLiveData()
        mRecommendSceneListFail = MutableLiveData()
        mEnableSceneDeviceData = MutableLiveData()
        mEnableSceneDeviceFail = MutableLiveData()
        mSetUpRecommendSceneData = MutableLiveData()
        mSetUpRecommendSceneFail = MutableLiveData()
        sceneDeviceListData = MutableLiveData()
        sceneDeviceListFail = MutableLiveData()
        sceneDeviceBindData = MutableLiveData()
        sceneDeviceBindFail = MutableLiveData()
        sceneDeviceExecuteData = MutableLiveData()
        sceneDeviceExecuteFail = MutableLiveData()
        setProtectedValData = MutableLiveData()
        setProtectedValFail = MutableLiveData()
        mUpdataOnOffData = MutableLiveData()
        mUpdataOnOffFail = MutableLiveData()
        // Assigned as its own instance next to the on/off success and fail pair. It is not an
        // alias of either of them.
        mUpdataOnOffRequestData = MutableLiveData()
        mUpdatePositionData = MutableLiveData()
        mUpdatePositionFail = MutableLiveData()
        mListTimerTaskData = MutableLiveData()
        mListTimerTaskFail = MutableLiveData()
        mAddTimerTaskData = MutableLiveData()
        mAddTimerTaskFail = MutableLiveData()
        mEditTimerTaskEnableData = MutableLiveData()
        mEditTimerTaskEnableFail = MutableLiveData()
        mDeleteTimerTaskEnableData = MutableLiveData()
        mDeleteTimerTaskEnableFail = MutableLiveData()
        mDeviceListData = MutableLiveData()
        mDeviceListFail = MutableLiveData()
        mMainReRankSuccess = MutableLiveData()
        mMainReRankFail = MutableLiveData()
        bulletinBoardListSuccess = MutableLiveData()
        bulletinBoardListFail = MutableLiveData()
        hardwareUseRecordListSuccess = MutableLiveData()
        hardwareUseRecordListFail = MutableLiveData()
        bulletinBoardDeleteSuccess = MutableLiveData()
        bulletinBoardDeleteFail = MutableLiveData()
        bulletinBoardrankSuccess = MutableLiveData()
        bulletinBoardrankFail = MutableLiveData()
        mHasConnectedNetworkData = MutableLiveData()
        mHasConnectedNetworkFail = MutableLiveData()
        mJgSuccess = MutableLiveData()
        mJgError = MutableLiveData()
        mFrSuccess = MutableLiveData()
        mFrError = MutableLiveData()
        mOrcIDSuccess = MutableLiveData()
        mOrcIDError = MutableLiveData()
        mIDImageCompareSuccess = MutableLiveData()
        mIDImageCompareError = MutableLiveData()
        mTestNumberSuccess = MutableLiveData()
        mTestNumberError = MutableLiveData()
        mListHomeSchemeSuccess = MutableLiveData()
        mListHomeSchemeError = MutableLiveData()
        mAddSchemeSuccess = MutableLiveData()
        mAddSchemeError = MutableLiveData()
        mDeleteSchemeSuccess = MutableLiveData()
        mDeleteSchemeError = MutableLiveData()
        mSchemeDetailSuccess = MutableLiveData()
        mSchemeDetailError = MutableLiveData()
        mUpdateAlarmTypeSuccess = MutableLiveData()
        mUpdateAlarmTypeError = MutableLiveData()
        mEditSchemeSuccess = MutableLiveData()
        mEditSchemeError = MutableLiveData()
        mListCommonShareSuccess = MutableLiveData()
        mListCommonShareError = MutableLiveData()
        mAddCommonShareSuccess = MutableLiveData()
        mAddCommonShareError = MutableLiveData()
        mDelCommonShareSuccess = MutableLiveData()
        mDelCommonShareError = MutableLiveData()
        mListHardwareForShareSuccess = MutableLiveData()
        mListHardwareForShareError = MutableLiveData()
        mListShareSuccess = MutableLiveData()
        mListShareError = MutableLiveData()
        mAddShareSuccess = MutableLiveData()
        mAddShareError = MutableLiveData()
        mDelShareSuccess = MutableLiveData()
        mDelShareError = MutableLiveData()
        mAddVillagerSuccess = MutableLiveData()
        mAddVillagerError = MutableLiveData()
        mControlListSuccess = MutableLiveData()
        mControlListError = MutableLiveData()
        mAddControlSuccess = MutableLiveData()
        mAddControlError = MutableLiveData()
        mKeyListSuccess = MutableLiveData()
        mKeyListError = MutableLiveData()
        mStudySuccess = MutableLiveData()
        mStudyError = MutableLiveData()
        mStudyResultSuccess = MutableLiveData()
        mStudyResultError = MutableLiveData()
        mKeyWorkSuccess = MutableLiveData()
        mKeyWorkError = MutableLiveData()
        mAlterKeyNameSuccess = MutableLiveData()
        mmAlterKeyNameError = MutableLiveData()
        mDeleteKeySuccess = MutableLiveData()
        mDeleteKeyError = MutableLiveData()
        mDeleteControlSuccess = MutableLiveData()
        mDeleteControlError = MutableLiveData()
        mExecuteHomeSuccess = MutableLiveData()
        mExecuteHomeError = MutableLiveData()
        mDoorListUserSuccess = MutableLiveData()
        mDoorListUserError = MutableLiveData()
        mBellSuccess = MutableLiveData()
        mBellError = MutableLiveData()
        mBellsSuccess = MutableLiveData()
        mBellsError = MutableLiveData()
        mUnlockSuccess = MutableLiveData()
        mUnlockError = MutableLiveData()
        mLogsSuccess = MutableLiveData()
        mLogsError = MutableLiveData()
        mDataByParamSuccess = MutableLiveData()
        mDataByParamError = MutableLiveData()
        mDeviceLogStatisticsSuccess = MutableLiveData()
        mDeviceLogStatisticsError = MutableLiveData()
        getNoticeDetailByIdSuccess = MutableLiveData()
        getNoticeDetailByIdError = MutableLiveData()
        mGetDeviceListSuccess = MutableLiveData()
        mGetDeviceListError = MutableLiveData()
        mGetBySnCodeSuccess = MutableLiveData()
        mGetBySnCodeError = MutableLiveData()
        mGetStoreAuthSuccess = MutableLiveData()
        mGetStoreAuthError = MutableLiveData()
        mWarehousingStoreSuccess = MutableLiveData()
        mWarehousingStoreError = MutableLiveData()
        mStockOutSuccess = MutableLiveData()
        mStockOutError = MutableLiveData()
        mListCommonSuccess = MutableLiveData()
        mListCommonError = MutableLiveData()
        mUpdateIconSuccess = MutableLiveData()
        mUpdateIconError = MutableLiveData()
        mlistForDeviceSuccess = MutableLiveData()
        mlistForDeviceError = MutableLiveData()
        meditParentInfraIconSuccess = MutableLiveData()
        meditParentInfraIconError = MutableLiveData()
        mRenameSuccess = MutableLiveData()
        mRenameIconError = MutableLiveData()
        mlistForDeviceAddSuccess = MutableLiveData()
        mlistForDeviceAddError = MutableLiveData()
        mControlInfoSuccess = MutableLiveData()
        mControlInfoError = MutableLiveData()
        mAlterControlSuccess = MutableLiveData()
        mAlterControlError = MutableLiveData()
        mRecoverIconSuccess = MutableLiveData()
        mRecoverIconError = MutableLiveData()
        mListCustomColourSuccess = MutableLiveData()
        mListCustomColourError = MutableLiveData()
        mUpdateAutoColourSuccess = MutableLiveData()
        mUpdateAutoColourError = MutableLiveData()
        mRemoveCustomColourSuccess = MutableLiveData()
        mRemoveCustomColourError = MutableLiveData()
        mAddCustomColourSuccess = MutableLiveData()
        mAddCustomColourError = MutableLiveData()
        mUpdateLightSuccess = MutableLiveData()
        mUpdateLightError = MutableLiveData()
        mUpdateColourSuccess = MutableLiveData()
        mUpdateColourError = MutableLiveData()
        mUpdateColourTempeSuccess = MutableLiveData()
        mUpdateColourTempeError = MutableLiveData()
        mExistPositionSceneSuccess = MutableLiveData()
        mExistPositionSceneError = MutableLiveData()
        mPublishSuccess = MutableLiveData()
        mPublishError = MutableLiveData()
        mGetSimpleByIdSuccess = MutableLiveData()
        mGetSimpleByIdError = MutableLiveData()
        mInformationRoomSuccess = MutableLiveData()
        mInformationRoomError = MutableLiveData()
        mRoomlogOutSuccess = MutableLiveData()
        mRoomlogOutError = MutableLiveData()
        mInformationShareSuccess = MutableLiveData()
        mInformationShareError = MutableLiveData()
        mliveMessageRooDiscussSuccess = MutableLiveData()
        mliveMessageRooDiscussError = MutableLiveData()
        mP2pConnectSuccess = MutableLiveData()
        mP2pConnectError = MutableLiveData()
        mP2pConfirmSuccess = MutableLiveData()
        mP2pConfirmError = MutableLiveData()
        mP2pClientSendSuccess = MutableLiveData()
        mP2pClientSendError = MutableLiveData()
        mJudgeSuccess = MutableLiveData()
        mJudgeError = MutableLiveData()
        mProtocolSuccess = MutableLiveData()
        mProtocolError = MutableLiveData()
        mInformationEntranceSuccess = MutableLiveData()
        mInformationEntranceError = MutableLiveData()
        fileUploadSuccess = MutableLiveData()
        fileUploadError = MutableLiveData()
        fileListSuccess = MutableLiveData()
        fileListError = MutableLiveData()
        mFileSuccess = MutableLiveData()
        // Sits between mFileSuccess and mFileError, so this group has three independent holders
        // instead of a pair. A value set here does not touch the other two.
        mFileProgress = MutableLiveData()
        mFileError = MutableLiveData()
        entranceSuccess = MutableLiveData()
        entranceError = MutableLiveData()
        mLogOutConferenceSuccess = MutableLiveData()
        mLogOutConferenceError = MutableLiveData()
        discussSuccess = MutableLiveData()
        discussError = MutableLiveData()
        userListSuccess = MutableLiveData()
        userListError = MutableLiveData()
        mChangeSuccess = MutableLiveData()
        mChangeError = MutableLiveData()
        mConfirmChangeSuccess = MutableLiveData()
        mConfirmChangeError = MutableLiveData()
        mConferencChangeSuccess = MutableLiveData()
        mConferencChangeError = MutableLiveData()
        mConferencChangeReturnSuccess = MutableLiveData()
        mConferencChangeReturnError = MutableLiveData()
        mBranchListSuccess = MutableLiveData()
        mBranchListError = MutableLiveData()
        mConferenceSuccess = MutableLiveData()
        mConferenceError = MutableLiveData()
        mEncryptKeySuccess = MutableLiveData()
        mEncryptKeyError = MutableLiveData()
        mFirstFrameSuccess = MutableLiveData()
        mFirstFrameError = MutableLiveData()
        mInformationLiveChangeSuccess = MutableLiveData()
        mInformationLiveChangeError = MutableLiveData()
        mLiveConnectSuccess = MutableLiveData()
        mLiveConnectError = MutableLiveData()
        mAgendaListSuccess = MutableLiveData()
        mAgendaListError = MutableLiveData()
        mLiveChangeSuccess = MutableLiveData()
        mLiveChangeError = MutableLiveData()
        mInformationLivePushSuccess = MutableLiveData()
        mInformationLivePushError = MutableLiveData()
        mChangeReturnSuccess = MutableLiveData()
        mChangeReturnError = MutableLiveData()
        mVolumeOrDurationSuccess = MutableLiveData()
        mVolumeOrDurationError = MutableLiveData()
        // Has no error partner in this block.
        captureUrlData = MutableLiveData()
        getCardDetailSuccess = MutableLiveData()
        getCardDetailFail = MutableLiveData()
        cancelCardCollectSuccess = MutableLiveData()
        cancelCardCollectFail = MutableLiveData()
        saveCollectSuccess = MutableLiveData()
        saveCollectFail = MutableLiveData()
        getCollectionSuccess = MutableLiveData()
        getCollectionFail = MutableLiveData()
        cardGetdefaultSuccess = MutableLiveData()
        cardGetdefaultFail = MutableLiveData()
        cancelCardCollectFromListsSuccess = MutableLiveData()
        cancelCardCollectFromListsFail = MutableLiveData()
        getIndexConnectionsSuccess = MutableLiveData()
        getIndexConnectionsFail = MutableLiveData()
        mSelfRmSuccess = MutableLiveData()
        mSelfRmFail = MutableLiveData()
        getAdCodeByLayerSuccess = MutableLiveData()
        getAdCodeByLayerFail = MutableLiveData()
        mAiStartSuccess = MutableLiveData()
        mAiStartError = MutableLiveData()
        mChangeManualSuccess = MutableLiveData()
        mChangeManualError = MutableLiveData()
        mCheckEvaluateSuccess = MutableLiveData()
        mCheckEvaluateError = MutableLiveData()
        mEvaluateSuccess = MutableLiveData()
        mEvaluateError = MutableLiveData()
        mGetMySuccess = MutableLiveData()
        mGetMyError = MutableLiveData()
        mResetReadCountSuccess = MutableLiveData()
        mResetReadCountError = MutableLiveData()
        mIfCurrentSuccess = MutableLiveData()
        mIfCurrentError = MutableLiveData()
        mServiceHangUpSuccess = MutableLiveData()
        mServiceHangUpError = MutableLiveData()
        mGetServicePeoplesSuccess = MutableLiveData()
        mGetServicePeoplesError = MutableLiveData()
        mServiceChangeManualSuccess = MutableLiveData()
        mServiceChangeManualError = MutableLiveData()
        uploadFileAndConvertSuccess = MutableLiveData()
        uploadFileAndConvertError = MutableLiveData()
        audioToTextSuccess = MutableLiveData()
        audioToTextError = MutableLiveData()
        videoUploadSuccess = MutableLiveData()
        videoUploadError = MutableLiveData()
        mListDuiVoiceBoxSuccess = MutableLiveData()
        mListDuiVoiceBoxError = MutableLiveData()
        mEetingSceneListSuccess = MutableLiveData()
        mEetingSceneListError = MutableLiveData()
        meetingListSuccess = MutableLiveData()
        meetingListError = MutableLiveData()
        appEndLiveSuccess = MutableLiveData()
        appEndLiveError = MutableLiveData()
        uploadAndGetPhoneBookSuccess = MutableLiveData()
        uploadAndGetPhoneBookError = MutableLiveData()
        // These two holders have no error partners in this block.
        searchLoaclPhonebookSuccess = MutableLiveData()
        findByLayerSuccess = MutableLiveData()
        mAdBannerListSuccess = MutableLiveData()
        mAdBannerListError = MutableLiveData()
        AirConditionerInfoSuccess = MutableLiveData()
        AirConditionerInfoError = MutableLiveData()
        MatchingControlKeySuccess = MutableLiveData()
        MatchingControlKeyError = MutableLiveData()
        KeyAirConditionerControlSuccess = MutableLiveData()
        KeyAirConditionerControlError = MutableLiveData()
        keyAirControlPanelSuccess = MutableLiveData()
        keyAirControlPanelError = MutableLiveData()
        mBulletinBoardAddSuccess = MutableLiveData()
        mBulletinBoardAddError = MutableLiveData()
        mFunctionKSDSuccess = MutableLiveData()
        mFunctionKSDError = MutableLiveData()
        // Unlike mFunctionKSD just above it, this index variant has no error holder here.
        mIndexFunctionKSDSuccess = MutableLiveData()
        mAddSeriousAlarmSuccess = MutableLiveData()
        mAddSeriousAlarmError = MutableLiveData()
        mSeriousAlarmSuccess = MutableLiveData()
        mSeriousAlarmError = MutableLiveData()
        mSeriousAlarmListSuccess = MutableLiveData()
        mSeriousAlarmListError = MutableLiveData()
        mUnreadSeriousAlarmListSuccess = MutableLiveData()
        mUnreadSeriousAlarmListError = MutableLiveData()
        mUpdateReadStatusSuccess = MutableLiveData()
        mUpdateReadStatusListError = MutableLiveData()
        mDeleteSeriousAlarmSuccess = MutableLiveData()
        mDeleteSeriousAlarmError = MutableLiveData()
        mIfCertificationSuccess = MutableLiveData()
        mIfCertificationError = MutableLiveData()
        mDataTrafficListSuccess = MutableLiveData()
        mDataTrafficListError = MutableLiveData()
        mDtCnSuccess = MutableLiveData()
        mDtCnError = MutableLiveData()
        mDtStatisticsSuccess = MutableLiveData()
        mDtStatisticsError = MutableLiveData()
        mDtAuthoritySuccess = MutableLiveData()
        mDtAuthorityError = MutableLiveData()
        mAccurateUsersInfoSuccess = MutableLiveData()
        mAccurateUsersInfoError = MutableLiveData()
        getUserDetailsSuccess = MutableLiveData()
        getUserDetailsError = MutableLiveData()
        editUserDetailsSuccess = MutableLiveData()
        editUserDetailsError = MutableLiveData()
        mMsgInfoRecordSuccess = MutableLiveData()
        mMsgInfoRecordError = MutableLiveData()
        mChartDataAnalyseSuccess = MutableLiveData()
        mChartDataAnalyseError = MutableLiveData()
        mFinancialDataListSuccess = MutableLiveData()
        mFinancialDataListError = MutableLiveData()
        mGetDetailConnectionsSuccess = MutableLiveData()
        mGetDetailConnectionsError = MutableLiveData()
        mStoreEffectTopProductListSuccess = MutableLiveData()
        mStoreEffectTopProductListError = MutableLiveData()
        mDataAnalyseSuccess = MutableLiveData()
        mDataAnalyseError = MutableLiveData()
        mDeviceInfoSuccess = MutableLiveData()
        mDeviceInfoError = MutableLiveData()
        mChartPassengerFlowSuccess = MutableLiveData()
        mChartPassengerFlowError = MutableLiveData()
        mGetCustomLabelsSuccess = MutableLiveData()
        mGetCustomLabelsError = MutableLiveData()
        mAddCustomLabelsSuccess = MutableLiveData()
        mAddCustomLabelsError = MutableLiveData()
        mDeleteCustomLabelsSuccess = MutableLiveData()
        mDeleteCustomLabelsError = MutableLiveData()
        mB1indingLabelForUsersSuccess = MutableLiveData()
        mBindingLabelForUsersError = MutableLiveData()
        mCheckExpireSuccess = MutableLiveData()
        mCheckExpireError = MutableLiveData()
        mGetAnnualFeeSuccess = MutableLiveData()
        mGetAnnualFeeError = MutableLiveData()
        mUserAuthorityInfoSuccess = MutableLiveData()
        mUserAuthorityInfoError = MutableLiveData()
        mClaimCheckSuccess = MutableLiveData()
        mClaimCheckError = MutableLiveData()
        mListClaimSuccess = MutableLiveData()
        mListClaimError = MutableLiveData()
        mLsSuccess = MutableLiveData()
        mLsError = MutableLiveData()
        mLsTopSuccess = MutableLiveData()
        mLsTopError = MutableLiveData()
        mAvSuccess = MutableLiveData()
        mAvError = MutableLiveData()
        mGetProductByStoreIdSuccess = MutableLiveData()
        mGetProductByStoreIdError = MutableLiveData()
        mEueSuccess = MutableLiveData()
        mEueError = MutableLiveData()
        mClaimSuccess = MutableLiveData()
        mClaimError = MutableLiveData()
        treeBushData = MutableLiveData()
        treeBushErrorData = MutableLiveData()
        getProductByCategoryNameData = MutableLiveData()
        getProductByCategoryNameErrorData = MutableLiveData()
        mSoSuccess = MutableLiveData()
        mSoError = MutableLiveData()
        mUserLogListUserSuccess = MutableLiveData()
        mUserLogListUserError = MutableLiveData()
        mGetCollectRecordsSuccess = MutableLiveData()
        mGetCollectRecordsError = MutableLiveData()
        mGetListUserSuccess = MutableLiveData()
        mGetListUserError = MutableLiveData()
        mDeleteListUserSuccess = MutableLiveData()
        mDeleteListUserError = MutableLiveData()
        mCollectUserIdentitySuccess = MutableLiveData()
        mCollectUserIdentityError = MutableLiveData()
        mReceiveIntegralCouponSuccess = MutableLiveData()
        mReceiveIntegralCouponError = MutableLiveData()
        mGetIntegralSuccess = MutableLiveData()
        mGetIntegralError = MutableLiveData()
        // Assigned without a matching error holder, separate from mUpdataOnOffRequestData.
        mUpdateShotOnOffRequestData = MutableLiveData()
        mRpInfoSuccess = MutableLiveData()
        mRpInfoError = MutableLiveData()
        mChangeRpInfoSuccess = MutableLiveData()
        mChangeRpInfoError = MutableLiveData()
        mRegisterPasswordSuccess = MutableLiveData()
        mRegisterPasswordError = MutableLiveData()
        mUserCertificationSuccess = MutableLiveData()
        mUserCertificationError = MutableLiveData()
        mPplistSuccess = MutableLiveData()
        mPplistError = MutableLiveData()
        mEehListSuccess = MutableLiveData()
        mEehListError = MutableLiveData()
        mSuperviseInfoGetListSuccess = MutableLiveData()
        mSuperviseInfoGetListError = MutableLiveData()
        mListVillageSuccess = MutableLiveData()
        mListVillageError = MutableLiveData()
        mValueRankingListSuccess = MutableLiveData()
        mValueRankingListError = MutableLiveData()
        mTopLineAdListSuccess = MutableLiveData()
        mTopLineAdListError = MutableLiveData()
        findByLayerNewSuccess = MutableLiveData()
        findByLayerNewError = MutableLiveData()
        searchListSuccess = MutableLiveData()
        searchListError = MutableLiveData()
        getAllBrandSuccess = MutableLiveData()
        getAllBrandError = MutableLiveData()
        getKqByDomainSuccess = MutableLiveData()
        getKqByDomainError = MutableLiveData()
        getRobotChekSuccess = MutableLiveData()
        getRobotChekError = MutableLiveData()
        robotAddSuccess = MutableLiveData()
        robotAddError = MutableLiveData()
        robotUpdatePositionSuccess = MutableLiveData()
        robotUpdatePositionError = MutableLiveData()
        robotDeleteSuccess = MutableLiveData()
        robotDeleteError = MutableLiveData()
        robotUpdateNameSuccess = MutableLiveData()
        robotUpdateNameError = MutableLiveData()
        robotDetailSuccess = MutableLiveData()
        robotDetailError = MutableLiveData()
        mSuperviseAreaSuccess = MutableLiveData()
        mSuperviseAreaError = MutableLiveData()
        mArHistoryListSuccess = MutableLiveData()
        mArHistoryListError = MutableLiveData()
        mRuSuccess = MutableLiveData()
        mRuError = MutableLiveData()
        mGetRmListSuccess = MutableLiveData()
        mGetRmListError = MutableLiveData()
        mGetRmMapSuccess = MutableLiveData()
        mGetRmMapError = MutableLiveData()
        mEwSuccess = MutableLiveData()
        mEwError = MutableLiveData()
        mReListSuccess = MutableLiveData()
        mReListError = MutableLiveData()
        mArSuccess = MutableLiveData()
        mArError = MutableLiveData()
        mAddClockSuccess = MutableLiveData()
        mAddClockError = MutableLiveData()
        mSearchDepartmentMemberSuccess = MutableLiveData()
        mSearchDepartmentMemberError = MutableLiveData()
        mDeviceAddSuccess = MutableLiveData()
        mDeviceAddError = MutableLiveData()
        monitorDeviceListSuccess = MutableLiveData()
        monitorDeviceListError = MutableLiveData()
        mDeviceDetailSuccess = MutableLiveData()
        mDeviceDetailError = MutableLiveData()
        deviceEditSuccess = MutableLiveData()
        deviceEditError = MutableLiveData()
        deviceDeleteSuccess = MutableLiveData()
        deviceDeleteError = MutableLiveData()
        mListFlowLogSuccess = MutableLiveData()
        mListFlowLogError = MutableLiveData()
        mListWaterLogSuccess = MutableLiveData()
        mListWaterLogError = MutableLiveData()
        mClockHistorySuccess = MutableLiveData()
        mClockHistoryError = MutableLiveData()
        mPatrolClockDetailSuccess = MutableLiveData()
        mPatrolClockDetailError = MutableLiveData()
        mListFlow12HLogSuccess = MutableLiveData()
        mListFlow12HLogError = MutableLiveData()
        mPcListSuccess = MutableLiveData()
        mPcListError = MutableLiveData()
        mCommandCenterGetLiveSuccess = MutableLiveData()
        mCommandCenterGetLiveError = MutableLiveData()
        mEwDetailSuccess = MutableLiveData()
        mEwDetailError = MutableLiveData()
        mMyReportingSuccess = MutableLiveData()
        mMyReportingError = MutableLiveData()
        mDeleteReportingSuccess = MutableLiveData()
        mDeleteReportingError = MutableLiveData()
        mDrSuccess = MutableLiveData()
        mDrError = MutableLiveData()
        mPbaSuccess = MutableLiveData()
        mPbaError = MutableLiveData()
        mPtlSuccess = MutableLiveData()
        mPtlError = MutableLiveData()
        mPbySuccess = MutableLiveData()
        mPbyError = MutableLiveData()
        mEnviDeviceDetailSuccess = MutableLiveData()
        mEnviDeviceDetailError = MutableLiveData()
        mListWeatherOrSoil12HLogSuccess = MutableLiveData()
        mListWeatherOrSoil12HLogError = MutableLiveData()
        mEnviDeviceAddSuccess = MutableLiveData()
        mEnviDeviceAddError = MutableLiveData()
        mEnviDeviceEditSuccess = MutableLiveData()
        mEnviDeviceEditError = MutableLiveData()
        mEnviEditWeatherAlarmConfigSuccess = MutableLiveData()
        mEnviEditWeatherAlarmConfigllError = MutableLiveData()
        mEnviGetWeatherAlarmConfigSuccess = MutableLiveData()
        mEnviGetWeatherAlarmConfigError = MutableLiveData()
        mEnviDeviceDeleteSuccess = MutableLiveData()
        mEnviDeviceDeleteError = MutableLiveData()
        mEnviDeviceListWeatherLogSuccess = MutableLiveData()
        mEnviDeviceListWeatherLogError = MutableLiveData()
        mUpFileMallSuccess = MutableLiveData()
        mUpFileMallError = MutableLiveData()
        mUpFileSuccess = MutableLiveData()
        mUpFileError = MutableLiveData()
        mUpCompressSuccess = MutableLiveData()
        mUpCompressError = MutableLiveData()
        mUpMutableCompressSuccess = MutableLiveData()
        mUpMutableCompressError = MutableLiveData()
        mStopVirtualSuccess = MutableLiveData()
        mStopVirtualError = MutableLiveData()
        mStartVirtualSuccess = MutableLiveData()
        mStartVirtualError = MutableLiveData()
        mAgentStatusSuccess = MutableLiveData()
        mAgentStatusError = MutableLiveData()
        mAdStatusSuccess = MutableLiveData()
        mAdStatusError = MutableLiveData()
        mChciSuccess = MutableLiveData()
        mChciError = MutableLiveData()
        mAdDeviceListSuccess = MutableLiveData()
        mAdDeviceListError = MutableLiveData()
        mAssociatedListSuccess = MutableLiveData()
        mAssociatedListError = MutableLiveData()
        mCancelAssSuccess = MutableLiveData()
        mCancelAssError = MutableLiveData()
        mListSchemeGroupSuccess = MutableLiveData()
        mListSchemeGroupError = MutableLiveData()
        mUpdateDeviceAddressSuccess = MutableLiveData()
        mUpdateDeviceAddressError = MutableLiveData()
        mAlarmWorkDTOListSuccess = MutableLiveData()
        mAlarmWorkDTOListError = MutableLiveData()
        mReportOrDisRoleListSuccess = MutableLiveData()
        mReportOrDisRoleListError = MutableLiveData()
        mCdCreateLinkSuccess = MutableLiveData()
        mCdCreateLinkError = MutableLiveData()
        mCdUpLinkSuccess = MutableLiveData()
        mCdUpLinkError = MutableLiveData()
        getStaticsCollectionSuccess = MutableLiveData()
        getStaticsCollectionError = MutableLiveData()
        getStaticsGetMenuItemSuccess = MutableLiveData()
        getStaticsGetMenuItemError = MutableLiveData()
        getStaticsCountSuccess = MutableLiveData()
        getStaticsCountError = MutableLiveData()
        getVisitSelfCardAccessListSuccess = MutableLiveData()
        getVisitSelfCardAccessListError = MutableLiveData()
        getAuthorityCodeOutListMySuccess = MutableLiveData()
        getAuthorityCodeOutListMyError = MutableLiveData()
        getAuthorityCheckSuccess = MutableLiveData()
        getAuthorityCheckError = MutableLiveData()
        getAuthorityCodeOutDetailSuccess = MutableLiveData()
        getAuthorityCodeOutDetailError = MutableLiveData()
        mCardBgSuccess = MutableLiveData()
        mCardBgError = MutableLiveData()
        getAuthorityRecoverySuccess = MutableLiveData()
        getAuthorityRecoveryError = MutableLiveData()
        mCreateExamineSuccess = MutableLiveData()
        mCreateExamineError = MutableLiveData()
        mCancelExamineSuccess = MutableLiveData()
        mCancelExamineError = MutableLiveData()
        getCreateExamineProcessSuccess = MutableLiveData()
        getCreateExamineProcessError = MutableLiveData()
        mCardAddCountSuccess = MutableLiveData()
        mCardAddCountError = MutableLiveData()
        mRemoveCardCountSuccess = MutableLiveData()
        mRemoveCardCountError = MutableLiveData()
        mCardBindSuccess = MutableLiveData()
        mCardBindError = MutableLiveData()
        mCardUnBindSuccess = MutableLiveData()
        mCardUnBindError = MutableLiveData()
        mGetSelfCardAppointHistorySuccess = MutableLiveData()
        mGetSelfCardAppointHistoryError = MutableLiveData()
        mGetSelfCardAppointDeleteSuccess = MutableLiveData()
        mGetSelfCardAppointDeleteError = MutableLiveData()
        mCreateCardSuccess = MutableLiveData()
        mCreateCardError = MutableLiveData()
        mCardLabelSaveSuccess = MutableLiveData()
        mCardLabelSaveError = MutableLiveData()
        mTradeLayerLabelSearchSuccess = MutableLiveData()
        mTradeLayerLabelSearchError = MutableLiveData()
        mStarCountSuccess = MutableLiveData()
        mStarCountError = MutableLiveData()
        mDoLikeSuccess = MutableLiveData()
        mDoLikeError = MutableLiveData()
        mCancelLikeSuccess = MutableLiveData()
        mCancelLikeError = MutableLiveData()
        mHeadPicAndCountSuccess = MutableLiveData()
        mHeadPicAndCountError = MutableLiveData()
        mCardLabelSuccess = MutableLiveData()
        mCardLabelError = MutableLiveData()
        mCardLabelApiGradeLabelSearchSuccess = MutableLiveData()
        mCardLabelApiGradeLabelSearchError = MutableLiveData()
        mListCountAppSuccess = MutableLiveData()
        mListCountAppError = MutableLiveData()
        getEnterPriseUserMyAuthoritySuccess = MutableLiveData()
        getEnterPriseUserMyAuthorityError = MutableLiveData()
        getHmcsHelpCupboardTaskListAppSuccess = MutableLiveData()
        getHmcsHelpCupboardTaskListAppError = MutableLiveData()
        mHelpWdSuccess = MutableLiveData()
        mHelpWdError = MutableLiveData()
        mHelpWdListSuccess = MutableLiveData()
        mHelpWdListError = MutableLiveData()
        mHelpGoodSuccess = MutableLiveData()
        mHelpGoodError = MutableLiveData()
        mHelpUpdateGoodSuccess = MutableLiveData()
        mHelpUpdateGoodError = MutableLiveData()
        mHelpOneKeySuccess = MutableLiveData()
        mHelpOneKeyError = MutableLiveData()
        mHelpWdCompleteSuccess = MutableLiveData()
        mHelpWdCompleteError = MutableLiveData()
        getSeldaTorAuthLoginSuccess = MutableLiveData()
        getSeldaTorAuthLoginError = MutableLiveData()
        getBiochemicalTestingInsertSuccess = MutableLiveData()
        getBiochemicalTestingInsertError = MutableLiveData()
        gebiochemicalTestingGetListSuccess = MutableLiveData()
        getbiochemicalTestingGetListError = MutableLiveData()
        mHelpScanSuccess = MutableLiveData()
        mHelpScanError = MutableLiveData()
        mHelpOpenDoorSuccess = MutableLiveData()
        mHelpOpenDoorError = MutableLiveData()
        mDeviceOpsrebootSuccess = MutableLiveData()
        mDeviceOpsrebootError = MutableLiveData()
        mDeviceTemperatureControlSuccess = MutableLiveData()
        mDeviceTemperatureControlError = MutableLiveData()
        mDeviceOpsOpenDoorSuccess = MutableLiveData()
        mDeviceOpsOpenDoorError = MutableLiveData()
        mTaskListUnFinishCountAppSuccess = MutableLiveData()
        mTaskListUnFinishCountAppError = MutableLiveData()
        mAuthorityCodeSaveOrdeSuccess = MutableLiveData()
        mAuthorityCodeSaveOrdeError = MutableLiveData()
        mCreateNewSSOIDSuccess = MutableLiveData()
        mCreateNewSSOIDError = MutableLiveData()
        getdeviceTypeSuccess = MutableLiveData()
        getdeviceTypeError = MutableLiveData()
        appAlarmManageListSuccess = MutableLiveData()
        appAlarmManageListError = MutableLiveData()
        getUsersByDepartLayerSuccess = MutableLiveData()
        getUsersByDepartLayerError = MutableLiveData()
        getUsersByDepartLayerUserSuccess = MutableLiveData()
        getUsersByDepartLayerUserError = MutableLiveData()
        getCommunityByAreaLayerSuccess = MutableLiveData()
        getCommunityByAreaLayerError = MutableLiveData()
        getDigitalOpenCheckListSuccess = MutableLiveData()
        getDigitalOpenCheckListError = MutableLiveData()
        getIdentityTypeSuccess = MutableLiveData()
        getIdentityTypeError = MutableLiveData()
        getEventListSuccess = MutableLiveData()
        getEventListError = MutableLiveData()
        getEventAppPermissionCountSuccess = MutableLiveData()
        getEventAppPermissionCountError = MutableLiveData()
        getEventDetailsSuccess = MutableLiveData()
        getEventDetailsError = MutableLiveData()
        getAlarmDetailsSuccess = MutableLiveData()
        getAlarmDetailsError = MutableLiveData()
        getAlarmBatchIgnoreAlarmSuccess = MutableLiveData()
        getAlarmBatchIgnoreAlarmError = MutableLiveData()
        getConsultationFrontPageListSuccess = MutableLiveData()
        getConsultationFrontPageListError = MutableLiveData()
        getConsultationFrontPageHomeListSuccess = MutableLiveData()
        getConsultationFrontPageHomeListError = MutableLiveData()
    }

    /**
     * Typed Any? so a successful call may deliver null. LiveData still dispatches a null value to
     * observers, so null here marks a finished call, not the absence of a result.
     */
    private var  getAlarmWorkDispositionSuccess: MutableLiveData<Any?> = MutableLiveData()
    private var  getAlarmWorkDispositionError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * An empty list is a valid, dispatched value and does not mean the request failed.
     */
    private var  getAlarmWorkDetailsSuccess: MutableLiveData< List<AlarmWorkDispositionQuery>> = MutableLiveData()
    private var  getAlarmWorkDetailsError: MutableLiveData<ApiException> = MutableLiveData()
    // 根据分组类型和层级获取数字乡村权限列表
    private var getAlarmAppPermissionCountSuccess: MutableLiveData<CommunityScreensBean> = MutableLiveData()
    /**
     * Errors for the permission-count call. This holder stays separate from
     * getEventAppPermissionCountError set in the init block above.
     */
    private var getAlarmAppPermissionCountError: MutableLiveData<ApiException> = MutableLiveData()
    //users
    private var getUserListSuccess: MutableLiveData<GetUsersByDepartLayer> = MutableLiveData()
    /**
     * Keeps the last ApiException from the user list, which is replayed to any observer that
     * attaches later.
     */
    private var getUserListError: MutableLiveData<ApiException> = MutableLiveData()
    //department
    private var getDepartmentListForPageSuccess: MutableLiveData<CommunityUserList> = MutableLiveData()
    /**
     * The department list has its own error holder, so a failure here never appears on the user
     * list holders above.
     */
    private var getDepartmentListForPageError: MutableLiveData<ApiException> = MutableLiveData()

    //网格
    private var  getBuildingGridRangeSuccess: MutableLiveData<List<GridRangeBean>> = MutableLiveData()
    /**
     * An empty grid range list is dispatched like any other value.
     */
    private var  getBuildingGridRangeError: MutableLiveData<ApiException> = MutableLiveData()

    //今天处理事件
    private var  getCommunityStatVoSuccess: MutableLiveData<CommunityStatVo> = MutableLiveData()
    /**
     * The last error stays cached until a new value is set on this holder.
     */
    private var  getCommunityStatVoError: MutableLiveData<ApiException> = MutableLiveData()

    //需求服务列表展示
    private var getServiceJobListSuccess: MutableLiveData<ServiceJobList> = MutableLiveData()
    /**
     * Three holders below share the ServiceJobList type. Each keeps its own last value, so the
     * service list, the front consultation list and the seek list never overwrite one another.
     */
    private var getServiceJobListError: MutableLiveData<ApiException> = MutableLiveData()

    //生活咨询再最前面
    private var getConsultationFrontListSuccess: MutableLiveData<ServiceJobList> = MutableLiveData()
    /**
     * The same body type as the service job list, but a separate holder.
     */
    private var getConsultationFrontListError: MutableLiveData<ApiException> = MutableLiveData()

    //乡村寻呼
    private var getServiceJobSeekListSuccess: MutableLiveData<ServiceJobList> = MutableLiveData()
    /**
     * Separate from the two ServiceJobList holders above, so a seek-list failure is never shown as
     * a failure of the other lists.
     */
    private var getServiceJobSeekListError: MutableLiveData<ApiException> = MutableLiveData()

}
