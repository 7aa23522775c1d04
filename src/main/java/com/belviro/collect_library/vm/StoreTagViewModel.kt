/*
 * Holds the screen state for store tags, industries, camera streaming and TV remote control, and
 * hands all of this work to a StoreTagRepo. Each public method passes its arguments to the
 * repository method of the same name, together with that feature's result LiveData and its error
 * LiveData, so the repository writes the outcome into those objects. The UI observes these pairs,
 * not return values. Most features have their own pair. The tag list and the two industry queries
 * share errorData as their error channel.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.VibrateUtils
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.ClueDeviceVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCPublishSelectingIndustryVo
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCTmVo
import com.belviro.collect_library.comm.entity.NewCameraUrlDto
import com.belviro.collect_library.storemonitor.CameraErrorDto
import com.belviro.collect_library.storemonitor.ControlKeyListDto
import com.belviro.collect_library.storemonitor.ControlVo
import com.belviro.collect_library.storemonitor.DateVo
import com.belviro.collect_library.storemonitor.webrtc.SrsRequestBean
import com.belviro.collect_library.storemonitor.webrtc.SrsUnpublishBean

class StoreTagViewModel : BaseViewModel() {

    /**
     * Created on first use. It gets viewModelScope, which is cancelled when this ViewModel is
     * cleared, and errorLiveData from BaseViewModel.
     */
    private val storeTagRepo by lazy {
        StoreTagRepo(viewModelScope, errorLiveData)
    }

    // store标签列表
    var tagData = MutableLiveData<List<HmCStoreTagAllVo>>()
    /**
     * A String error channel shared by getLabelList, getIndustry and getIndustryNew, so an
     * observer cannot tell which of the three requests failed. Later features report errors as
     * ApiException instead.
     */
    var errorData = MutableLiveData<String>()

    var isFrist: Boolean = true

    var layer: String = ""

    // 行业
    var industryData = MutableLiveData<List<HmCIndustryChildBean>>()

    // 行业品类
    var mCategorySuccess = MutableLiveData<HmCIndustryChildBean>()
    /**
     * Category results come from getCategory only; failures arrive as ApiException, not as a
     * String.
     */
    var mCategoryError = MutableLiveData<ApiException>()

    // 搜索行业
    var searchIndustryData = MutableLiveData<HmCPublishSelectingIndustryVo>()
    var searchErrorData = MutableLiveData<String>()

    // 获取线上推流地址
    var cameraUrlData = MutableLiveData<CameraUrlDto>()
    /**
     * The String error channel used by getCameraUrl.
     */
    var cameraUrlerrorData = MutableLiveData<String>()

    // 获取新的线上推流地址
    var newCameraUrlData = MutableLiveData<NewCameraUrlDto>()
    /**
     * Kept apart from cameraUrlData, so the old and new stream-address requests can be observed on
     * their own.
     */
    var newCameraUrlerrorData = MutableLiveData<String>()

    // 获取监控预览图
    var captureUrlData = MutableLiveData<String>()
    var captureUrlerrorData = MutableLiveData<String>()

    // 回放日期
    var dateRecordsSuccess = MutableLiveData<List<DateVo>>()
    /**
     * Set through getDateRecorders, keyed by the device id passed to it.
     */
    var dateRecordsFail = MutableLiveData<ApiException>()

    // 异常图片
    var errorWarnSuccess = MutableLiveData<CameraErrorDto>()
    var errorWarnFail = MutableLiveData<ApiException>()

    // 获取同屏人数
    var mTmSuccess = MutableLiveData<HmCTmVo>()
    var mTmError = MutableLiveData<ApiException>()

    // 删除设备
    var mDdSuccess = MutableLiveData<String>()
    var mDdError = MutableLiveData<ApiException>()

    /**
     * 拉流
     */
    var mPlaySuccess = MutableLiveData<String>()
    var mPlayError = MutableLiveData<ApiException>()

    /**
     * 停止拉流
     */
    var mUnPublisSuccess = MutableLiveData<String>()
    var mUnPublisError = MutableLiveData<ApiException>()

    /**
     * 主播 开启/停止推流
     */
    var mPublishSuccess = MutableLiveData<String>()
    var mPublishError = MutableLiveData<ApiException>()

    /**
     * These five pairs serve the TV remote-control flow: the TV list, power on or off, removal,
     * the key list and the key press. Each pair is written only by its own method below.
     */
    var mRemoteControlTVListSuccess = MutableLiveData<List<ControlVo>>()
    var mRemoteControlTVListError = MutableLiveData<ApiException>()
    var mDeviceRemoteSuccess = MutableLiveData<String>()
    var mDeviceRemoteError = MutableLiveData<ApiException>()
    var mDeviceRemoteDeleteSuccess = MutableLiveData<String>()
    var mDeviceRemoteDeleteError = MutableLiveData<ApiException>()
    var mKeyListSuccess = MutableLiveData<List<ControlKeyListDto>>()
    var mKeyListError = MutableLiveData<ApiException>()
    var mKeyWorkSuccess = MutableLiveData<Boolean>()
    var mKeyWorkError = MutableLiveData<ApiException>()

    // 切换app播放
    var mShotOnOffSuccess = MutableLiveData<String>()
    var mShotOnOffError = MutableLiveData<ApiException>()

    // 更新设备推流信息
    var mUpdateDeviceRtmpSuccess = MutableLiveData<Any>()
    var mUpdateDeviceRtmpError = MutableLiveData<ApiException>()

    /**
     * 流程进度节点带出门店、设备信息
     */
    val mClueDeviceSuccess = MutableLiveData<ClueDeviceVo>()
    /**
     * Declared with val, unlike the var fields above. Reassigning one of those var fields would
     * leave observers attached to the replaced object, and they would no longer get results.
     */
    val mClueDeviceError = MutableLiveData<ApiException>()

    /**
     * 采集标签列表
     */
    fun getLabelList() {
        // Reads CollectSdk.kqLayer at call time, so the layer is whatever is set when the list is
        // requested, not when this ViewModel was created.
        val kqLayer = CollectSdk.kqLayer
        storeTagRepo.getStoreTagList(kqLayer, tagData, errorData)
    }

    fun getIndustry(ifFirst: Boolean, areaLayer: String) {
        // Writes into industryData, the same LiveData that getIndustryNew fills. Whichever
        // request's result is written last is the value observers see.
        storeTagRepo.getIndustry(ifFirst, areaLayer, industryData, errorData)
    }

    fun getIndustryNew(ifFirst: Boolean, areaLayer: String) {
        storeTagRepo.getIndustryNew(ifFirst, areaLayer, industryData, errorData)
    }

    /**
     * 根据层级获取所有行业品类
     */
    fun getCategory(layer: String) {
        storeTagRepo.getCategory(layer, mCategorySuccess, mCategoryError)
    }

    //根据关键字搜索行业
    fun searchIndustry(key: String) {
        storeTagRepo.searchIndustry(key, searchIndustryData, searchErrorData)
    }

    //获取线上推流地址
    fun getCameraUrl(isCollector: Boolean, relationId: String, collectType: String, kqLayer: String) {
        // Unlike getLabelList, the caller passes the layer explicitly here instead of it being
        // read from CollectSdk.
        storeTagRepo.getCameraUrl(
            isCollector,
            relationId,
            collectType,
            kqLayer,
            cameraUrlData,
            cameraUrlerrorData
        )
    }

    //获取新的线上推流地址
    fun getNewCameraUrl(isCollector: Boolean, relationId: String, collectType: String, kqLayer: String) {
        storeTagRepo.getNewCameraUrl(
            isCollector,
            relationId,
            collectType,
            kqLayer,
            newCameraUrlData,
            newCameraUrlerrorData
        )
    }

    //获取监控预览图
    fun getCameraCaptureUrl(liveUrl: String, kqLayer: String) {
        // Results go to captureUrlData as a String, and failures go to captureUrlerrorData.
        storeTagRepo.getCameraCaptureUrl(
            liveUrl,
            kqLayer,
            captureUrlData,
            captureUrlerrorData
        )
    }

    /**
     * 获取回放日历
     */
    fun getDateRecorders(devId: String) {
        storeTagRepo.getDateRecorders(devId, dateRecordsSuccess, dateRecordsFail)
    }

    /**
     * 获取异常图片列表
     */
    fun earlyWarningImage(equipmentId: String, serialNo: String) {
        storeTagRepo.earlyWarningImage(equipmentId, serialNo, errorWarnSuccess, errorWarnFail)
    }

    /**
     * 获取同屏人数
     */
    fun getTmNum(deviceIds: String){
        storeTagRepo.getTmNum(deviceIds , mTmSuccess , mTmError)
    }

    /**
     * 删除设备
     */
    fun deleteDevice(devId: String){
        storeTagRepo.deleteDevice(devId , mDdSuccess , mDdError)
    }

    /**
     * 拉流
     */
    fun play(url: String , srsResponseBean: SrsRequestBean){
        // play and publish both take an SrsRequestBean, but they report to separate LiveData
        // pairs.
        storeTagRepo.play(url , srsResponseBean , mPlaySuccess , mPlayError)
    }

    /**
     * 停止拉流
     */
    fun unPublis(url: String , srsUnpublishBean: SrsUnpublishBean){
        // Takes an SrsUnpublishBean rather than the request bean used by play and publish.
        storeTagRepo.unPublis(url , srsUnpublishBean , mUnPublisSuccess , mUnPublisError)
    }

    /**
     * 推流、关闭推流
     */
    fun publish(url: String , srsResponseBean: SrsRequestBean){
        storeTagRepo.publish(url , srsResponseBean , mPublishSuccess , mPublishError)
    }

    /**
     * 获取电视列表
     */
    fun remoteControlTVList(schemeId: String?) {
        // A nullable schemeId is passed through unchanged. The same holds for the nullable ids of
        // deviceRemote, deviceRemoteDelete, keyList and getClueDevice.
        storeTagRepo.remoteControlTVList(schemeId , mRemoteControlTVListSuccess , mRemoteControlTVListError)
    }

    /**
     * 开关机
     */
    fun deviceRemote(deviceId: String?, remoteControlId: String?) {
        storeTagRepo.deviceRemote(deviceId, remoteControlId , mDeviceRemoteSuccess , mDeviceRemoteError)
    }

    fun deviceRemoteDelete(deviceId: String?) {
        storeTagRepo.deviceRemoteDelete(deviceId , mDeviceRemoteDeleteSuccess , mDeviceRemoteDeleteError)
    }

    fun keyList(controlId: String?, searchType: Int) {
        // searchType is forwarded as given.
        storeTagRepo.keyList(controlId , searchType ,  mKeyListSuccess , mKeyListError)
    }

    fun keyWork(keyId: String) {
        storeTagRepo.keyWork(keyId , mKeyWorkSuccess , mKeyWorkError)
    }

    /**
     * 切换全屏播放app
     */
    fun updateShotOnOff(id: String , type: String){
        // Vibrates for 70 ms before the request is sent, whatever the request's outcome. Vibration
        // on Android needs the VIBRATE permission.
        VibrateUtils.vibrate(70L)
        storeTagRepo.updateShotOnOff(id , type , mShotOnOffSuccess , mShotOnOffError)
    }
    /**
     * 切换全屏播放时-更新设备推流信息
     */
    fun updateDeviceRtmp(id: String , type: String){
        // Takes the same id and type arguments as updateShotOnOff but does not vibrate.
        storeTagRepo.updateDeviceRtmp(id , type , mUpdateDeviceRtmpSuccess , mUpdateDeviceRtmpError)
    }
    /**
     * 流程进度节点带出门店、设备信息
     */
    fun getClueDevice(id: String?){
        // Fills the val pair mClueDeviceSuccess and mClueDeviceError declared above.
        storeTagRepo.getClueDevice(id , mClueDeviceSuccess, mClueDeviceError)
    }
}
