package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.android.news.entity.ExtendCouponRequestParam
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.Device2SellDto
import com.belviro.android.storemonitor.bean.DuiVoiceBoxAddParam
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto
import com.belviro.android.storemonitor.bean.SpeachTokenDto
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.storemonitor.bean.VbMusicVo
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request method has its own success and error LiveData. The repository posts the outcome
 * into the holders passed to it, so observers subscribe to these fields instead of using return
 * values.
 */
class RequestViewModel : BaseViewModel() {
    /**
     * The three extend list requests and collectUserHabits pass only a success holder, so this
     * view model exposes no error LiveData for them.
     */
    var getExtendCouponListSuccess: MutableLiveData<ExtendCouponRequestParam> = MutableLiveData()

    fun getExtendCouponList(param: ExtendCouponRequestParam) {
        getRequestRepo().getExtendCouponList(param, getExtendCouponListSuccess)
    }

    var getExtendCardListSuccess: MutableLiveData<ExtendCardRequestParam> = MutableLiveData()

    fun getExtendCardList(param: ExtendCardRequestParam) {
        getRequestRepo().getExtendCardList(param, getExtendCardListSuccess)
    }

    var getExtendMyCardListSuccess: MutableLiveData<ExtendCardRequestParam> = MutableLiveData()

    fun getExtendMyCardList(param: ExtendCardRequestParam) {
        getRequestRepo().getExtendMyCardList(param,getExtendMyCardListSuccess)
    }



    var collectUserHabitsSuccess: MutableLiveData<String> = MutableLiveData()
    fun collectUserHabits(requstBody: UserHabitsPointDto){
        getRequestRepo().collectUserHabits(requstBody,collectUserHabitsSuccess)
    }



    var getSchemeListSuccess: MutableLiveData<List<ModuleChangeVo>>
    var getSchemeListError: MutableLiveData<ApiException>

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these holders
     * exist before any method here can be called.
     */
    init {
        getSchemeListSuccess = MutableLiveData<List<ModuleChangeVo>>()
        getSchemeListError = MutableLiveData<ApiException>()
    }

    fun getSchemeList() {
        getRequestRepo().getSchemeList(getSchemeListSuccess, getSchemeListError)
    }

    var digitalVillageStatusSuccess: MutableLiveData<CountryRightVo>
    var digitalVillageStatusError: MutableLiveData<ApiException>

    init {
        digitalVillageStatusSuccess = MutableLiveData<CountryRightVo>()
        digitalVillageStatusError = MutableLiveData<ApiException>()
    }

    fun digitalVillageStatus(withDeviceCount: Boolean) {
        getRequestRepo().digitalVillageStatus(
            withDeviceCount, digitalVillageStatusSuccess, digitalVillageStatusError)
    }

    var deviceByUnSuccess: MutableLiveData<StoreWithDevicesDto>
    var deviceByUnError: MutableLiveData<ApiException>

    init {
        deviceByUnSuccess = MutableLiveData<StoreWithDevicesDto>()
        deviceByUnError = MutableLiveData<ApiException>()
    }

    fun getDevicesByUsername() {
        getRequestRepo().getEnterpriseByUsername(deviceByUnSuccess, deviceByUnError)
    }

    var getStoreInfoUnSuccess: MutableLiveData<StoreWithDevicesDto> = MutableLiveData<StoreWithDevicesDto>()
    var getStoreInfoError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * This sends the same repository call as getDevicesByUsername but uses its own holders.
     * Observers of one therefore do not receive results requested through the other.
     */
    fun getStoreInfoByUsername() {
        getRequestRepo().getEnterpriseByUsername(getStoreInfoUnSuccess, getStoreInfoError)
    }

    var goodListIsRefresh: MutableLiveData<MultiPageBase<Device2SellDto>> = MutableLiveData<MultiPageBase<Device2SellDto>>()
    var goodsError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    /**
     * isRefresh is forwarded to the repository with the page numbers. Results for every page land
     * in goodListIsRefresh.
     */
    fun getGoods(isRefresh: Boolean, pageNum: Int, pageSize: Int) {
        getRequestRepo().getGoods(
            isRefresh, pageNum, pageSize, goodListIsRefresh, goodsError)
    }

    var msgCountSuccess: MutableLiveData<String> = MutableLiveData<String>()
    var msgCountError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    fun noReadCount(userName: String?) {
        // If there is no current module or its id is null, no request is sent and neither LiveData
        // is updated.
        SmModuleChangeManager.getCurrentModule()?.id?.let {
            getRequestRepo().noReadCount(userName, it, msgCountSuccess, msgCountError)
        }
    }

    var listDeviceSuccess: MutableLiveData<List<SMDeviceDto>> = MutableLiveData<List<SMDeviceDto>>()
    var listDeviceError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    fun listDeviceByGatewayId(gatewayId: String) {
        getRequestRepo().listDeviceByGatewayId(gatewayId, listDeviceSuccess, listDeviceError)
    }

    var tokenDuiVoiceBoxSuccess: MutableLiveData<SpeachTokenDto> = MutableLiveData<SpeachTokenDto>()
    var tokenDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    fun tokenDuiVoiceBox() {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // An empty id is treated like a missing one: the request is skipped and neither LiveData
        // fires.
        if (!currentModule?.id.isNullOrEmpty()) {
            currentModule?.let {
                getRequestRepo().tokenDuiVoiceBox(it.id, tokenDuiVoiceBoxSuccess, tokenDuiVoiceBoxError)
            }
        }
    }

    var addTokenDuiVoiceBoxSuccess: MutableLiveData<SpeachTokenDto> = MutableLiveData<SpeachTokenDto>()
    var addTokenDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    //添加设备前获取token
    fun addBeforeGetTokenDuiVoiceBox() {
        // This is the same request as tokenDuiVoiceBox, but results go to separate holders. A
        // token fetched before adding a device then does not reach observers of the regular token.
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (!currentModule?.id.isNullOrEmpty()) {
            currentModule?.let {
                getRequestRepo()
                    .tokenDuiVoiceBox(
                        it.id,
                        addTokenDuiVoiceBoxSuccess,
                        addTokenDuiVoiceBoxError
                    )
            }
        }
    }


    var getTokenForAppSuccess: MutableLiveData<SpeachSkillTokenDto>
    var getTokenForAppError: MutableLiveData<ApiException>

    init {
        getTokenForAppSuccess = MutableLiveData<SpeachSkillTokenDto>()
        getTokenForAppError = MutableLiveData<ApiException>()
    }

    fun getTokenForApp() {
        // Only a missing module stops this request. The id is passed as is, without the empty
        // check used by the two token methods above.
        SmModuleChangeManager.getCurrentModule()?.let {
            getRequestRepo().getTokenForApp(it.id, getTokenForAppSuccess, getTokenForAppError)
        }
    }

    var addDuiVoiceBoxSuccess: MutableLiveData<String> = MutableLiveData<String>()
    var addDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData<ApiException>()

    fun addDuiVoiceBox(addParam: DuiVoiceBoxAddParam) {
        getRequestRepo().addDuiVoiceBox(addParam, addDuiVoiceBoxSuccess, addDuiVoiceBoxError)
    }

    var updateDuiVoiceBoxSuccess: MutableLiveData<Any> = MutableLiveData()
    var updateDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()
    fun updateDuiVoiceBox(id: String?, name: String?, positionId: String?) {
        getRequestRepo().updateDuiVoiceBox(
            id, name, positionId, updateDuiVoiceBoxSuccess, updateDuiVoiceBoxError)
    }

    var deleteDuiVoiceBoxSuccess: MutableLiveData<Any> = MutableLiveData()
    var deleteDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()
    fun deleteDuiVoiceBox(id: String?) {
        getRequestRepo().deleteDuiVoiceBox(id, deleteDuiVoiceBoxSuccess, deleteDuiVoiceBoxError)
    }

    var infoDuiVoiceBoxSuccess: MutableLiveData<VoiceBoxInfoVo> = MutableLiveData()
    var infoDuiVoiceBoxError: MutableLiveData<ApiException> = MutableLiveData()
    fun infoDuiVoiceBox(id: String) {
        getRequestRepo().infoDuiVoiceBox(id, infoDuiVoiceBoxSuccess, infoDuiVoiceBoxError)
    }

    var mVbMusicListSuccess: MutableLiveData<List<VbMusicVo>> = MutableLiveData()
}
