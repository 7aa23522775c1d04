package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.VbMusicVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.SMDeviceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Each request writes its result into a pair of LiveData, one for success and one for
 * ApiException. Holding them in this ViewModel keeps the last result across configuration changes.
 */
class RequestViewModel : BaseViewModel() {

    //mVbMusicListSuccess
    private var mVbMusicListSuccess = MutableLiveData<List<VbMusicVo>>()
    var mVbMusicListError = MutableLiveData<ApiException>()

    //getDeviceSuccess
    var getDeviceSuccess = MutableLiveData<SMDeviceDetailDto>()
    var getDeviceError = MutableLiveData<ApiException>()

    //updateDeviceNameSuccess
    var updateDeviceNameSuccess = MutableLiveData<String>()
    var updateDeviceNameError = MutableLiveData<ApiException>()

    //updateIsOfflineNoticeSuccess
    var updateIsOfflineNoticeSuccess = MutableLiveData<String>()
    var updateIsOfflineNoticeError = MutableLiveData<ApiException>()

    //deleteDeviceSuccess
    var deleteDeviceSuccess = MutableLiveData<String>()
    var deleteDeviceError = MutableLiveData<ApiException>()

    //updateIsProtectedSuccess
    var updateIsProtectedSuccess = MutableLiveData<String>()
    var updateIsProtectedError = MutableLiveData<ApiException>()

    //addDeviceSuccess
    var addDeviceSuccess = MutableLiveData<SMDeviceDto>()
    var addDeviceError = MutableLiveData<ApiException>()

    //allowDeviceConnectSuccess
    var allowDeviceConnectSuccess = MutableLiveData<String>()
    var allowDeviceConnectError = MutableLiveData<ApiException>()

    //deviceTypeListSuccess
    var deviceTypeListSuccess = MutableLiveData<List<SMDeviceType>>()
    var deviceTypeListError = MutableLiveData<ApiException>()

    //deviceTypeSearchSuccess
    var deviceTypeSearchSuccess = MutableLiveData<List<SMDeviceType.DeviceTypesBean>>()
    var deviceTypeSearchError = MutableLiveData<ApiException>()

    //deviceSellListSuccess
    var deviceSellListSuccess = MutableLiveData<List<DeviceSellTypeVo>>()
    var deviceSellListError = MutableLiveData<ApiException>()

    //listGatewaySuccess
    var listGatewaySuccess = MutableLiveData<List<SMGatewayDto>>()
    var listGatewayError = MutableLiveData<ApiException>()

    //listTempHumLogs2Success
    var listTempHumLogs2Success = MutableLiveData<MultiPageBase<Records2DateSection>>()
    /**
     * Filled by listTempHumOrAlarmsLogs2 together with hasNextPage and the page result.
     */
    var lastRecord = MutableLiveData<Records2DateSection>()
    var listTempHumLogsError = MutableLiveData<ApiException>()
    var hasNextPage = MutableLiveData<Boolean>()

    //listDetailLogsSuccess
    var listDetailLogsSuccess = MutableLiveData<List<SMRecordsDto>>()
    var listDetailLogsError = MutableLiveData<ApiException>()

    //网关名修改
    var mEditGateWayNameData = MutableLiveData<Any>()
    //网关增加
    var mAddGateWayData = MutableLiveData<String>()
    var mAddGateWayFail = MutableLiveData<ApiException>()
    //网关删除
    var mDeleteGateWayData = MutableLiveData<Any>()
    //网关查询
    var mQueryGateWayData = MutableLiveData<GateWayVo>()
    var mClearAwayData = MutableLiveData<Any>()
    var mClearAwayFail = MutableLiveData<ApiException>()

    /**
     * 获取音乐列表
     */
    fun getMusicList(){
        requestRepo.getMusicList(mVbMusicListSuccess, mVbMusicListError)
    }

    /**
     * 获取设备详情
     */
    fun getDeviceById(id: String) {
        requestRepo.getDeviceById(id, getDeviceSuccess, getDeviceError)
    }

    /**
     * 修改设备名称
     */
    fun updateDeviceName(id: String, name: String) {
        requestRepo.updateDeviceName(id, name, updateDeviceNameSuccess, updateDeviceNameError)
    }

    /**
     * 修改设备离线通知
     */
    fun updateIsOfflineNotice(id: String, isOfflineNotice: Int) {
        requestRepo.updateIsOfflineNotice(id, isOfflineNotice, updateIsOfflineNoticeSuccess, updateIsOfflineNoticeError)
    }

    /**
     * 删除设备
     */
    fun deleteDevice(id: String) {
        requestRepo.deleteDevice(id, deleteDeviceSuccess, deleteDeviceError)
    }

    /**
     *  修改是否发送启动报警
     */
    fun updateIsProtected(id: String, isProtected: Int) {
        requestRepo.updateIsProtected(id, isProtected, updateIsProtectedSuccess, updateIsProtectedError)
    }

    /**
     * 添加设备
     */
    fun addDevice(deviceVersion: Int?, addTime: String, deviceType: Int, gatewayId: String, colourType: String?): Job {
        // The returned Job can be handed to cancelJob to stop the add request.
        return requestRepo.addDevice(deviceVersion, addTime, deviceType, gatewayId, colourType, addDeviceSuccess, addDeviceError)
    }

    /**
     * 允许设备连接
     */
    fun allowDeviceConnect(gatewayId: String): Job {
        // The returned Job can be handed to cancelJob to stop the connect request.
        return requestRepo.allowDeviceConnect(gatewayId, allowDeviceConnectSuccess, allowDeviceConnectError)
    }

    /**
     * The cancel runs in viewModelScope, so this returns at once and does not wait for the job to
     * finish. A null job is ignored.
     */
    fun cancelJob(job: Job?){
        viewModelScope.launch {
            // cancelAndJoin suspends until the job has actually completed, so code added after it
            // in this block runs only once the request is stopped.
            job?.cancelAndJoin()
        }
    }

    /**
     * 设备类型
     */
    fun deviceTypeList() {
        requestRepo.deviceTypeList(deviceTypeListSuccess, deviceTypeListError)
    }

    fun deviceTypeSearch(search: String) {
        requestRepo.deviceTypeSearch(search, deviceTypeSearchSuccess, deviceTypeSearchError)
    }
    /**
     * 设备种类
     */
    fun deviceSellList() {
        requestRepo.deviceSellList(deviceSellListSuccess, deviceSellListError)
    }

    /**
     * 获取网关列表
     */
    fun listGateway() {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // With no current module no request is made, and neither listGatewaySuccess nor
        // listGatewayError is posted.
        if (currentModule != null) {
            requestRepo.listGateway(currentModule.id, listGatewaySuccess, listGatewayError)
        }
    }

    /**
     * 获取温湿度历史记录
     */
    fun listTempHumOrAlarmsLogs2(isRefresh: Boolean, deviceType: Int, deviceId: String, gatewayId: String, pageNum: Int, pageSize: Int) {
        // isRefresh, hasNextPage and lastRecord go to the repository together with the page, so
        // paging state lives in these LiveData rather than in local fields.
        requestRepo.listTempHumOrAlarmsLogs2(isRefresh, deviceType, deviceId, gatewayId, pageNum, pageSize, hasNextPage,
            lastRecord, listTempHumLogs2Success, listTempHumLogsError)
    }

    /**
     * 获取详情历史记录
     */
    fun listDetailLogs(deviceType: Int, deviceId: String, gatewayId: String, pageNum: Int, pageSize: Int) {
        requestRepo.listDetailLogs(deviceType, deviceId, gatewayId, pageNum, pageSize, listDetailLogsSuccess, listDetailLogsError)
    }

    //只修改网关名称
    fun editGateWayName(id: String,name:String){
        // Only a result LiveData is passed, so this call reports no ApiException through this
        // ViewModel.
        requestRepo.editGateWayName(id,name,mEditGateWayNameData)
    }

    //新增网关
    fun addGateWay(account: String,snId: String?,password: String?){
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // With no current module no request is made, and neither mAddGateWayData nor
        // mAddGateWayFail is posted.
        if (currentModule != null) {
            requestRepo.addGateWay(account,snId,password,currentModule.id,mAddGateWayData,mAddGateWayFail)
        }
    }

    //删除网关
    fun deleteGateWay(id: String){
        // Only a result LiveData is passed, so this call reports no ApiException through this
        // ViewModel.
        requestRepo.deleteGateWay(id,mDeleteGateWayData)
    }

    //查询网关
    fun queryGateWay(id: String){
        // Only a result LiveData is passed, so this call reports no ApiException through this
        // ViewModel.
        requestRepo.queryGateWay(id,mQueryGateWayData)
    }

}
