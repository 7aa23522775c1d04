/*
 * Acts as the screen-facing layer for a data collection feature. Each public method forwards its
 * arguments to a single CollectMainHeaderRepo, along with a pair of MutableLiveData fields that
 * the call is handed for its result and its error, and returns whatever that repo call returns.
 * Control therefore always goes screen → method here → repo, and results come back only through
 * the LiveData fields the screen observes. Several methods share the same fields, so an observer
 * of a shared field cannot tell which request produced the latest value. The only state this class
 * holds is the lazily built repo and the LiveData fields.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.CameraCarListBean
import com.belviro.collect_library.comm.entity.CameraUserListBean
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.CollectAdParam
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.comm.entity.EnterpirseDto
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.HmCConnectCountVo
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.HmFoodDrugVo
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.comm.entity.OtherStoreDtoBean
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.comm.entity.TsMapVo
import com.belviro.collect_library.comm.entity.oa.CustomCardQueryBean
import com.belviro.collect_library.oa.entity.SelectYunShuoFileBean
import com.belviro.collect_library.view.entity.AddCameraUserBean
import com.belviro.collect_library.view.entity.AroundOutdoorBean
import com.belviro.collect_library.view.entity.GetRoleByAreaLayerBean
import com.belviro.collect_library.view.entity.HmcStaffDetailDto
import com.belviro.collect_library.view.entity.HmcStaffVo
import com.belviro.collect_library.view.entity.QueruAroundOutdoor
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.view.entity.VencConfBean

import okhttp3.RequestBody

/**
 * Has no constructor parameters. Everything it needs comes from BaseViewModel (getErrorLiveData)
 * and from viewModelScope, which androidx cancels when the ViewModel is cleared.
 */
class CollectMainViewModel :BaseViewModel(){

    /**
     * The repo is built on the first method call that touches it, not at construction. It captures
     * viewModelScope and the value of getErrorLiveData() at that moment, so any work it launches
     * in that scope ends with this ViewModel.
     */
    private val collectMainRepo by lazy { CollectMainHeaderRepo(viewModelScope, getErrorLiveData()) }

    /**
     * Filled only by getCollectTypeList; its failures go to the shared errorData, not to a
     * dedicated field.
     */
    var typeList = MutableLiveData<List<HmCCommunityListItemVo>>()

    var connectCount = MutableLiveData<HmCConnectCountVo>()

    /**
     * Shared success target for collect, collectTs, collectVegetation and collectBody. A screen
     * that fires two of these sees only the latest value, because LiveData keeps a single current
     * value.
     */
    var collectData = MutableLiveData<String>()

    var storeDetailData = MutableLiveData<HmCCollectCommStore>()

    /**
     * String error target shared by getCollectTypeList, getCountConnectList, collectBody,
     * getStoreDetail, getDetailTs, getDetailAd and getDetailStore. Unlike most error fields here,
     * it carries a String rather than an ApiException.
     */
    var errorData = MutableLiveData<String>()

    /**
     * Error target for collect and collectTs only. collectVegetation and collectBody report their
     * errors elsewhere even though they share collectData for success.
     */
    var errorApiData = MutableLiveData<ApiException>()

    /**
     * Written by both getTsDetail and getTsDetailHistory, together with tsDetailError, so one
     * screen observer serves both lookups.
     */
    var tsDetailData = MutableLiveData<SpecialTypeVo>()

    var tsDetailError = MutableLiveData<ApiException>()

    var storeListLabel = MutableLiveData<List<HmCCommunityListItemVo>>()

    var storeListLabelErrorData = MutableLiveData<String>()

    var epSuccessData = MutableLiveData<EnterpirseDto>()

    var epError = MutableLiveData<ApiException>()

    var enterpriseTypeListSuccess = MutableLiveData<List<SubjectCateDto>>()

    var enterpriseTypeListError = MutableLiveData<ApiException>()

    var collectAdData = MutableLiveData<String>()

    /**
     * Shared by collectAd and collectVegetation. For collectVegetation, success lands in
     * collectData but failure lands here, so observers must watch both fields.
     */
    var errorAdData = MutableLiveData<ApiException>()

    var detailTsData = MutableLiveData<HmCCollectSpecDevice>()

    var detailAdData = MutableLiveData<HmCCollectAdOutdoor>()

    /**
     * Same type as storeDetailData but a separate field. getStoreDetail writes storeDetailData,
     * while getDetailStore writes this one.
     */
    var detailStoreData = MutableLiveData<HmCCollectCommStore>()

    var treeBushData = MutableLiveData<HmCCollectCommStore>()

    var treeBushErrorData = MutableLiveData<String>()

    var mSearchData = MutableLiveData<List<HmMultiItemEntity>>()

    var mSearchError = MutableLiveData<ApiException>()

    var mCollectedFdData = MutableLiveData<List<HmFoodDrugVo>>()

    var mCollectedFdError = MutableLiveData<ApiException>()

    /**
     * Shared by tSListCollect and tSListCollectAnalysis, with mCollectedTsError as the common
     * error field.
     */
    var mCollectedTsData = MutableLiveData<TsMapVo>()

    var mCollectedTsError = MutableLiveData<ApiException>()

    /**
     * Typed as Any, so an observer has to cast whatever otherStore delivers.
     */
    var mOtherStoreData = MutableLiveData<Any>()

    var mOtherStoreError = MutableLiveData<ApiException>()

    var otherStoreDetailSuccess = MutableLiveData<OtherStoreDtoBean>()

    var otherStoreDetailerrorData = MutableLiveData<ApiException>()

    var mRnSuccess = MutableLiveData<HmCRegionVo>()

    var mRnError = MutableLiveData<ApiException>()

    var mRcSuccess = MutableLiveData<HmCFrVo>()

    var mRcError = MutableLiveData<ApiException>()

    var mSrSuccess = MutableLiveData<List<HmCRegionVo>>()

    var mSrError = MutableLiveData<ApiException>()

    var mCeSuccess = MutableLiveData<Any>()

    var mCeError = MutableLiveData<ApiException>()

    var mCollectFoodDrugsData = MutableLiveData<Any>()

    var mCollectFoodDrugsError = MutableLiveData<ApiException>()

    var mByTypeSubData = MutableLiveData<List<HmCSelectByTypeSub>>()

    var mByTypeSubError = MutableLiveData<ApiException>()

    /**
     * Has the same name as the getStoreData method below. Kotlin allows this because the property
     * is read through its getter; the method passes this field as its success target.
     */
    var getStoreData = MutableLiveData<HmCCollectFoodDrugsStore>()

    var getStoreErrorData = MutableLiveData<String>()

    var getVegHotLabelData = MutableLiveData<List<VegLabelVo>>()

    var getVegHotLabelErrorData = MutableLiveData<String>()

    var getVegHisLabelData = MutableLiveData<List<VegLabelVo>>()

    var getVegHisLabelErrorData = MutableLiveData<String>()
    /**
     * Boolean result of getHotLabels. From here on, each success field is directly followed by its
     * own ApiException error field.
     */
    var getHotLabelsData = MutableLiveData<Boolean>()
    var getHotLabelsErrorData = MutableLiveData<ApiException>()
    var addCustomApplicationsData = MutableLiveData<Any>()
    var addCustomApplicationsErrorData = MutableLiveData<ApiException>()
    var deleteCollectRecordData = MutableLiveData<Any>()
    var deleteCollectRecordErrorData = MutableLiveData<ApiException>()
    var modifyCollectRecordsData = MutableLiveData<Any>()
    var modifyCollectRecordsErrorData = MutableLiveData<ApiException>()
    var registerPasswordData = MutableLiveData<String>()
    var registerPasswordErrorData = MutableLiveData<ApiException>()
    var spinCodeSetData = MutableLiveData<String>()
    var spinCodeSetErrorData = MutableLiveData<ApiException>()
    var getAroundOutdoorData = MutableLiveData<AroundOutdoorBean>()
    var getAroundOutdoorErrorData = MutableLiveData<ApiException>()
    var getOutdoorAdByIdData = MutableLiveData<AdSpaceVo>()
    var getOutdoorAdByIdErrorData = MutableLiveData<ApiException>()
    var getOutdoorListData = MutableLiveData<AroundOutdoorBean>()
    var getOutdoorListErrorData = MutableLiveData<ApiException>()
    var riverPointAddData = MutableLiveData<String>()
    var riverPointAddErrorData = MutableLiveData<ApiException>()
    var riverPointUpdateData = MutableLiveData<Any>()
    var riverPointUpdateErrorData = MutableLiveData<ApiException>()
    var riverPointDetailData = MutableLiveData<MonitorSourcesRequest>()
    var riverPointDetailErrorData = MutableLiveData<ApiException>()
    /**
     * Filled by getDepartmentTree as a list of adapter MultiItemEntity rows, not as plain staff
     * objects.
     */
    var mStaffTreeSuccess = MutableLiveData<List<MultiItemEntity>>()
    var mStaffTreeError = MutableLiveData<ApiException>()
    var mSearchStaffSuccess = MutableLiveData<List<HmcStaffDetailDto>>()
    var mSearchStaffError = MutableLiveData<ApiException>()
    var getVencConfData = MutableLiveData<VencConfBean>()
    var getVencConfErrorData = MutableLiveData<ApiException>()
    var setVencConfData = MutableLiveData<Any>()
    var setVencConfErrorData = MutableLiveData<ApiException>()

    /**
     * The fields are declared var, so reassigning one after a screen has started observing would
     * leave that observer attached to the old instance and blind to later results.
     */
    var getRoleByAreaLayerData = MutableLiveData<List<GetRoleByAreaLayerBean>>()
    var getRoleByAreaLayerErrorData = MutableLiveData<ApiException>()
    var getJudgeWhetherAreaLayerData = MutableLiveData<Boolean>()
    var getJudgeWhetherAreaLayerErrorData = MutableLiveData<ApiException>()
    var getSeldaTorAuthLoginSuccess = MutableLiveData<Any>()
    var getSeldaTorAuthLoginError = MutableLiveData<ApiException>()
    var myPrivateFilesSuccess = MutableLiveData<SelectYunShuoFileBean>()
    var myPrivateFilesError = MutableLiveData<ApiException>()
    var mUpFileSuccess = MutableLiveData<HmCUpFileVo>()
    var mUpFileError = MutableLiveData<ApiException>()
    var mCameraCarSaveSuccess = MutableLiveData<Any>()
    var mCameraCarSaveError = MutableLiveData<ApiException>()
    var mCameraCarDeleteSuccess = MutableLiveData<Any>()
    var mCameraCarDeleteError = MutableLiveData<ApiException>()
    var mCameraCarListSuccess = MutableLiveData<CameraCarListBean>()
    var mCameraCarListError = MutableLiveData<ApiException>()
    var mAddCameraUserSuccess = MutableLiveData<Any>()
    var mAddCameraUserError = MutableLiveData<ApiException>()
    var mDeleteCameraUserSuccess = MutableLiveData<Any>()
    var mDeleteCameraUserError = MutableLiveData<ApiException>()
    /**
     * Filled by mCameraUserList. The pair below is filled by mCameraUserList1 through the same
     * repo call, which lets two user lists load without overwriting each other.
     */
    var mCameraUserListSuccess = MutableLiveData<CameraUserListBean>()
    var mCameraUserListError = MutableLiveData<ApiException>()
    var mCameraUserList1Success = MutableLiveData<CameraUserListBean>()
    /**
     * Error partner of mCameraUserList1Success; the name is used as it stands.
     */
    var mCameraUserLis1tError = MutableLiveData<ApiException>()
    var mUpdateAlarmStatusSuccess = MutableLiveData<Any>()
    var mUpdateAlarmStatusError = MutableLiveData<ApiException>()

    /**
     * isStoreMonitor is passed straight through. Which types come back is decided inside the repo.
     */
    fun getCollectTypeList(isStoreMonitor: Boolean) = collectMainRepo.getCollectTypeList(isStoreMonitor, typeList, errorData)

    fun findEnterpriseByConnectUser(connectUser: String) = collectMainRepo.findEnterpriseByConnectUser(connectUser,epSuccessData, epError)

    /**
     * Reads CollectSdk.kqLayer each time it runs, not once. The layer used is whatever that global
     * holds when the call is made.
     */
    fun loadStoreListLabel() = collectMainRepo.getStoreListLabel(CollectSdk.kqLayer, storeListLabel, storeListLabelErrorData)

    fun enterpriseTypeList(selectList: List<SubjectCateDto>?)= collectMainRepo.enterpriseTypeList(selectList, enterpriseTypeListSuccess,enterpriseTypeListError)

    /**
     * Its errors land in the shared String errorData alongside the detail lookups, so a failure
     * here is indistinguishable from one of theirs.
     */
    fun getCountConnectList(collectType:String,enterId : Int,areaLayer: String) = collectMainRepo.getCountConnectList(collectType, enterId, areaLayer,connectCount, errorData)

    /**
     * areaLayer is passed separately from the body, while the success value is a String in
     * collectData.
     */
    fun collect(areaLayer: String,body: CollectRequestParam) = collectMainRepo.collect(areaLayer,body,collectData,errorApiData)

    fun collectTs(body: SpecialTypeVo) = collectMainRepo.collectTs(body, collectData, errorApiData)

    fun collectVegetation(body: HmCVegetation) = collectMainRepo.collectVegetation(body,collectData, errorAdData)

    fun collectAd(adParam: CollectAdParam) = collectMainRepo.collectAd(adParam,collectAdData, errorAdData)

    /**
     * Takes a ready-made okhttp3 RequestBody, so the caller has already encoded the payload. Its
     * errors go to String errorData instead of errorApiData.
     */
    fun collectBody(body: RequestBody) = collectMainRepo.collectBody(body,collectData, errorData)

    fun getStoreDetail(typeCode: String, storeId: String, areaLayer: String) = collectMainRepo.getStoreDetail(typeCode, storeId, areaLayer, storeDetailData, errorData)

    fun getDetailTs(typeCode: String, recordId: String, areaLayer: String) = collectMainRepo.getDetailTs(typeCode, recordId, areaLayer,detailTsData, errorData)

    fun getTsDetail(equipmentId: String) = collectMainRepo.getTsDetail(equipmentId,tsDetailData,tsDetailError)

    /**
     * History lookup keyed by analysisId. It writes the same fields as getTsDetail, so whichever
     * finishes last is what the screen shows.
     */
    fun getTsDetailHistory(analysisId: String) = collectMainRepo.getTsDetailHistory(analysisId,tsDetailData,tsDetailError)

    fun getDetailAd(typeCode: String, recordId: String, areaLayer: String) = collectMainRepo.getDetailAd(typeCode, recordId, areaLayer,detailAdData, errorData)

    fun getDetailStore(typeCode: String, recordId: String, areaLayer: String) = collectMainRepo.getDetailStore(typeCode, recordId, areaLayer,detailStoreData, errorData)

    /**
     * Forwards recordId first and typeCode second, the reverse of this method's own parameter
     * order. Callers still pass typeCode first, for example getDetailTreeBush("A", "42") sends
     * recordId "42" and typeCode "A".
     */
    fun getDetailTreeBush(typeCode: String, recordId: String) = collectMainRepo.getDetailTreeBush(recordId, typeCode,treeBushData, treeBushErrorData)

    /**
     * type selects the search kind inside the repo. Position is given as curLongitude then
     * curDimension, the same order used by storeFDListCollect and the two tSList methods.
     */
    fun searchDa(type: Int, searchStr: String, curLongitude: Double, curDimension: Double) = collectMainRepo.searchDa(type,searchStr,curLongitude,curDimension,mSearchData,mSearchError)

    fun storeFDListCollect(curLongitude: Double,curDimension: Double) = collectMainRepo.storeFDListCollect(curLongitude, curDimension, mCollectedFdData, mCollectedFdError)

    fun tSListCollect(curLongitude: Double, curDimension: Double) = collectMainRepo.tSListCollect(curLongitude, curDimension,mCollectedTsData, mCollectedTsError)

    /**
     * Differs from tSListCollect only in the repo method it calls; both write mCollectedTsData and
     * mCollectedTsError.
     */
    fun tSListCollectAnalysis(curLongitude: Double, curDimension: Double) = collectMainRepo.tSListCollectAnalysis(curLongitude, curDimension, mCollectedTsData, mCollectedTsError)

    fun otherStore(body: HmCCollectStore)=collectMainRepo.otherStore(body,mOtherStoreData,mOtherStoreError)

    fun otherStoreDetail(areaLayer: String, recordId: Int) = collectMainRepo.otherStoreDetail(areaLayer,recordId,otherStoreDetailSuccess,otherStoreDetailerrorData)

    /**
     * Takes longitude before latitude. Compare getJudgeWhetherAreaLayer, which takes them the
     * other way round.
     */
    fun getRegionName(longitude:Double,latitude:Double) = collectMainRepo.getRegionName(longitude,latitude,mRnSuccess,mRnError)

    /**
     * kqLayer may be null and is passed on as is, without falling back to CollectSdk.kqLayer.
     */
    fun getRegionalCollection(longitude:Double,latitude:Double,kqLayer:String?)= collectMainRepo.getRegionalCollection(longitude,latitude,kqLayer,mRcSuccess,mRcError)

    fun getSubordinateRegion(fatherLayer: String) = collectMainRepo.getSubordinateRegion(fatherLayer,mSrSuccess,mSrError)

    fun checkEnterpriseById(enterpriseId: String,type:Int) = collectMainRepo.checkEnterpriseById(enterpriseId,type,mCeSuccess,mCeError)

    fun collectFoodDrugs(body: HmCCollectFoodDrugsStore) = collectMainRepo.collectFoodDrugs(body,mCollectFoodDrugsData,mCollectFoodDrugsError)

    fun getSelectByTypeSub(parentId: String, areaLayer: String,loginUserName:String,levelType:Int) = collectMainRepo.getSelectByTypeSub(parentId,areaLayer,loginUserName,levelType,mByTypeSubData,mByTypeSubError)

    /**
     * analyseStore is forwarded as a flag to the repo. The result goes to the getStoreData field,
     * and errors go to a String field.
     */
    fun getStoreData(analyseStore: Boolean, storeId: String) = collectMainRepo.getStoreData(analyseStore, storeId, getStoreData, getStoreErrorData)

    /**
     * Both searchVal and selectedList may be null and are forwarded unchanged. Any handling of
     * null happens in the repo.
     */
    fun getVegHotLabel(searchVal: String?, selectedList: List<VegLabelVo>?) = collectMainRepo.getVegHotLabel(searchVal, selectedList,getVegHotLabelData,getVegHotLabelErrorData)

    fun getVegHistoryLabel(selectedList: List<VegLabelVo>?) = collectMainRepo.getVegHistoryLabel(selectedList, getVegHisLabelData, getVegHisLabelErrorData)

    fun getHotLabels(enterpriseCode: String) = collectMainRepo.getHotLabels(enterpriseCode,getHotLabelsData,getHotLabelsErrorData)

    fun addCustomApplications(mCustomCardQueryBean: CustomCardQueryBean) = collectMainRepo.addCustomApplications(mCustomCardQueryBean,addCustomApplicationsData,addCustomApplicationsErrorData)

    fun deleteCollectRecord(id: String) = collectMainRepo.deleteCollectRecord(id,deleteCollectRecordData,deleteCollectRecordErrorData)

    fun modifyCollectRecords(data: CollStoreEditBean) = collectMainRepo.modifyCollectRecords(data,modifyCollectRecordsData,modifyCollectRecordsErrorData)

    /**
     * Takes no arguments, so everything the repo needs for this request must come from its own
     * state or global settings.
     */
    fun registerPassword() = collectMainRepo.registerPassword(registerPasswordData,registerPasswordErrorData)

    fun spinCodeSet() = collectMainRepo.spinCodeSet(spinCodeSetData,spinCodeSetErrorData)

    fun getAroundOutdoor(body: QueruAroundOutdoor) = collectMainRepo.getAroundOutdoor(body,getAroundOutdoorData,getAroundOutdoorErrorData)

    fun getOutdoorAdById(id: String) = collectMainRepo.getOutdoorAdById(id,getOutdoorAdByIdData,getOutdoorAdByIdErrorData)

    /**
     * pageNo and pageSize are forwarded as given, and searchStr may be null. Each call writes a
     * whole new page into getOutdoorListData, replacing the previous value rather than adding to
     * it.
     */
    fun getOutdoorList(areaLayer: String, outDoorAdvId: String, searchStr: String?, pageNo: Int, pageSize: Int) = collectMainRepo.getOutdoorList(areaLayer,outDoorAdvId,searchStr,pageNo,pageSize,getOutdoorListData,getOutdoorListErrorData)

    fun riverPointAdd(body: MonitorSourcesRequest) = collectMainRepo.riverPointAdd(body,riverPointAddData,riverPointAddErrorData)

    fun riverPointUpdate(body: MonitorSourcesRequest) = collectMainRepo.riverPointUpdate(body,riverPointUpdateData,riverPointUpdateErrorData)

    fun riverPointDetail(id: String) = collectMainRepo.riverPointDetail(id,riverPointDetailData,riverPointDetailErrorData)

    /**
     * Passes the caller's MutableList reference itself, not a copy. Whatever the repo does with
     * selectList is visible to the caller's list.
     */
    fun getDepartmentTree(areaLayer: String, selectList: MutableList<HmcStaffVo>) = collectMainRepo.getDepartmentTree(areaLayer,selectList,mStaffTreeSuccess,mStaffTreeError)

    fun searchDepartmentMember(areaLayer: String, searchStr: String, pageNum:Int,pageSize:Int) = collectMainRepo.searchDepartmentMember(areaLayer,searchStr,pageNum,pageSize,mSearchStaffSuccess,mSearchStaffError)

    fun getVencConf(id: String, channel: String) = collectMainRepo.getVencConf(id,channel,getVencConfData,getVencConfErrorData)

    fun setVencConf(id: String, mBody: VencConfBean) = collectMainRepo.setVencConf(id,mBody,setVencConfData,setVencConfErrorData)

    fun getRoleByAreaLayer(areaLayer: String) = collectMainRepo.getRoleByAreaLayer(areaLayer,getRoleByAreaLayerData,getRoleByAreaLayerErrorData)

    /**
     * Takes latitude before longitude and forwards them in that order. Swapping them at a call
     * site would not be caught by the compiler, since both are Double.
     */
    fun getJudgeWhetherAreaLayer(areaLayer: String, latitude: Double,longitude: Double) = collectMainRepo.getJudgeWhetherAreaLayer(areaLayer,latitude,longitude,getJudgeWhetherAreaLayerData,getJudgeWhetherAreaLayerErrorData)

    fun getSeldaTorAuthLogin() = collectMainRepo.getSeldaTorAuthLogin(getSeldaTorAuthLoginSuccess,getSeldaTorAuthLoginError)

    fun myPrivateFiles(searchVal: String?, pageNum: Int)=collectMainRepo.myPrivateFiles(searchVal,pageNum,myPrivateFilesSuccess,myPrivateFilesError)

    /**
     * fileUrl is handed to the repo with optional upload progress callbacks. A null callbacks
     * value is allowed by the signature.
     */
    fun upFile(fileUrl: String, callbacks: ProgressRequestBody.UploadCallbacks?)= collectMainRepo.upFile(fileUrl,callbacks,mUpFileSuccess,mUpFileError)

    fun mCameraCarSave(deviceId: String, carNum: String) = collectMainRepo.mCameraCarSave(deviceId, carNum,mCameraCarSaveSuccess,mCameraCarSaveError)

    fun mCameraCarDelete(id: String) = collectMainRepo.mCameraCarDelete(id,mCameraCarDeleteSuccess,mCameraCarDeleteError)

    fun mCameraCarList(deviceId: String) = collectMainRepo.mCameraCarList(deviceId,mCameraCarListSuccess,mCameraCarListError)

    fun mAddCameraUser(body: AddCameraUserBean) = collectMainRepo.mAddCameraUser(body,mAddCameraUserSuccess,mAddCameraUserError)

    fun mDeleteCameraUser(id: String)= collectMainRepo.mDeleteCameraUser(id,mDeleteCameraUserSuccess,mDeleteCameraUserError)

    fun mCameraUserList(deviceId: String, userList: Int)= collectMainRepo.mCameraUserList(deviceId,userList,mCameraUserListSuccess,mCameraUserListError)

    /**
     * Same repo method and arguments as mCameraUserList, but with the second field pair. Two
     * screens or two tabs can keep separate user lists for the same or different devices.
     */
    fun mCameraUserList1(deviceId: String, userList: Int)= collectMainRepo.mCameraUserList(deviceId,userList,mCameraUserList1Success,mCameraUserLis1tError)

    /**
     * The four status Ints are forwarded in the order carStatus, blackUserStatus, whiteUserStatus,
     * synchronousStatus. Reordering the arguments at a call site compiles silently because all
     * four are Int.
     */
    fun mUpdateAlarmStatus(id: String, carStatus: Int, blackUserStatus: Int, whiteUserStatus: Int, synchronousStatus: Int) = collectMainRepo.mUpdateAlarmStatus(id,carStatus,blackUserStatus,whiteUserStatus,synchronousStatus,mUpdateAlarmStatusSuccess,mUpdateAlarmStatusError)
}
