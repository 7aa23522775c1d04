/*
 * Gives the outdoor advertising collection screens one place to start network requests: each
 * public method hands its arguments and one or two LiveData fields to a shared repo object and
 * returns right away. Callers observe a result field and, most of the time, a matching failure
 * field. No call depends on another, so they may be made in any order. Some field pairs are shared
 * by two methods, so an observer cannot tell which request produced a value.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.VibrateUtils
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.AdSpaceParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.comm.entity.AddDeviceGetUserNameBean
import com.belviro.collect_library.comm.entity.CollectAdContentsParam
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.MeariInfoItem
import com.belviro.collect_library.comm.entity.NodeListDto
import com.belviro.collect_library.comm.entity.ProtocolVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.view.entity.AdDeviceAddedListBean
import com.belviro.collect_library.view.entity.HmcDeviceSelectAddressBean

class AdOutdoorViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repo gets viewModelScope and the base class's errorLiveData
     * only once; viewModelScope is cancelled when the ViewModel is cleared, which ends any request
     * the repo starts in it.
     */
    private val searchReo: AdOutdoorRepo by lazy {
        AdOutdoorRepo(viewModelScope, errorLiveData)
    }

    //获取户外广告类型列表
    var adTypeList: MutableLiveData<List<AdTypeVo>> = MutableLiveData()
    /**
     * Unlike the other failure fields, this one is Boolean rather than ApiException, so observers
     * get a flag and not the error details.
     */
    var errorData: MutableLiveData<Boolean> = MutableLiveData()

    fun loadAdTypeList() {
        searchReo.getAdTypeList(adTypeList, errorData)
    }

    //获取设备类型列表
    var deviceTypeListSuccess = MutableLiveData<List<SMDeviceType.DeviceTypesBean>>()
    var deviceTypeListError: MutableLiveData<ApiException> = MutableLiveData()

    fun deviceTypeList() {
        searchReo.deviceTypeList(deviceTypeListSuccess, deviceTypeListError)
    }

    //生成流唯一地址
    var liveUrlData: MutableLiveData<String> = MutableLiveData()
    /**
     * Only a result field is passed here; there is no failure field for this request, so observers
     * of liveUrlData get no separate failure signal from this ViewModel.
     */
    fun generateAddress() {
        searchReo.generateAddress(liveUrlData)
    }

    /******************GB28181直播相关*******************/

    //成功获取sip地址
    var getGBCodingSuccess: MutableLiveData<String> = MutableLiveData()
    var getGBCodingFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 获取sip地址
     * @param kqLayer 地址
     */
    fun getGBCoding(kqLayer: String) {
        searchReo.getGBCoding(kqLayer, getGBCodingSuccess, getGBCodingFail)
    }

    /**
     * The fields are var, so reassigning any of them after a screen starts observing would leave
     * that observer on the old object; the same applies to every LiveData field here.
     */
    var deviceData: MutableLiveData<String> = MutableLiveData()
    var deviceError: MutableLiveData<ApiException> = MutableLiveData()
    fun deviceAdd(hmCDeviceAddParam: HmCDeviceAddParam) {
        searchReo.deviceAdd(hmCDeviceAddParam, deviceData, deviceError)
    }

    //成功获取第三方地址
    var mGbRtSuccess: MutableLiveData<ProtocolVo> = MutableLiveData()
    /**
     * getGbRtAddress and getCreateLiveUrl both report into this pair, so an observer sees
     * whichever request completes last.
     */
    var mGbRtFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 获取第三方地址
     * @param   protocol    int 协议
     * @param   kqLayer    String 行政归谁层
     */
    fun getGbRtAddress(protocol: Int, kqLayer: String) {
        searchReo.getGbRtAddress(protocol, kqLayer, mGbRtSuccess, mGbRtFail)
    }

    /**
     * 利用srs生成新的推流地址
     * @param   srsNodeId    srs节点
     * @param   protocol    int 协议
     * @param   kqLayer    String 行政归谁层
     */
    fun getCreateLiveUrl(srsNodeId: Int?, protocol: Int, kqLayer: String){
        // srsNodeId is passed on as is, including null; this ViewModel does no check or default
        // for it.
        searchReo.getCreateLiveUrl(srsNodeId, protocol,kqLayer, mGbRtSuccess, mGbRtFail)
    }

    //节点列表
    var mNodeListSuccess: MutableLiveData<NodeListDto> = MutableLiveData()
    var mNodeListFail: MutableLiveData<ApiException> = MutableLiveData()

    fun getNodeList(userName: String, type: String) {
        searchReo.getNodeList(userName, type, mNodeListSuccess, mNodeListFail)
    }

    //采集广告位
    var mCollectAdSpaceSuccess: MutableLiveData<AdSpaceVo> = MutableLiveData()
    /**
     * collectAdSpace and editAdSpace both use this pair, so one observer handles results from
     * creating and from editing an ad space.
     */
    var mCollectAdSpaceFail: MutableLiveData<ApiException> = MutableLiveData()

    fun collectAdSpace(param: AdSpaceParam) {
        searchReo.collectAdSpace(param, mCollectAdSpaceSuccess, mCollectAdSpaceFail)
    }

    //编辑广告位
    fun editAdSpace(param: AdSpaceParam) {
        searchReo.editAdSpace(param, mCollectAdSpaceSuccess, mCollectAdSpaceFail)
    }

    //采集投放内容
    var mCollectAdContentsSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * The result type is Any, so observers can only react to a value arriving, not read a typed
     * payload.
     */
    var mCollectAdContentsFail: MutableLiveData<ApiException> = MutableLiveData()

    fun collectAdContents(param: CollectAdContentsParam) {
        searchReo.collectAdContents(param, mCollectAdContentsSuccess, mCollectAdContentsFail)
    }

    //根据行政归谁获取当前用户信息
    var getUserNameByAreaLayerSuccess: MutableLiveData<AddDeviceGetUserNameBean> = MutableLiveData()
    var getUserNameByAreaLayerFail: MutableLiveData<ApiException> = MutableLiveData()
    fun getUserNameByAreaLayer() {
        searchReo.getUserNameByAreaLayer(getUserNameByAreaLayerSuccess, getUserNameByAreaLayerFail)
    }

    //设备批量修改云平台设备id
    var batchUpdateMeariInfoSuccess: MutableLiveData<Any> = MutableLiveData()
    var batchUpdateMeariInfoFail: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The whole list goes to the repo in a single call; this ViewModel does not filter the list or
     * split it into parts.
     */
    fun batchUpdateMeariInfo(meariInfoList: List<MeariInfoItem>){
        searchReo.batchUpdateMeariInfo(meariInfoList,batchUpdateMeariInfoSuccess,batchUpdateMeariInfoFail)
    }

    //更新末帧图地址
    var updateLastFrameUrlSuccess: MutableLiveData<Any> = MutableLiveData()
    var updateLastFrameUrlFail: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * deviceId and url are passed on as given, with no check here that either is non-empty.
     */
    fun updateLastFrameUrl(deviceId : String,url : String){
        searchReo.updateLastFrameUrl(deviceId,url,updateLastFrameUrlSuccess,updateLastFrameUrlFail)
    }

    //修改设备地址
    var mUpdateDeviceAddressSuccess: MutableLiveData<Any> = MutableLiveData()
    var mUpdateDeviceAddressError: MutableLiveData<ApiException> = MutableLiveData()
    fun updateDeviceAddress(mData: HmcDeviceSelectAddressBean){
        searchReo.updateDeviceAddress(mData,mUpdateDeviceAddressSuccess,mUpdateDeviceAddressError)
    }

    //根据广告id获取led通道列表
    var getLedChannelListByAdvIdSuccess: MutableLiveData<List<AdDeviceAddedListBean>> = MutableLiveData()
    var getLedChannelListByAdvIdError: MutableLiveData<ApiException> = MutableLiveData()
    fun getLedChannelListByAdvId(advId: String){
        searchReo.getLedChannelListByAdvId(advId,getLedChannelListByAdvIdSuccess,getLedChannelListByAdvIdError)
    }

    //关闭或开启led
    var mUpdataOnOffData: MutableLiveData<String> = MutableLiveData()
    var mUpdataOnOffFail: MutableLiveData<ApiException> = MutableLiveData()

    fun updataOnOff(id : String,onOff:String){
        // The device vibrates for 70 milliseconds before the request is even passed on, so the
        // feedback happens on every toggle whether or not the request later fails.
        VibrateUtils.vibrate(70)
        searchReo.updataOnOff(id,onOff,mUpdataOnOffData,mUpdataOnOffFail)
    }

    //判断是否已经绑定过安防
    var isBrandingOtherDeviceSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var isBrandingOtherDeviceError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The answer arrives as a Boolean in the success field; an ApiException goes to the error
     * field instead.
     */
    fun isBrandingOtherDevice(devId: String){
        searchReo.isBrandingOtherDevice(devId,isBrandingOtherDeviceSuccess,isBrandingOtherDeviceError)
    }
}
