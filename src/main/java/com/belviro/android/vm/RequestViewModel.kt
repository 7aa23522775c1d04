package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.common.entity.DeviceOperationVo
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.common.entity.DeviceStoreAuthVo
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.android.common.entity.RegegistLoginEntity
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.RCUControlId
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.FrVo
import com.belviro.android.hmt.entity.IDImageCompareVo
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.android.hmt.entity.WorkNoticeDetail
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.android.news.entity.ExtendCouponRequestParam
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.Device2SellDto
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.android.storemonitor.bean.SocketTimerDto
import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.android.storemonitor.bean.SpeachTokenDto
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.storemonitor.bean.VbMusicVo
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.SMDeviceType
import kotlinx.coroutines.Job

/**
 * Each request has a success holder, and usually an ApiException holder, all private so only this
 * view model writes them. A LiveData keeps just its latest value and replays it to every new
 * observer. A result posted once therefore reaches a screen again when it re-subscribes, so
 * observers must tolerate seeing the same result twice. Most holders are vars: assigning a new
 * instance leaves observers on the old one attached and no longer updated.
 */
class RequestViewModel : BaseViewModel() {
    /**
     * Constants here are const vals, which are inlined into the code that reads them, so changing
     * a value only takes effect where that code is rebuilt.
     */
    companion object {
        /**
         * Job的标识
         */
        const val uploadFileAndConvertJobTag = 1

    }

    //Job用于取消请求
    private var uploadFileAndConvertJob: Job? = null
    /**
     * Built on first access, once per view model, never if no request runs; lazy's default mode
     * synchronizes that first creation across threads.
     */
    private val requestRepo by lazy {
        RequestModel()
    }

    //券列表
    private var getExtendCouponListSuccess = MutableLiveData<ExtendCouponRequestParam>()

    //商家列表
    private var getExtendCardListSuccess = MutableLiveData<ExtendCardRequestParam>()
    /**
     * Same payload type as getExtendCardListSuccess but kept separate. Each holder retains only
     * its latest value, so sharing one would let one list overwrite the other for late observers.
     */
    private var getExtendMyCardListSuccess = MutableLiveData<ExtendCardRequestParam>()

    //用户习惯入库结果回调
    private var collectUserHabitsSuccess = MutableLiveData<String>()

    //电气化切换方案列表数据回调
    private var getSchemeListSuccess = MutableLiveData<List<ModuleChangeVo>>()
    /**
     * Success and error holders are independent: after a failure the success holder still holds
     * and replays the last good result. Observers must not take a stale success as the current
     * state.
     */
    private var getSchemeListError = MutableLiveData<ApiException>()

    //获取数字乡村状态
    private var digitalVillageStatusSuccess = MutableLiveData<CountryRightVo>()
    private var digitalVillageStatusError = MutableLiveData<ApiException>()

    /**
     * Shares the StoreWithDevicesDto type with getStoreInfoUnSuccess; two holders keep each result
     * from replacing the other.
     */
    private var deviceByUnSuccess = MutableLiveData<StoreWithDevicesDto>()
    private var deviceByUnError = MutableLiveData<ApiException>()

    private var getStoreInfoUnSuccess = MutableLiveData<StoreWithDevicesDto>()
    private var getStoreInfoError = MutableLiveData<ApiException>()

    private var goodListIsRefresh = MutableLiveData<MultiPageBase<Device2SellDto>>()
    private var goodsError = MutableLiveData<ApiException>()
    private var msgCountSuccess = MutableLiveData<String>()
    private var msgCountError = MutableLiveData<ApiException>()
    private var listDeviceSuccess = MutableLiveData<List<SMDeviceDto>>()
    private var listDeviceError = MutableLiveData<ApiException>()

    private var tokenDuiVoiceBoxSuccess = MutableLiveData<SpeachTokenDto>()
    private var tokenDuiVoiceBoxError = MutableLiveData<ApiException>()
    private var addTokenDuiVoiceBoxSuccess = MutableLiveData<SpeachTokenDto>()
    private var addTokenDuiVoiceBoxError = MutableLiveData<ApiException>()
    private var getTokenForAppSuccess = MutableLiveData<SpeachSkillTokenDto>()
    private var getTokenForAppError = MutableLiveData<ApiException>()
    private var addDuiVoiceBoxSuccess = MutableLiveData<String>()
    private var addDuiVoiceBoxError = MutableLiveData<ApiException>()
    /**
     * The payload is typed Any, so an observer can rely only on the dispatch itself, not on the
     * value's type.
     */
    private var updateDuiVoiceBoxSuccess = MutableLiveData<Any>()
    private var updateDuiVoiceBoxError = MutableLiveData<ApiException>()
    private var deleteDuiVoiceBoxSuccess = MutableLiveData<Any>()
    private var deleteDuiVoiceBoxError = MutableLiveData<ApiException>()
    private var infoDuiVoiceBoxSuccess = MutableLiveData<VoiceBoxInfoVo>()
    private var infoDuiVoiceBoxError = MutableLiveData<ApiException>()
    private var mVbMusicListSuccess = MutableLiveData<List<VbMusicVo>>()
    private var mVbMusicListError = MutableLiveData<ApiException>()

    /**
     * setValue may only be called on the main thread. From a background thread use postValue, and
     * several postValue calls made before the main thread runs deliver only the last value.
     */
    private var getDeviceSuccess = MutableLiveData<SMDeviceDetailDto>()
    private var getDeviceError = MutableLiveData<ApiException>()
    private var updateDeviceNameSuccess = MutableLiveData<String>()
    private var updateDeviceNameError = MutableLiveData<ApiException>()
    private var updateIsOfflineNoticeSuccess = MutableLiveData<String>()
    private var updateIsOfflineNoticeError = MutableLiveData<ApiException>()
    private var deleteDeviceSuccess = MutableLiveData<String>()
    private var deleteDeviceError = MutableLiveData<ApiException>()
    private var updateIsProtectedSuccess = MutableLiveData<String>()
    private var updateIsProtectedError = MutableLiveData<ApiException>()
    private var addDeviceSuccess = MutableLiveData<SMDeviceDto>()
    private var addDeviceError = MutableLiveData<ApiException>()
    private var allowDeviceConnectSuccess = MutableLiveData<String>()
    private var allowDeviceConnectError = MutableLiveData<ApiException>()
    private var deviceTypeListSuccess = MutableLiveData<List<SMDeviceType>>()
    private var deviceTypeListError = MutableLiveData<ApiException>()
    private var deviceTypeSearchSuccess = MutableLiveData<List<SMDeviceType.DeviceTypesBean>>()
    private var deviceTypeSearchError = MutableLiveData<ApiException>()
    private var deviceSellListSuccess = MutableLiveData<List<DeviceSellTypeVo>>()
    private var deviceSellListError = MutableLiveData<ApiException>()
    private var listGatewaySuccess = MutableLiveData<List<SMGatewayDto>>()
    private var listGatewayError = MutableLiveData<ApiException>()

    /**
     * These holders are set independently, so an observer that combines them can see one updated
     * before the others.
     */
    private var listTempHumLogs2Success = MutableLiveData<MultiPageBase<Records2DateSection>>()
    private var lastRecord = MutableLiveData<Records2DateSection>()
    private var listTempHumLogsError = MutableLiveData<ApiException>()
    /**
     * Holds null until first set; a reader of value has to treat null as unknown, not as false.
     */
    private var hasNextPage = MutableLiveData<Boolean>()
    private var listDetailLogsSuccess = MutableLiveData<List<SMRecordsDto>>()
    private var listDetailLogsError = MutableLiveData<ApiException>()

    private var mEditGateWayNameData = MutableLiveData<Any>()
    private var mAddGateWayData = MutableLiveData<String>()
    private var mAddGateWayFail = MutableLiveData<ApiException>()
    private var mDeleteGateWayData = MutableLiveData<Any>()
    private var mQueryGateWayData = MutableLiveData<GateWayVo>()
    private var mClearAwayData = MutableLiveData<Any>()
    private var mClearAwayFail = MutableLiveData<ApiException>()
    private var gatewayOfflineNoticeSuccess = MutableLiveData<String>()
    private var gatewayOfflineNoticeError = MutableLiveData<ApiException>()

    //编辑模式播放和删除模式删除标识
    private val mIsEditMode by lazy {
        // Created on first access of mIsEditMode; the holder is a val and is never replaced. Its
        // value stays null until first set, so an observer gets no callback before that and a
        // direct read must treat null as the default state.
        MutableLiveData<Boolean>()
    }

    //下一步 选择全部
    private val mEditSelectAll by lazy {
        // Same rules as mIsEditMode: created lazily, never replaced, null until first set.
        MutableLiveData<Boolean>()
    }

    //我的智能场景
    private var mSmartSceneListData = MutableLiveData<List<CustomSceneDetailVo.Scene>>()
    private var mSmartSceneListFail = MutableLiveData<ApiException>()

    private var mCustomSceneListData = MutableLiveData<List<CustomSceneVo>>()
    private var mCustomSceneListFail = MutableLiveData<ApiException>()
    private var mCustomExecuteData = MutableLiveData<String>()
    private var mCustomExecuteFail = MutableLiveData<ApiException>()

    private var mUpdateSceneName = MutableLiveData<String>()
    private var mDeleteCustomScene = MutableLiveData<String>()
    private var mSceneUpdateEnable = MutableLiveData<String>()
    private var mSceneUpdateEnableFail = MutableLiveData<ApiException>()
    private var mSceneDetail = MutableLiveData<CustomSceneDetail4Show>()
    private var mSceneDetailFail = MutableLiveData<ApiException>()
    private var mPositionDeleted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // 空间位置相关LiveData
    private var mPositionList = MutableLiveData<List<MainPosVo>>()
    private var mPositionListFail = MutableLiveData<ApiException>()
    private var mSceneDeviceByPosition = MutableLiveData<MultiPageBase<Device2PosVo>>()
    private var mSceneDeviceByPositionFail = MutableLiveData<ApiException>()
    private var mPositionAdd = MutableLiveData<String>()
    private var mPositionAddFail = MutableLiveData<ApiException>()
    private var mPositionEdit = MutableLiveData<String>()
    private var mPositionEditFail = MutableLiveData<ApiException>()
    private var mPositionDelete = MutableLiveData<String>()
    private var mPositionDeleteFail = MutableLiveData<ApiException>()
    private var mUpdateEnable = MutableLiveData<String>()
    private var mUpdateEnableFail = MutableLiveData<ApiException>()
    private var mPositionEditRank = MutableLiveData<String>()
    private var mPositionEditRankFail = MutableLiveData<ApiException>()
    /**
     * Declared val, unlike most holders here, so observers attached to it cannot be orphaned by
     * reassignment.
     */
    private val mSceneStep = MutableLiveData<Int>()
    // 创建场景相关
    private var mAddCustomScene = MutableLiveData<String>()
    private var mAddCustomSceneFail = MutableLiveData<ApiException>()
    private var mRecommendSceneListData = MutableLiveData<List<ProSceneVo>>()
    private var mRecommendSceneListFail = MutableLiveData<ApiException>()

    private var mEnableSceneDeviceData = MutableLiveData<List<ProSelectedDeviceDto>>()
    private var mEnableSceneDeviceFail = MutableLiveData<ApiException>()
    private var mSetUpRecommendSceneData = MutableLiveData<String>()
    private var mSetUpRecommendSceneFail = MutableLiveData<ApiException>()

    private var sceneDeviceListData = MutableLiveData<List<SceneSwitchVo>>()
    private var sceneDeviceListFail = MutableLiveData<ApiException>()
    private var sceneDeviceBindData = MutableLiveData<Any>()
    private var sceneDeviceBindFail = MutableLiveData<ApiException>()
    private var sceneDeviceExecuteData = MutableLiveData<Any>()
    private var sceneDeviceExecuteFail = MutableLiveData<ApiException>()
    private var setProtectedValData = MutableLiveData<Any>()
    private var setProtectedValFail = MutableLiveData<ApiException>()
    private var mUpdataOnOffData = MutableLiveData<String>()
    private var mUpdataOnOffFail = MutableLiveData<ApiException>()
    private var mUpdataOnOffRequestData = MutableLiveData<OnOffRequest>()
    private var mUpdatePositionData = MutableLiveData<String>()
    private var mUpdatePositionFail = MutableLiveData<ApiException>()

    // 插座定时任务
    private var mListTimerTaskData = MutableLiveData<List<SocketTimerDto>>()
    private var mListTimerTaskFail = MutableLiveData<ApiException>()
    private var mAddTimerTaskData = MutableLiveData<String>()
    private var mAddTimerTaskFail = MutableLiveData<ApiException>()
    private var mEditTimerTaskEnableData = MutableLiveData<String>()
    private var mEditTimerTaskEnableFail = MutableLiveData<ApiException>()
    private var mDeleteTimerTaskEnableData = MutableLiveData<String>()
    private var mDeleteTimerTaskEnableFail = MutableLiveData<ApiException>()
    // 新版设备列表样式
    private var mDeviceListData = MutableLiveData<WrapSmDeviceDto>()
    private var mDeviceListFail = MutableLiveData<ApiException>()
    private var mMainReRankSuccess = MutableLiveData<String>()
    private var mMainReRankFail = MutableLiveData<ApiException>()

    //告示牌
    private var bulletinBoardListSuccess = MutableLiveData<WrapSmDevicePanelDto>()
    private var bulletinBoardListFail = MutableLiveData<ApiException>()

    //硬件使用记录
    private var hardwareUseRecordListSuccess = MutableLiveData<WrapSmDevicePanelDto>()
    private var hardwareUseRecordListFail = MutableLiveData<ApiException>()
    private var bulletinBoardDeleteSuccess = MutableLiveData<String>()
    private var bulletinBoardDeleteFail = MutableLiveData<ApiException>()
    private var bulletinBoardrankSuccess = MutableLiveData<String>()
    private var bulletinBoardrankFail = MutableLiveData<ApiException>()
    private var mHasConnectedNetworkData = MutableLiveData<Boolean>()
    private var mHasConnectedNetworkFail = MutableLiveData<ApiException>()
    private var mJgSuccess = MutableLiveData<RegegistLoginEntity>()
    private var mJgError = MutableLiveData<ApiException>()
    private var mFrSuccess = MutableLiveData<FrVo>()
    private var mFrError = MutableLiveData<ApiException>()
    private var mOrcIDSuccess = MutableLiveData<QuickRegistIDVo>()
    private var mOrcIDError = MutableLiveData<ApiException>()
    private var mIDImageCompareSuccess = MutableLiveData<IDImageCompareVo>()
    private var mIDImageCompareError = MutableLiveData<ApiException>()

    private var mTestNumberSuccess = MutableLiveData<String>()
    private var mTestNumberError = MutableLiveData<ApiException>()

    private var mListHomeSchemeSuccess = MutableLiveData<List<IOTListDto>>()
    private var mListHomeSchemeError = MutableLiveData<ApiException>()

    private var mAddSchemeSuccess = MutableLiveData<Int>()
    private var mAddSchemeError = MutableLiveData<ApiException>()

    private var mDeleteSchemeSuccess = MutableLiveData<Any>()
    private var mDeleteSchemeError = MutableLiveData<ApiException>()

    private var mSchemeDetailSuccess = MutableLiveData<IOTListDto>()
    private var mSchemeDetailError = MutableLiveData<ApiException>()

    private var mUpdateAlarmTypeSuccess = MutableLiveData<Int>()
    private var mUpdateAlarmTypeError = MutableLiveData<ApiException>()

    private var mEditSchemeSuccess = MutableLiveData<IOTListDto>()
    private var mEditSchemeError = MutableLiveData<ApiException>()

    private var mListCommonShareSuccess = MutableLiveData<List<SharePeopleDto>>()
    private var mListCommonShareError = MutableLiveData<ApiException>()

    private var mAddCommonShareSuccess = MutableLiveData<List<IOTListDto>>()
    private var mAddCommonShareError = MutableLiveData<ApiException>()

    private var mDelCommonShareSuccess = MutableLiveData<String>()
    private var mDelCommonShareError = MutableLiveData<ApiException>()

    private var mListHardwareForShareSuccess = MutableLiveData<List<ShareDeviceDto>>()
    private var mListHardwareForShareError = MutableLiveData<ApiException>()

    private var mListShareSuccess = MutableLiveData<List<SharePeopleDto>>()
    private var mListShareError = MutableLiveData<ApiException>()

    private var mAddShareSuccess = MutableLiveData<List<SharePeopleDto>>()
    private var mAddShareError = MutableLiveData<ApiException>()

    private var mDelShareSuccess = MutableLiveData<List<SharePeopleDto>>()
    private var mDelShareError = MutableLiveData<ApiException>()

    private var mAddVillagerSuccess = MutableLiveData<Any>()
    private var mAddVillagerError = MutableLiveData<ApiException>()

    private var mControlListSuccess = MutableLiveData<List<RCUListDto>>()
    private var mControlListError = MutableLiveData<ApiException>()

    private var mAddControlSuccess = MutableLiveData<RCUControlId>()
    private var mAddControlError = MutableLiveData<ApiException>()

    private var mKeyListSuccess = MutableLiveData<List<RCUKeyListDto>>()
    private var mKeyListError = MutableLiveData<ApiException>()

    private var mStudySuccess = MutableLiveData<RCUStudyDto>()
    private var mStudyError = MutableLiveData<ApiException>()

    private var mStudyResultSuccess = MutableLiveData<Boolean>()
    private var mStudyResultError = MutableLiveData<ApiException>()

    private var mKeyWorkSuccess = MutableLiveData<Boolean>()
    private var mKeyWorkError = MutableLiveData<ApiException>()

    private var mAlterKeyNameSuccess = MutableLiveData<Boolean>()
    private var mmAlterKeyNameError = MutableLiveData<ApiException>()

    private var mDeleteKeySuccess = MutableLiveData<Boolean>()
    private var mDeleteKeyError = MutableLiveData<ApiException>()

    private var mDeleteControlSuccess = MutableLiveData<Boolean>()
    private var mDeleteControlError = MutableLiveData<ApiException>()

    private var mExecuteHomeSuccess = MutableLiveData<Any>()
    private var mExecuteHomeError = MutableLiveData<ApiException>()

    //智能门锁
    private var mDoorListUserSuccess = MutableLiveData<List<DoorUserDto>>()
    private var mDoorListUserError = MutableLiveData<ApiException>()
    private var mBellSuccess = MutableLiveData<DoorLockDto>()
    private var mBellError = MutableLiveData<ApiException>()
    private var mBellsSuccess = MutableLiveData<List<DoorLockDto>>()
    private var mBellsError = MutableLiveData<ApiException>()
    private var mUnlockSuccess = MutableLiveData<DoorLockDto>()
    private var mUnlockError = MutableLiveData<ApiException>()
    private var mLogsSuccess = MutableLiveData<List<LockRecordDto>>()
    private var mLogsError = MutableLiveData<ApiException>()

    private var mDataByParamSuccess = MutableLiveData<DataByParamBean>()
    private var mDataByParamError = MutableLiveData<ApiException>()

    private var mDeviceLogStatisticsSuccess = MutableLiveData<PMDeviceLogStatisticsVo>()
    private var mDeviceLogStatisticsError = MutableLiveData<ApiException>()


    private var getNoticeDetailByIdSuccess = MutableLiveData<WorkNoticeDetail>()
    private var getNoticeDetailByIdError = MutableLiveData<ApiException>()

    //仓库
    private var mGetDeviceListSuccess = MutableLiveData<List<DeviceSelectVo>>()
    private var mGetDeviceListError = MutableLiveData<ApiException>()


    private var mGetBySnCodeSuccess = MutableLiveData<DeviceOperationVo>()
    private var mGetBySnCodeError = MutableLiveData<ApiException>()


    private var mGetStoreAuthSuccess = MutableLiveData<DeviceStoreAuthVo>()
    private var mGetStoreAuthError = MutableLiveData<ApiException>()

    private var mWarehousingStoreSuccess = MutableLiveData<String>()
    private var mWarehousingStoreError = MutableLiveData<ApiException>()

    private var mStockOutSuccess = MutableLiveData<Any>()
    private var mStockOutError = MutableLiveData<ApiException>()

    //自定义图标
    private var mListCommonSuccess = MutableLiveData<List<ListCommonBean>>()
    private var mListCommonError = MutableLiveData<ApiException>()

    private var mUpdateIconSuccess = MutableLiveData<Any>()
    private var mUpdateIconError = MutableLiveData<ApiException>()

    private var mlistForDeviceSuccess = MutableLiveData<List<DeviceIconBean>>()
    private var mlistForDeviceError = MutableLiveData<ApiException>()

    private var meditParentInfraIconSuccess = MutableLiveData<List<ListCommonBean>>()
    private var meditParentInfraIconError = MutableLiveData<ApiException>()

    private var mRenameSuccess = MutableLiveData<Any>()
    private var mRenameIconError = MutableLiveData<ApiException>()

    private var mlistForDeviceAddSuccess = MutableLiveData<List<DeviceIconBean>>()
    private var mlistForDeviceAddError = MutableLiveData<ApiException>()

    private var mControlInfoSuccess = MutableLiveData<SMDeviceDetailDto>()
    private var mControlInfoError = MutableLiveData<ApiException>()

    private var mAlterControlSuccess = MutableLiveData<Any>()
    private var mAlterControlError = MutableLiveData<ApiException>()

    private var mRecoverIconSuccess = MutableLiveData<Any>()
    private var mRecoverIconError = MutableLiveData<ApiException>()

    private var mListCustomColourSuccess = MutableLiveData<List<ColorCommVo>>()
    private var mListCustomColourError = MutableLiveData<ApiException>()

    private var mUpdateAutoColourSuccess = MutableLiveData<String>()
    private var mUpdateAutoColourError = MutableLiveData<ApiException>()

    private var mRemoveCustomColourSuccess = MutableLiveData<String>()
    private var mRemoveCustomColourError = MutableLiveData<ApiException>()

    private var mAddCustomColourSuccess = MutableLiveData<String>()
    private var mAddCustomColourError = MutableLiveData<ApiException>()

    private var mUpdateLightSuccess = MutableLiveData<String>()
    private var mUpdateLightError = MutableLiveData<ApiException>()

    private var mUpdateColourSuccess = MutableLiveData<String>()
    private var mUpdateColourError = MutableLiveData<ApiException>()

    private var mUpdateColourTempeSuccess = MutableLiveData<String>()
    private var mUpdateColourTempeError = MutableLiveData<ApiException>()

    private var mExistPositionSceneSuccess = MutableLiveData<Boolean>()
    private var mExistPositionSceneError = MutableLiveData<ApiException>()

    private var mPublishSuccess = MutableLiveData<String>()
    private var mPublishError = MutableLiveData<ApiException>()
}
