package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.news.entity.AdBannerVo
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.ThermostatParam
import com.belviro.android.storemonitor.bean.UnreadSeriousAlarmListVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * 网络请求统一使用创建viewModel的此类
 */
class RequestViewModel : BaseViewModel() {

    //上传电话簿并获取电话簿
    var uploadAndGetPhoneBookSuccess = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Every request in this class follows the same pattern. The repository posts its result into
     * the success or error LiveData passed in, and a later call overwrites the value an observer
     * last saw.
     */
    var uploadAndGetPhoneBookError = MutableLiveData<ApiException>()
    /**
     * The books list may be null and is passed to the repository unchanged. The result arrives
     * through uploadAndGetPhoneBookSuccess or uploadAndGetPhoneBookError.
     */
    fun uploadAndGetPhoneBook(books: List<PhoneBookUserVo>?) =
        getRequestRepo().uploadAndGetPhoneBook(
            books,
            uploadAndGetPhoneBookSuccess,
            uploadAndGetPhoneBookError
        )


    //电话簿模糊匹配
    var searchLoaclPhonebookSuccess = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Only a success LiveData is passed here, so this model exposes no error for the phonebook
     * search.
     */
    fun searchLoaclPhonebook(books: List<PhoneBookUserVo>?) =
        getRequestRepo().searchLoaclPhonebook(books, searchLoaclPhonebookSuccess)


    var findByLayerSuccess = MutableLiveData<AreaServerVo>()
    /**
     * As with the phonebook search, only a success LiveData is passed, so a failed lookup produces
     * no value from this model.
     */
    fun findByLayer(isAccountAgent: Boolean, areaLayer: String?, areaName: String?) =
        getRequestRepo().findByLayer(
            isAccountAgent,
            areaLayer,
            areaName,
            findByLayerSuccess
        )


    //广告页
    var mAdBannerListSuccess = MutableLiveData<List<AdBannerVo>>()
    var mAdBannerListError = MutableLiveData<ApiException>()
    fun getAdBannerList() =
        getRequestRepo().getAdBannerList(mAdBannerListSuccess, mAdBannerListError)

    //非标版获取空调信息
    var AirConditionerInfoSuccess = MutableLiveData<AirTemplateDto>()
    var AirConditionerInfoError = MutableLiveData<ApiException>()
    fun getAirConditionerInfo(controlId: String?) =
        getRequestRepo().getAirConditionerInfo(
            controlId,
            AirConditionerInfoSuccess,
            AirConditionerInfoError
        )

    //智能匹配控制键
    var MatchingControlKeySuccess = MutableLiveData<RCUStudyDto>()
    var MatchingControlKeyError = MutableLiveData<ApiException>()
    fun matchingControlKey(controlId: String?) =
        getRequestRepo().matchingControlKey(
            controlId,
            MatchingControlKeySuccess,
            MatchingControlKeyError
        )

    //非标版智能控制空调
    var KeyAirConditionerControlSuccess = MutableLiveData<RCUStudyDto>()
    var KeyAirConditionerControlError = MutableLiveData<ApiException>()
    fun keyAirConditionerControl(airTemplateDto: AirTemplateDto?) =
        getRequestRepo().keyAirConditionerControl(
            airTemplateDto,
            KeyAirConditionerControlSuccess,
            KeyAirConditionerControlError
        )

    //智控手柄开关键控制
    var keyAirControlPanelSuccess = MutableLiveData<QuickAddInstructParam>()
    var keyAirControlPanelError = MutableLiveData<ApiException>()
    fun keyAirControlPanel(airTemplateDto: QuickAddInstructParam) =
        getRequestRepo().keyAirControlPanel(
            airTemplateDto,
            keyAirControlPanelSuccess,
            keyAirControlPanelError
        )

    //新增公告牌信息
    var mBulletinBoardAddSuccess = MutableLiveData<Any>()
    var mBulletinBoardAddError = MutableLiveData<ApiException>()
    fun bulletinBoardAdd(param: List<QuickAddInstructParam>) =
        getRequestRepo().bulletinBoardAdd(param, mBulletinBoardAddSuccess, mBulletinBoardAddError)

    //根据指定具体想要控制的具体属性章控制温控器
    var mFunctionKSDSuccess = MutableLiveData<Any>()
    var mFunctionKSDError = MutableLiveData<ApiException>()
    /**
     * This is kept apart from mFunctionKSDSuccess so a quick-instruction result is not mistaken
     * for a normal thermostat result. Both paths share a single error LiveData.
     */
    var mIndexFunctionKSDSuccess = MutableLiveData<QuickAddInstructParam>()

    /**
     * 正常(非快捷指令)
     */
    fun setFunctionKSD(param: ThermostatParam) =
        VibrateUtils.vibrate(70).apply {
            // The 70 ms vibration runs before the request is sent. Because of apply, this function
            // returns the result of vibrate, and the repository call's return value is dropped.
            getRequestRepo().setFunctionKSD(param, mFunctionKSDSuccess, mFunctionKSDError)
        }

    /**
     * 快捷指令
     */
    fun setIndexFunctionKSD(param: ThermostatParam, item: QuickAddInstructParam) =
        VibrateUtils.vibrate(70).apply {
            // This quick-instruction path reports success to mIndexFunctionKSDSuccess but reports
            // failure to the shared mFunctionKSDError, so an observer of that error sees failures
            // from both setFunctionKSD variants.
            getRequestRepo().setFunctionKSD(
                param,
                item,
                mIndexFunctionKSDSuccess,
                mFunctionKSDError
            )
        }

    //新增重点关注
    var mAddSeriousAlarmSuccess = MutableLiveData<Any>()
    var mAddSeriousAlarmError = MutableLiveData<ApiException>()
    fun addSeriousAlarm(param: AddSeriousAlarmVo) =
        getRequestRepo().addSeriousAlarm(param, mAddSeriousAlarmSuccess, mAddSeriousAlarmError)

    //重点关注详情
    var mSeriousAlarmSuccess = MutableLiveData<SMDeviceDetailDto>()
    var mSeriousAlarmError = MutableLiveData<ApiException>()
    fun getSeriousAlarmDetail(deviceId: String, deviceType: Int) =
        getRequestRepo().getSeriousAlarmDetail(
            deviceId,
            deviceType,
            mSeriousAlarmSuccess,
            mSeriousAlarmError
        )

    //重点关注设备列表
    var mSeriousAlarmListSuccess = MutableLiveData<ListSeriousAlarmVo>()
    var mSeriousAlarmListError = MutableLiveData<ApiException>()
    /**
     * pageNum is passed through as given. Each page's result replaces the previous value in
     * mSeriousAlarmListSuccess, so an observer that needs the full list must merge the pages
     * itself.
     */
    fun listSeriousAlarm(schemeId: String, pageNum: Int) =
        getRequestRepo().listSeriousAlarm(
            schemeId,
            pageNum,
            mSeriousAlarmListSuccess,
            mSeriousAlarmListError
        )

    //查看未读重点报警接口
    var mUnreadSeriousAlarmListSuccess = MutableLiveData<List<UnreadSeriousAlarmListVo>>()
    var mUnreadSeriousAlarmListError = MutableLiveData<ApiException>()
    fun unreaDseriousAlarmList(schemeId: String) =
        getRequestRepo().unreaDseriousAlarmList(
            schemeId,
            mUnreadSeriousAlarmListSuccess,
            mUnreadSeriousAlarmListError
        )

    //未读报警列表变已读
    var mUpdateReadStatusSuccess = MutableLiveData<Any>()
    var mUpdateReadStatusListError = MutableLiveData<ApiException>()
    fun updateReadStatus(schemeId: String) =
        getRequestRepo().updateReadStatus(
            schemeId,
            mUpdateReadStatusSuccess,
            mUpdateReadStatusListError
        )

    //删除重点报警
    var mDeleteSeriousAlarmSuccess = MutableLiveData<Any>()
    var mDeleteSeriousAlarmError = MutableLiveData<ApiException>()
    fun deleteSeriousAlarm(id: String) =
        getRequestRepo().deleteSeriousAlarm(id, mDeleteSeriousAlarmSuccess, mDeleteSeriousAlarmError)

    //判断用户是否认证
    var mIfCertificationSuccess = MutableLiveData<Boolean>()
    var mIfCertificationError = MutableLiveData<ApiException>()
    fun ifCertification() =
        getRequestRepo().ifCertification(mIfCertificationSuccess, mIfCertificationError)

    //获取网关流量列表
    var mDataTrafficListSuccess = MutableLiveData<List<DataTrafficVo>>()
    var mDataTrafficListError = MutableLiveData<ApiException>()

}
