package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.common.entity.DeviceOperationVo
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.common.entity.DeviceStoreAuthVo
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.android.common.entity.StockOutParam
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.DoorLockDto
import com.belviro.android.data.storemonitor.DoorRecordSelectDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.hmt.entity.WorkNoticeDetail
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request pairs a success and an error LiveData kept on this ViewModel, so results survive
 * configuration changes. A LiveData holds only its latest value, so a second call before the first
 * returns leaves observers with whichever response arrives last.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * Observers attach to these instances. Assigning a new MutableLiveData to one of the var
     * fields would leave existing observers on the old instance, and they would receive nothing
     * further.
     */
    val mUnlockSuccess: MutableLiveData<DoorLockDto> = MutableLiveData()
    var mUnlockError: MutableLiveData<ApiException> = MutableLiveData()
    fun unlock(deviceId: String, password: String) {
        getRequestRepo().unlock(deviceId, password, mUnlockSuccess,mUnlockError)
    }

    //门禁记录
    var mLogsSuccess: MutableLiveData<List<LockRecordDto>> = MutableLiveData()
    var mLogsError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * mLogsSuccess holds one list at a time, so each call replaces the previous result rather than
     * adding to it. Joining results from successive lastId values is left to the observer.
     */
    fun logs(doorRecordSelectDto: DoorRecordSelectDto) {
        getRequestRepo().logs(
            doorRecordSelectDto.getLogType(),
            doorRecordSelectDto.getStartDate(),
            doorRecordSelectDto.getEndDate(),
            doorRecordSelectDto.getDeviceId(),
            doorRecordSelectDto.getLastId(),
            doorRecordSelectDto.getLogSize(),
            mLogsSuccess,
            mLogsError
        )
    }


    var mDataByParamSuccess: MutableLiveData<DataByParamBean> = MutableLiveData()
    var mDataByParamError: MutableLiveData<ApiException> = MutableLiveData()
    fun dataByParam(
        partialRefreshType: String?,
        schemeId: String,
        lineTimeType: Int,
        pieTimeType: Int,
        columnTimeType: Int,
        userName: String
    ) {
        getRequestRepo().dataByParam(partialRefreshType, schemeId, lineTimeType,
            pieTimeType,columnTimeType,userName, mDataByParamSuccess, mDataByParamError
        )
    }

    var mDeviceLogStatisticsSuccess: MutableLiveData<PMDeviceLogStatisticsVo> =
        MutableLiveData()
    var mDeviceLogStatisticsError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * This overload always reports into the shared fields above, so two devices queried at once
     * overwrite each other's result there.
     */
    fun deviceLogStatistics(deviceId: String, logType: Int, statisticsType: Int) {
        getRequestRepo().deviceLogStatistics(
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
        // The caller supplies its own LiveData pair, so several monitoring points can load at once
        // without sharing one result slot.
        getRequestRepo().deviceLogStatistics(
            deviceId,
            logType,
            statisticsType,
            success,
            fail
        )
    }

    /**
     * No fields are kept for this request; the result reaches only the LiveData passed in, so the
     * caller must observe that pair.
     */
    fun getMeterLogStatistics(deviceId: String,partRefreshType: String?,logType:Int,type:Int,searchContent:String?,success: MutableLiveData<MeterLogStatisticsVo>, fail: MutableLiveData<ApiException>) {
        getRequestRepo().getMeterLogStatistics(
            deviceId,
            partRefreshType,
            logType,
            type,
            searchContent,
            success,
            fail
        )
    }

    var getNoticeDetailByIdSuccess: MutableLiveData<WorkNoticeDetail> = MutableLiveData()
    var getNoticeDetailByIdError: MutableLiveData<ApiException> = MutableLiveData()
    fun getNoticeDetailById(noticeId: Int) {
        getRequestRepo().getNoticeDetailById(
            noticeId,
            getNoticeDetailByIdSuccess,
            getNoticeDetailByIdError
        )
    }

    var mGetDeviceListSuccess = MutableLiveData<List<DeviceSelectVo>>()
    var mGetDeviceListError = MutableLiveData<ApiException>()
    fun getDeviceList() {
        getRequestRepo().getDeviceList(mGetDeviceListSuccess, mGetDeviceListError)
    }

    var mGetBySnCodeSuccess = MutableLiveData<DeviceOperationVo>()
    var mGetBySnCodeError = MutableLiveData<ApiException>()
    fun getDeviceBySnCode(snCode: String, version: String) {
        getRequestRepo().getDeviceBySnCode(snCode, version, mGetBySnCodeSuccess, mGetBySnCodeError)
    }

    var mGetStoreAuthSuccess = MutableLiveData<DeviceStoreAuthVo>()
    var mGetStoreAuthError = MutableLiveData<ApiException>()
    fun getStoreAuth() {
        getRequestRepo().getStoreAuth( mGetStoreAuthSuccess, mGetStoreAuthError)
    }

    var mWarehousingStoreSuccess = MutableLiveData<String>()
    var mWarehousingStoreError = MutableLiveData<ApiException>()
    /**
     * snCode2 may be null and is passed to the repository unchanged.
     */
    fun warehousingStore(snCode1: String, snCode2: String?, version: String) {
        getRequestRepo().warehousingStore(snCode1, snCode2, version,
            mWarehousingStoreSuccess, mWarehousingStoreError)
    }

    /**
     * Success is typed Any because observers react to completion rather than to the response
     * content.
     */
    var mStockOutSuccess = MutableLiveData<Any>()
    var mStockOutError = MutableLiveData<ApiException>()
    fun stockOut(mParam: StockOutParam) {
        getRequestRepo().stockOut(mParam,
            mStockOutSuccess, mStockOutError)
    }

    var mListCommonSuccess = MutableLiveData<List<ListCommonBean>>()
    var mListCommonError = MutableLiveData<ApiException>()
    fun getListCommon() {
        getRequestRepo().getListCommon(mListCommonSuccess, mListCommonError)
    }

    var mUpdateIconSuccess = MutableLiveData<Any>()
    var mUpdateIconError = MutableLiveData<ApiException>()
    /**
     * All three arguments may be null and are passed to the repository unchanged.
     */
    fun updateIcon(id: String?, name: String?, iconId: Int?) {
        getRequestRepo().updateIcon(id,name,iconId, mUpdateIconSuccess, mUpdateIconError)
    }

    var mlistForDeviceSuccess = MutableLiveData<List<DeviceIconBean>>()
    var mlistForDeviceError = MutableLiveData<ApiException>()
    fun listForDevice(deviceType: String) {
        getRequestRepo().listForDevice(deviceType, mlistForDeviceSuccess, mlistForDeviceError)
    }

    var meditParentInfraIconSuccess = MutableLiveData<List<ListCommonBean>>()
    var meditParentInfraIconError = MutableLiveData<ApiException>()
    fun editParentInfraIcon(deviceType: String) {
        getRequestRepo().editParentInfraIcon(deviceType, meditParentInfraIconSuccess, meditParentInfraIconError)
    }

    var mRenameSuccess = MutableLiveData<Any>()
    var mRenameIconError = MutableLiveData<ApiException>()
    fun rename(deviceId: String, code: String, name: String) {
        getRequestRepo().rename(deviceId,code,name, mRenameSuccess, mRenameIconError)
    }

    var mlistForDeviceAddSuccess = MutableLiveData<List<DeviceIconBean>>()
    var mlistForDeviceAddError = MutableLiveData<ApiException>()
    fun listForDeviceAdd(deviceType: String) {
        getRequestRepo().listForDeviceAdd(deviceType, mlistForDeviceAddSuccess, mlistForDeviceAddError)
    }

    var mAlterControlSuccess = MutableLiveData<Any>()

    var mControlInfoSuccess = MutableLiveData<SMDeviceDetailDto>()
    var mControlInfoError = MutableLiveData<ApiException>()
    fun controlInfo(controlId: String) {
        getRequestRepo().controlInfo(controlId, mControlInfoSuccess, mControlInfoError)
    }

}
