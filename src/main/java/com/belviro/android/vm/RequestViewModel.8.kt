package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.VibrateUtils
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.SocketTimerDto
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request posts into a success LiveData and a failure LiveData, paired by name below, so a
 * screen observes both fields of a pair to see either outcome.
 */
class RequestViewModel : BaseViewModel() {
    var mRecommendSceneListData: MutableLiveData<List<ProSceneVo>> = MutableLiveData()
    var mRecommendSceneListFail: MutableLiveData<ApiException> = MutableLiveData()

    var mEnableSceneDeviceData: MutableLiveData<List<ProSelectedDeviceDto>> = MutableLiveData()
    var mEnableSceneDeviceFail: MutableLiveData<ApiException> = MutableLiveData()

    var mSetUpRecommendSceneData: MutableLiveData<String> = MutableLiveData()
    var mSetUpRecommendSceneFail: MutableLiveData<ApiException> = MutableLiveData()

    var sceneDeviceListData: MutableLiveData<List<SceneSwitchVo>> = MutableLiveData()
    var sceneDeviceListFail: MutableLiveData<ApiException> = MutableLiveData()

    var sceneDeviceBindData: MutableLiveData<Any> = MutableLiveData()
    var sceneDeviceBindFail: MutableLiveData<ApiException> = MutableLiveData()

    var sceneDeviceExecuteData: MutableLiveData<Any> = MutableLiveData()
    var sceneDeviceExecuteFail: MutableLiveData<ApiException> = MutableLiveData()

    var setProtectedValData: MutableLiveData<Any> = MutableLiveData()
    var setProtectedValFail: MutableLiveData<ApiException> = MutableLiveData()
    
    var mUpdataOnOffData: MutableLiveData<String> = MutableLiveData()
    var mUpdataOnOffFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * This has no failure field of its own; failures of updataOnOffRequest arrive on
     * mUpdataOnOffFail, the same one updataOnOff uses.
     */
    var mUpdataOnOffRequestData: MutableLiveData<OnOffRequest> = MutableLiveData()

    var mUpdatePositionData: MutableLiveData<String> = MutableLiveData()
    var mUpdatePositionFail: MutableLiveData<ApiException> = MutableLiveData()

    var mListTimerTaskData: MutableLiveData<List<SocketTimerDto>> = MutableLiveData()
    var mListTimerTaskFail: MutableLiveData<ApiException> = MutableLiveData()

    var mAddTimerTaskData: MutableLiveData<String> = MutableLiveData()
    var mAddTimerTaskFail: MutableLiveData<ApiException> = MutableLiveData()

    var mEditTimerTaskEnableData: MutableLiveData<String> = MutableLiveData()
    var mEditTimerTaskEnableFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Results of deleteTimerTasks land here, in fields separate from those of editTimerTaskEnable.
     */
    var mDeleteTimerTaskEnableData: MutableLiveData<String> = MutableLiveData()
    var mDeleteTimerTaskEnableFail: MutableLiveData<ApiException> = MutableLiveData()

    var mDeviceListData: MutableLiveData<WrapSmDeviceDto> = MutableLiveData()
    var mDeviceListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * hardwareRank posts its results into this pair.
     */
    var mMainReRankSuccess: MutableLiveData<String> = MutableLiveData()
    var mMainReRankFail: MutableLiveData<ApiException> = MutableLiveData()

    var bulletinBoardListSuccess: MutableLiveData<WrapSmDevicePanelDto> = MutableLiveData()
    var bulletinBoardListFail: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Returns without any request when no module is current; neither LiveData is posted, so
     * observers get no signal at all.
     */
    fun recommendSceneList(checkQuickScreen : Boolean = false){
        val d = SmModuleChangeManager.currentModule ?: return
        requestRepo.recommendSceneList(
            d.id,checkQuickScreen ,
            mRecommendSceneListData, mRecommendSceneListFail
        )
    }

    /**
     * Like recommendSceneList, does nothing when no module is current, and sends that module's id
     * with the request.
     */
    fun enableSceneDevice(sceneId: String?,type: Int){
        val d = SmModuleChangeManager.currentModule ?: return
        requestRepo.enableSceneDevice(
            d.id, sceneId,type,
            mEnableSceneDeviceData, mEnableSceneDeviceFail
        )
    }

    /**
     * Unlike the two calls above, this needs no current module; everything it sends comes from the
     * caller.
     */
    fun setUpRecommendScene(body: SetUpRecommendSceneParam){
        requestRepo.setUpRecommendScene(
            body,
            mSetUpRecommendSceneData, mSetUpRecommendSceneFail
        )
    }

    fun sceneDeviceList(id: String){
        requestRepo.sceneDeviceList(id,
            sceneDeviceListData, sceneDeviceListFail
        )
    }

    /**
     * A type of 1 is sent unless the caller passes another.
     */
    fun sceneDeviceBind(deviceId: String, sceneId: String, type : Int = 1){
        requestRepo.sceneDeviceBind(deviceId,sceneId, type,
            sceneDeviceBindData, sceneDeviceBindFail
        )
    }

    fun sceneDeviceExecute(deviceId: String, type: Int, name : String){
        requestRepo.sceneDeviceExecute(deviceId,type,name,
            sceneDeviceExecuteData, sceneDeviceExecuteFail
        )
    }

    fun setProtectedVal(deviceId: String, protectedVal : String){
        requestRepo.setProtectedVal(deviceId,protectedVal,
            setProtectedValData, setProtectedValFail
        )
    }

    fun updataOnOff(id: String,onOff: String){
        // Vibrates for 70 ms as soon as the switch is pressed, before the request goes out, so the
        // feedback comes whether or not the call succeeds.
        VibrateUtils.vibrate(70)
        requestRepo.updataOnOff(id, onOff,
            mUpdataOnOffData, mUpdataOnOffFail)
    }

    /**
     * Also vibrates for 70 ms before sending, and its success carries the OnOffRequest type rather
     * than a String.
     */
    fun updataOnOffRequest(request: OnOffRequest){
        VibrateUtils.vibrate(70)
        requestRepo.updataOnOffRequest(request,
            mUpdataOnOffRequestData, mUpdataOnOffFail)
    }

    fun updatePosition(id: String,positionId: String,type: Int){
        requestRepo.updatePosition(id, positionId,type,
            mUpdatePositionData, mUpdatePositionFail)
    }

    fun listTimerTask(deviceId: String){
        requestRepo.listTimerTask(deviceId,
            mListTimerTaskData, mListTimerTaskFail)
    }

    fun addTimerTask(deviceId: String,taskType: String, timeOne: String,
                     timeTwo: String){
        requestRepo.addTimerTask(deviceId,taskType, timeOne,
            timeTwo,
            mAddTimerTaskData, mAddTimerTaskFail)
    }

    fun editTimerTaskEnable(taskId: String,enable: Int){
        requestRepo.editTimerTaskEnable(taskId,enable,
            mEditTimerTaskEnableData, mEditTimerTaskEnableFail)
    }

    fun deleteTimerTasks(taskId: String){
        requestRepo.deleteTimerTasks(taskId,
            mDeleteTimerTaskEnableData, mDeleteTimerTaskEnableFail)
    }

    fun deviceList(
        isNoToast : Boolean,
        wrap: WrapSmDeviceDto,
        schemeId : String,
        positionId: String?,
        checkQuickScreen : Boolean = false
    ){
        // checkQuickScreen is passed on only in the else branch; with isNoToast true it has no
        // effect.
        if (isNoToast){
            requestRepo.deviceListNoToast(
                wrap,schemeId, positionId,
                mDeviceListData, mDeviceListFail
            )
        }else{
            requestRepo.deviceList(
                wrap,schemeId, positionId,checkQuickScreen,
                mDeviceListData, mDeviceListFail
            )
        }

    }

    fun hardwareRank(requstBody : HardwareRankParam){
        requestRepo.hardwareRank(
            requstBody,
            mMainReRankSuccess, mMainReRankFail
        )
    }
}
