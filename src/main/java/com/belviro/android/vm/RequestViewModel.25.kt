package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.CardLabelVo
import com.belviro.android.hmt.entity.GradeLabelSearchBean
import com.belviro.android.mall.activity.WdVo
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.android.news.entity.BiochemicalTestingBean
import com.belviro.android.news.entity.GreatHealList
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.storemonitor.bean.AssistanceListCountApp
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.HelpCupboardMyAuthority
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Thin wrapper over requestRepo. Each request forwards its arguments together with one success and
 * one error LiveData, and the repository reports the outcome through that pair.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * One pair per device operation. The helpCupboard edit, add, detail and delete calls report
     * here rather than through pairs named after them.
     */
    private var mEnviDeviceDetailSuccess: MutableLiveData<MonitorDeviceAddParam> = MutableLiveData()
    private var mEnviDeviceDetailError: MutableLiveData<ApiException> = MutableLiveData()
    private var mEnviDeviceAddSuccess: MutableLiveData<String> = MutableLiveData()
    private var mEnviDeviceAddError: MutableLiveData<ApiException> = MutableLiveData()
    private var mEnviDeviceEditSuccess: MutableLiveData<Any> = MutableLiveData()
    private var mEnviDeviceEditError: MutableLiveData<ApiException> = MutableLiveData()
    private var mEnviDeviceDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    private var mEnviDeviceDeleteError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * Only cardLabel fills this pair.
     */
    private var mCardLabelSuccess: MutableLiveData<List<CardLabelVo>> = MutableLiveData()
    var mCardLabelError: MutableLiveData<ApiException> = MutableLiveData()


    //分档标签
    var mCardLabelApiGradeLabelSearchSuccess: MutableLiveData<List<GradeLabelSearchBean>> = MutableLiveData()
    var mCardLabelApiGradeLabelSearchError: MutableLiveData<ApiException> = MutableLiveData()

    //帮厨
    var mListCountAppSuccess: MutableLiveData<AssistanceListCountApp> = MutableLiveData()
    var mListCountAppError: MutableLiveData<ApiException> = MutableLiveData()

    //企业用户权限
    var getEnterPriseUserMyAuthoritySuccess: MutableLiveData<MutableList<HelpCupboardMyAuthority>> = MutableLiveData()
    var getEnterPriseUserMyAuthorityError: MutableLiveData<ApiException> = MutableLiveData()

    //获取列表
    var getHmcsHelpCupboardTaskListAppSuccess: MutableLiveData<AssistanceTaskListBean> = MutableLiveData()
    var getHmcsHelpCupboardTaskListAppError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Each pair is reused by every call of its method. Two overlapping calls land on the same
     * LiveData, so an observer cannot tell which call a value belongs to.
     */
    var mHelpWdSuccess: MutableLiveData<WdVo> = MutableLiveData()
    var mHelpWdError: MutableLiveData<ApiException> = MutableLiveData()

    var mHelpWdListSuccess: MutableLiveData<MutableList<WdGoodVo>> = MutableLiveData()
    var mHelpWdListError: MutableLiveData<ApiException> = MutableLiveData()


    /**
     * mHelpGoodSuccess and mHelpScanSuccess carry the same type but are separate LiveData. A scan
     * result never reaches observers of helpGood.
     */
    var mHelpGoodSuccess: MutableLiveData<WdGoodVo> = MutableLiveData()
    var mHelpGoodError: MutableLiveData<ApiException> = MutableLiveData()

    var mHelpUpdateGoodSuccess: MutableLiveData<Any> = MutableLiveData()
    var mHelpUpdateGoodError: MutableLiveData<ApiException> = MutableLiveData()


    var mHelpOneKeySuccess: MutableLiveData<Any> = MutableLiveData()
    var mHelpOneKeyError: MutableLiveData<ApiException> = MutableLiveData()

    var mHelpWdCompleteSuccess: MutableLiveData<Any> = MutableLiveData()
    var mHelpWdCompleteError: MutableLiveData<ApiException> = MutableLiveData()

    //云检测报告认证登录
    var getSeldaTorAuthLoginSuccess: MutableLiveData<String> = MutableLiveData()
    var getSeldaTorAuthLoginError: MutableLiveData<ApiException> = MutableLiveData()

    //添加检测报告
    var getBiochemicalTestingInsertSuccess: MutableLiveData<Any> = MutableLiveData()
    var getBiochemicalTestingInsertError: MutableLiveData<ApiException> = MutableLiveData()


    //获取生化检测列表
    var gebiochemicalTestingGetListSuccess: MutableLiveData<List<GreatHealList>> = MutableLiveData()
    var getbiochemicalTestingGetListError: MutableLiveData<ApiException> = MutableLiveData()

    var mHelpScanSuccess: MutableLiveData<WdGoodVo> = MutableLiveData()
    var mHelpScanError: MutableLiveData<ApiException> = MutableLiveData()

    var mHelpOpenDoorSuccess: MutableLiveData<Any> = MutableLiveData()

    /**
     * Takes no arguments, so every call issues the same request.
     */
    fun cardLabel() {
        requestRepo.cardLabel(mCardLabelSuccess, mCardLabelError)
    }


    /**
     * All four filters may be null. They are passed on unchanged.
     */
    fun cardLabelApiGradeLabelSearch(labelCode: String?, labelName: String?, isAll: String?, recommendedCategory: String?) {
        requestRepo.cardLabelApiGradeLabelSearch(labelCode, labelName, isAll, recommendedCategory, mCardLabelApiGradeLabelSearchSuccess, mCardLabelApiGradeLabelSearchError)
    }

    /**
     * Only id is required. The other fields are nullable and are forwarded as given.
     */
    fun helpCupboardEdit(id: String, name: String?, positionId: String?, isOfflineNotice: String?) {
        requestRepo.helpCupboardEdit(id, name, positionId, isOfflineNotice, mEnviDeviceEditSuccess, mEnviDeviceEditError)
    }

    /**
     * Reports to mEnviDeviceAddSuccess as a String, unlike edit and delete, which report Any.
     */
    fun helpCupboardAdd(schemeId: String, deviceType: String, code: String, name: String) {
        requestRepo.helpCupboardAdd(schemeId, deviceType, code, name, mEnviDeviceAddSuccess, mEnviDeviceAddError)
    }

    fun helpCupboardUpdateDetail(id: String) {
        requestRepo.helpCupboardUpdateDetail(id, mEnviDeviceDetailSuccess, mEnviDeviceDetailError)
    }

    fun helpCupboardUpdateDelete(id: String) {
        requestRepo.helpCupboardUpdateDelete(id, mEnviDeviceDeleteSuccess, mEnviDeviceDeleteError)
    }

    fun hmcsHelpCupboardListCountApp(receiveUserId: String) {
        requestRepo.hmcsHelpCupboardListCountApp(receiveUserId, mListCountAppSuccess, mListCountAppError)
    }

    fun getEnterPriseUserMyAuthority() {
        requestRepo.getEnterPriseUserMyAuthority(getEnterPriseUserMyAuthoritySuccess, getEnterPriseUserMyAuthorityError)
    }

    fun getHmcsHelpCupboardTaskListApp(dataBean: CupboardTaskQueryBean) {
        requestRepo.getHmcsHelpCupboardTaskListApp(dataBean, getHmcsHelpCupboardTaskListAppSuccess, getHmcsHelpCupboardTaskListAppError)
    }

    /**
     * The helpWd family (helpWd, helpWdList, helpGood, helpUpdateGood, helpOneKey, helpWdComplete,
     * helpScan) always takes the id together with userType. Callers must send both.
     */
    fun helpWd(id: String, userType: Int) {
        requestRepo.helpWd(id, userType, mHelpWdSuccess, mHelpWdError)
    }

    fun helpWdList(id: String, userType: Int) {
        requestRepo.helpWdList(id, userType, mHelpWdListSuccess, mHelpWdListError)
    }

    fun helpGood(id: String, userType: Int) {
        requestRepo.helpGood(id, userType, mHelpGoodSuccess, mHelpGoodError)
    }

    /**
     * doorDirection and restockedNum are forwarded as plain Ints. No range check happens here.
     */
    fun helpUpdateGood(id: String, userType: Int, doorDirection: Int, restockedNum: Int) {
        requestRepo.helpUpdateGood(id, userType, doorDirection, restockedNum, mHelpUpdateGoodSuccess, mHelpUpdateGoodError)
    }

    fun helpOneKey(id: String, userType: Int, doorDirection: Int) {
        requestRepo.helpOneKey(id, userType, doorDirection, mHelpOneKeySuccess, mHelpOneKeyError)
    }

    fun helpWdComplete(id: String, userType: Int) {
        requestRepo.helpWdComplete(id, userType, mHelpWdCompleteSuccess, mHelpWdCompleteError)
    }

    /**
     * Takes no arguments. The String result arrives in getSeldaTorAuthLoginSuccess.
     */
    fun getSeldaTorAuthLogin() {
        requestRepo.getSeldaTorAuthLogin(getSeldaTorAuthLoginSuccess, getSeldaTorAuthLoginError)
    }

    fun biochemicalTestingInsert(mBody: BiochemicalTestingBean) {
        requestRepo.biochemicalTestingInsert(mBody, getBiochemicalTestingInsertSuccess, getBiochemicalTestingInsertError)
    }

    /**
     * Note the spelling of the pair: gebiochemical…Success and getbiochemical…Error.
     */
    fun biochemicalTestingGetList(type: Int) {
        requestRepo.biochemicalTestingGetList(type, gebiochemicalTestingGetListSuccess, getbiochemicalTestingGetListError)
    }

    /**
     * goodBarCode is sent as given. No format check happens here.
     */
    fun helpScan(id: String, userType: Int, goodBarCode: String) {
        requestRepo.helpScan(id, userType, goodBarCode, mHelpScanSuccess, mHelpScanError)
    }
}
