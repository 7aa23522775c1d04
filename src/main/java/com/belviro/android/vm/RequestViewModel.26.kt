package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.news.entity.AppPermissionCountBean
import com.belviro.android.news.entity.CdCreateOrder
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.android.news.entity.CommunityByAreaLayerBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.news.entity.MySSoidBean
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request owns a success and an error LiveData, so an observer of one call never fires for
 * another. Results are delivered through these fields, not returned. LiveData keeps its last
 * value, so a newly attached observer is handed the previous result straight away.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * 一键开门.
     */
    var mHelpOpenDoorSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * Failures arrive here as ApiException rather than being thrown, so callers must observe this
     * field to see them.
     */
    var mHelpOpenDoorError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The returned value is only posted to mHelpOpenDoorSuccess, so observers react to the call
     * having succeeded, not to any particular content.
     */
    fun helpOpenDoor(id: String, userType: Int) {
        requestRepo.helpOpenDoor(id, userType, mHelpOpenDoorSuccess, mHelpOpenDoorError)
    }

    /**
     * 设备重启.
     */
    var mDeviceOpsrebootSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeviceOpsrebootError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceOpsreboot(id: String) {
        requestRepo.deviceOpsreboot(id, mDeviceOpsrebootSuccess, mDeviceOpsrebootError)
    }

    /**
     * 温度控制.
     */
    var mDeviceTemperatureControlSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeviceTemperatureControlError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceTemperatureControl(id: String, temperature: String) {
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
    var mDeviceOpsOpenDoorError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceOpsOpenDoor(id: String, deviceIndex: String) {
        requestRepo.deviceOpsOpenDoor(id, deviceIndex, mDeviceOpsOpenDoorSuccess, mDeviceOpsOpenDoorError)
    }

    /**
     *工作管理未读取数量.
     */
    var mTaskListUnFinishCountAppSuccess: MutableLiveData<ListUnFinishCountAppBean> = MutableLiveData()
    var mTaskListUnFinishCountAppError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Repeated calls post to the same pair of fields, so observers only see the most recent count.
     */
    fun taskListUnFinishCountApp(receiveUserId: String, taskType: Int) {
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
    var mAuthorityCodeSaveOrdeError: MutableLiveData<ApiException> = MutableLiveData()

    fun authorityCodeSaveOrde(param: CdLinkParam) {
        requestRepo.authorityCodeSaveOrde(param, mAuthorityCodeSaveOrdeSuccess, mAuthorityCodeSaveOrdeError)
    }

    /**
     *生成一码通行
     */
    var mCreateNewSSOIDSuccess: MutableLiveData<MySSoidBean> = MutableLiveData()
    var mCreateNewSSOIDError: MutableLiveData<ApiException> = MutableLiveData()

    fun createNewSSOID() {
        requestRepo.createNewSSOID(mCreateNewSSOIDSuccess, mCreateNewSSOIDError)
    }

    /**
     *查询设备类型
     */
    var getdeviceTypeSuccess: MutableLiveData<List<CommunityScreensBean>> = MutableLiveData()
    var getdeviceTypeError: MutableLiveData<ApiException> = MutableLiveData()

    fun getdeviceType() {
        requestRepo.getdeviceType(getdeviceTypeSuccess, getdeviceTypeError)
    }

    /**
     *查询报警
     */
    var appAlarmManageListSuccess: MutableLiveData<CommunityAlarmListBean> = MutableLiveData()
    var appAlarmManageListError: MutableLiveData<ApiException> = MutableLiveData()

    fun appAlarmManageList(mData: CommunityAlarmListQueryBean) {
        requestRepo.appAlarmManageList(mData, appAlarmManageListSuccess, appAlarmManageListError)
    }


    /**
     * 下级人员.
     */
    var getUsersByDepartLayerSuccess: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()
    var getUsersByDepartLayerError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The result is a list of MultiItemEntity, so one list can hold rows of different item types.
     * selectList is forwarded to the repository together with the query.
     */
    fun getUsersByDepartLayer(
        communityId: String,
        appId: Int,
        selectList: List<StaffVo>
    ) {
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
    var getUsersByDepartLayerUserError: MutableLiveData<ApiException> = MutableLiveData()

    fun getUsersByDepartLayerUser(departLayer: String) {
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
    var getCommunityByAreaLayerError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * A null areaLayer is passed through unchanged.
     */
    fun getCommunityByAreaLayer(areaLayer: String?) {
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
    var getDigitalOpenCheckListError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * This list reuses CommunityByAreaLayerBean as its element type. It posts to fields separate
     * from getCommunityByAreaLayer, so the two calls never overwrite each other.
     */
    fun getDigitalOpenCheckList(areaLayer: String?) {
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
    var getIdentityTypeError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * A null communityId is forwarded to the repository unchanged, with no check here.
     */
    fun getIdentityType(communityId: String?) {
        requestRepo.getIdentityType(communityId, getIdentityTypeSuccess, getIdentityTypeError)
    }


    /**
     * 获取事件列表.
     */
    var getEventListSuccess:MutableLiveData<CommunityAlarmListBean> = MutableLiveData()
    var getEventListError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * This takes the same query type as appAlarmManageList and yields the same result type, but
     * posts to its own fields, so both lists can be observed at once.
     */
    fun getEventList(mData : CommunityAlarmListQueryBean) {
        requestRepo.getEventList(mData,getEventListSuccess,getEventListError)
    }

    /**
     * 获取该用户在该小区中的事件权限.
     */
    var getEventAppPermissionCountSuccess : MutableLiveData<AppPermissionCountBean> = MutableLiveData()
    var getEventAppPermissionCountError : MutableLiveData<ApiException> = MutableLiveData()
    fun getEventAppPermissionCount(communityId : String) {
        requestRepo.getEventAppPermissionCount(communityId,getEventAppPermissionCountSuccess,getEventAppPermissionCountError)
    }

    /**
     * 获取事件详情.
     */
    var getEventDetailsSuccess:MutableLiveData<CommunityWorkList> = MutableLiveData()
        /**
         * Only this class can replace this LiveData instance. Observers attached from outside
         * therefore always stay on the same object.
         */
        private set


}
