package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.android.data.BuryingPointConstants
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.hmt.live.utils.FilePathUtil
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.android.news.entity.ExtendCouponRequestParam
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
import com.belviro.base_library.http.BaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Repository whose public methods each start a request through the BaseRepository launch helpers,
 * pairing a request lambda with success and failure handlers. Results and errors go to the
 * MutableLiveData instances the caller passes in.
 */
class RequestRepo(val coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData){
    /**
     * Read once when the repository is built, so later changes to FilePathUtil.smSavePath are not
     * picked up by this instance.
     */
    private val parentPath = FilePathUtil.smSavePath

    fun getExtendCouponList(param: ExtendCouponRequestParam, success:MutableLiveData<ExtendCouponRequestParam>){
        launchOnIO(
            { requestExtendCouponList(param) },
            { onExtendCouponListSuccess(param, success) },
            { onExtendCouponListFail(success, param) }
        )
    }

    fun getExtendCardList(param: ExtendCardRequestParam, success:MutableLiveData<ExtendCardRequestParam>){
        launchOnIO(
            { requestExtendCardList(param) },
            { onExtendCardListSuccess(success, param) },
            { onExtendCardListFail(success, param) }
        )
    }

    fun getExtendMyCardList(param: ExtendCardRequestParam, success:MutableLiveData<ExtendCardRequestParam>){
        launchOnIO(
            { requestExtendMyCardList(param) },
            { onExtendMyCardListSuccess(success, param) },
            { onExtendMyCardListFail(success, param) }
        )
    }

    /**
     * 用户活跃点埋点
     */
    fun collectUserHabits(requstBody: UserHabitsPointDto, success:MutableLiveData<String>){
        // 如果是获取埋点
        if(BuryingPointConstants.ModuleMall369.isGetLayer(requstBody.action.action_id)) {
            // 如果有楼层名称
            var goodLayer = requstBody.action.good_layer
            // With a floor name, the event is sent only through collectUserHabits2, and
            // requestCollectUserHabits is skipped.
            if(!goodLayer.isNullOrEmpty()) {
                // 配置一下埋点参数
                goodLayer = requstBody.action.good_layer
                if(!goodLayer.isNullOrEmpty()) {
                    // This changes the passed DTO in place, e.g. target_name "Shoes" with
                    // good_layer "F2" becomes "Shoes->F2". Passing the same DTO through here again
                    // appends the suffix a second time.
                    requstBody.action.target_name += "->" + goodLayer
                }
                collectUserHabits2(requstBody, success)
                return
            }

            // 没有楼层名称, 只有一个商品 ID
            val targetId = requstBody.action.target_id ?: ""
            // A null target_id counts as "", so it also takes this single-id path. Ids joined by
            // commas fall through to the plain collectUserHabits2 call below.
            if(!targetId.contains(",")) {
                // collectUserHabits2 runs whether requestCollectUserHabits succeeds or fails. This
                // path therefore always ends in the same report as the other paths, preceded by
                // one extra request.
                launchOnIONoToast(
                    { requestCollectUserHabits(requstBody) },
                    { collectUserHabits2(requstBody, success) },
                    { collectUserHabits2(requstBody, success) }
                )
                // Without this return the event would be reported a second time by the fallback
                // call below.
                return
            }
        }

        // 其他
        collectUserHabits2(requstBody, success)
    }

    /**
     * 埋点-> 发送服务器
     */
    fun collectUserHabits2(requstBody: UserHabitsPointDto, success:MutableLiveData<String>){
        // Only request and success handlers are given, so no failure handler of this repository
        // runs for this call.
        launchOnIONoToast(
            { collectUserHabits2Request(requstBody) },
            { collectUserHabits2Success(success) }
        )
    }

    //获取场景方案
    fun getSchemeList(success:MutableLiveData<List<ModuleChangeVo>>,fail:MutableLiveData<ApiException>){
        launchOnIO(
            { requestSchemeList() },
            { onSchemeListSuccess(fail, success) },
            { onSchemeListFail(fail) }
        )
    }

    //数字乡村总览信息
    fun digitalVillageStatus(withDeviceCount:Boolean,success:MutableLiveData<CountryRightVo>,fail:MutableLiveData<ApiException>){
        launchOnIO(
            { requestDigitalVillageStatus(withDeviceCount) },
            { onDigitalVillageStatusSuccess(success) },
            { onDigitalVillageStatusFail(fail) }
        )
    }

    //获取当前绑定用户下的设备
    fun getDevicesByUsername(success:MutableLiveData<StoreWithDevicesDto>,error:MutableLiveData<ApiException>){
        launchOnIO(
            { requestDevicesByUsername() },
            { onDevicesByUsernameSuccess(success) },
            { onDevicesByUsernameFail(error) }
        )
    }

    //获取当前绑定企业
    fun getEnterpriseByUsername(successData:MutableLiveData<StoreWithDevicesDto>, failError:MutableLiveData<ApiException>) {
        // One exception instance with code 0 is built before the launch. The success and failure
        // handlers both receive this same object.
        var ref = ApiException("无企业", 0, "")
        launchOnIONoToast(
            { requestEnterpriseByUsername() },
            { onEnterpriseByUsernameSuccess(this, failError, ref, successData) },
            { onEnterpriseByUsernameFail(failError, ref) }
        )
    }

    //获取监控产品信息
    fun getGoods(
        isRefresh:Boolean,
        pageNum: Int, pageSize: Int,
        success:MutableLiveData<MultiPageBase<Device2SellDto>>,
        error:MutableLiveData<ApiException>
    ) = launchOnIO(
        { requestGoods(pageNum, pageSize) },
        { onGoodsSuccess(isRefresh, success) },
        { onGoodsFail(error) }
    )

    /**
     * userName may be null and is passed on unchanged to the request.
     */
    fun noReadCount(
        userName: String?,
        schemeId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) = launchOnIO(
        { requestNoReadCount(userName, schemeId) },
        { onNoReadCountSuccess(success) },
        { onNoReadCountFail(fail) }
    )

    fun listDeviceByGatewayId(gatewayId: String, success:MutableLiveData<List<SMDeviceDto>>, fail:MutableLiveData<ApiException>){
        launchOnIO(
            { requestListDeviceByGatewayId(gatewayId) },
            { onListDeviceByGatewayIdSuccess(success) },
            { onListDeviceByGatewayIdFail(fail) }
        )
    }

    fun getDeviceById(id: String, success:MutableLiveData<SMDeviceDetailDto>, fail:MutableLiveData<ApiException>){
        // Uses the no-toast launch variant while still passing a failure handler, so failures
        // reach fail.
        launchOnIONoToast(
            { requestDeviceById(id) },
            { onDeviceByIdSuccess(success) },
            { onDeviceByIdFail(fail) }
        )
    }

    //获取语音盒子 token
    fun tokenDuiVoiceBox(schemeId:String,success:MutableLiveData<SpeachTokenDto>,fail:MutableLiveData<ApiException>){
        launchOnIO(
            { requestTokenDuiVoiceBox(schemeId) },
            { onTokenDuiVoiceBoxSuccess(success) },
            { onTokenDuiVoiceBoxFail(fail) }
        )
    }

    //apk用户的voicetoken
    fun getTokenForApp(schemeId:String,success:MutableLiveData<SpeachSkillTokenDto>,fail:MutableLiveData<ApiException>){
        launchOnIO(
            { requestTokenForApp(schemeId) },
            { onTokenForAppSuccess(success) },
            { onTokenForAppFail(fail) }
        )
    }

    //保存dui 语音盒子
    fun addDuiVoiceBox(addParam: DuiVoiceBoxAddParam,
                       success: MutableLiveData<String>,
                       fail: MutableLiveData<ApiException>
    ){
        launchOnIO(
            { requestAddDuiVoiceBox(addParam) },
            { onAddDuiVoiceBoxSuccess(success) },
            { onAddDuiVoiceBoxFail(fail) }
        )
    }

    /**
     * id, name and positionId are all nullable and are forwarded as given, without checks here.
     */
    fun updateDuiVoiceBox(id: String?,
                          name: String?,
                          positionId: String?,
                          success: MutableLiveData<Any>,
                          fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestUpdateDuiVoiceBox(id, name, positionId) },
            { onUpdateDuiVoiceBoxSuccess(success) },
            { onUpdateDuiVoiceBoxFail(fail) }
        )
    }

    /**
     * A null id is forwarded to requestDeleteDuiVoiceBox unchanged.
     */
    fun deleteDuiVoiceBox(id: String?,
                          success: MutableLiveData<Any>,
                          fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestDeleteDuiVoiceBox(id) },
            { onDeleteDuiVoiceBoxSuccess(success) },
            { onDeleteDuiVoiceBoxFail(fail) }
        )
    }

    fun infoDuiVoiceBox(id: String,
                          success: MutableLiveData<VoiceBoxInfoVo>,
                          fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestInfoDuiVoiceBox(id) },
            { onInfoDuiVoiceBoxSuccess(success) },
            { onInfoDuiVoiceBoxFail(fail) }
        )
    }

    //音乐列表
    fun getMusicList(success: MutableLiveData<List<VbMusicVo>>,
                          fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestMusicList() },
            { onMusicListSuccess(success) },
            { onMusicListFail(fail) }
        )
    }

    //更新设备名称
    fun updateDeviceName(id: String, name: String, success: MutableLiveData<String>,
                         fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestUpdateDeviceName(id, name) },
            { onUpdateDeviceNameSuccess(success) },
            { onUpdateDeviceNameFail(fail) }
        )
    }

    //更新设备掉线通知
    fun updateIsOfflineNotice(id: String, isOfflineNotice:Int, success: MutableLiveData<String>,
                         fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestUpdateIsOfflineNotice(id, isOfflineNotice) },
            { onUpdateIsOfflineNoticeSuccess(success) },
            { onUpdateIsOfflineNoticeFail(fail) }
        )
    }

    //删除设备
    fun deleteDevice(id: String, success: MutableLiveData<String>,
                         fail: MutableLiveData<ApiException>){
        launchOnIO(
            { requestDeleteDevice(id) },
            { onDeleteDeviceSuccess(success) },
            { onDeleteDeviceFail(fail) }
        )
    }

    //更新设备 是否开启设防
    fun updateIsProtected(id: String,
                          isProtected:Int,
                          success: MutableLiveData<String>,
                          fail: MutableLiveData<ApiException>
    ){
        launchOnIO(
            { requestUpdateIsProtected(id, isProtected) },
            { onUpdateIsProtectedSuccess(success) },
            { onUpdateIsProtectedFail(fail) }
        )
    }

    /**
     * deviceVersion and colourType may be null; the remaining fields are required by the
     * signature.
     */
    fun addDevice(deviceVersion: Int?,
                  addTime: String,
                  deviceType: Int,
                  gatewayId: String,
                  colourType: String?,
                  success: MutableLiveData<SMDeviceDto>,
                  fail: MutableLiveData<ApiException>
    ) = launchOnIO(
        { requestAddDevice(deviceVersion, addTime, deviceType, gatewayId, colourType) },
        { onAddDeviceSuccess(success) },
        { onAddDeviceFail(fail) }
    )
}
