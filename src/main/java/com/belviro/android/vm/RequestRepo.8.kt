package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.ChildDevicesBean
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.SocketTimerDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository

/**
 * Each method wraps one HttpRequest call in launchOnIO and reports the outcome by posting into the
 * LiveData the caller passes in. postValue can be called from any thread.
 */
class RequestRepo : BaseRepository() {

    fun positionBatchDelete(
        positionIds: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.positionBatchDelete(positionIds)
        }, {
            // Several methods use the success LiveData as a status channel: null means the call
            // succeeded, and a non-null value is the error code from the failure branch. Observers
            // must check for null rather than treat every emission as success.
            success.postValue(null)
        }, {
            // The code is posted to success before the full exception goes to fail, so an observer
            // of success alone still sees that the call failed.
            success.postValue(it.code)
            fail.postValue(it)
        })
    }

    fun updateEnable(
        sceneId: String,
        enable: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.updateEnable(sceneId, enable)
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code)
            fail.postValue(it)
        })
    }

    fun positionEditRank(
        positionIds: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.positionEditRank(positionIds)
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code)
            fail.postValue(it)
        })
    }

    fun addCustomScene(
        isEdit: Boolean,
        requstBody: CustomSceneDetailVo,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.addCustomScene(isEdit, requstBody)
        }, {
            success.postValue(null)
        }, {
            // Unlike positionBatchDelete, a failure here posts only to fail and leaves success
            // untouched, so a null on success always means the call succeeded.
            fail.postValue(it)
        })
    }

    fun recommendSceneList(
        schemeId: String,
        checkQuickScreen: Boolean,
        success: MutableLiveData<List<ProSceneVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.recommendSceneList(schemeId)
        }, {
            // A null or empty list is reported through fail with code 0 and never reaches success.
            // Observers of success therefore always get at least one scene.
            if (it.isNullOrEmpty()) {
                fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                return@launchOnIO
            }

            if (checkQuickScreen) {
                success.postValue(recommendSceneListQuickScreen(it))
            } else {
                success.postValue(it)
            }
        }, {
            fail.postValue(it)
        })
    }

    /**
     * 情景设置-是否需要反配置
     */
    private fun recommendSceneListQuickScreen(list: List<ProSceneVo>): List<ProSceneVo> {
        // Mark scenes whose id matches a quick-add instruction's hardware id
        QuickInstructManager.addData?.forEach { param ->
            list.filter { param.hardwareId == it.sceneId }
                .forEach { sceneVo ->
                    sceneVo.checkQuickAdd = true
                    // If several quick-add params share a hardwareId, the last one's isDelete
                    // wins. Each scene is changed in place, so the caller's ProSceneVo objects are
                    // mutated as well.
                    sceneVo.delete = param.isDelete
                }
        }
        // This is the same list that was passed in, not a copy. When QuickInstructManager.addData
        // is null, it comes back unchanged.
        return list
    }

    fun enableSceneDevice(
        schemeId: String,
        sceneId: String?,
        type: Int,
        success: MutableLiveData<List<ProSelectedDeviceDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.enableSceneDevice(schemeId, sceneId, type)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun setUpRecommendScene(
        body: SetUpRecommendSceneParam,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.setUpRecommendScene(body)
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
            // Here fail is posted before success, the reverse of the other methods. Keep this in
            // mind if an observer relies on which LiveData fires first.
            success.postValue(it.code)
        })
    }

    fun sceneDeviceList(
        id: String,
        success: MutableLiveData<List<SceneSwitchVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.sceneDeviceList(id)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun sceneDeviceBind(
        deviceId: String,
        sceneId: String,
        type: Int,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.sceneDeviceBind(deviceId, sceneId, type)
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun sceneDeviceExecute(
        deviceId: String,
        type: Int,
        name: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.sceneDeviceExecute(deviceId, type)
        }, {
            // The caller-supplied name is posted instead of the response, so the observer can tell
            // which device was executed.
            success.postValue(name)
        }, {
            fail.postValue(it)
        })
    }

    fun setProtectedVal(
        id: String,
        protectedVal: String,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.setProtectedVal(id, protectedVal)
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun updataOnOff(
        id: String,
        onOff: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.updataOnOff(id, onOff)
        }, {
            success.postValue(null)
        }, {
            fail.postValue(it)
        })
    }

    fun updataOnOffRequest(
        request: OnOffRequest,
        success: MutableLiveData<OnOffRequest>,
        fail: MutableLiveData<ApiException>
    ) {

        // If request.item is none of the listed types, or hardwareId is null, id stays an empty
        // string and the request is still sent.
        var id = ""
        when (val item = request.item) {
            is QuickAddInstructParam -> {
                id = item.hardwareId ?: ""
            }
            is SMDeviceDto -> {
                id = item.id
            }
            is ChildDevicesBean -> {
                id = item.id
            }
        }

        launchOnIO({
            HttpRequest.instance.updataOnOff(id, request.onOff)
        }, {
            // The original request is posted back, so the observer can match the result to the
            // item and on/off state it toggled.
            success.postValue(request)
        }, {
            fail.postValue(it)
        })
    }

    fun updateShotOnOffRequest(
        request: OnOffRequest,
        success: MutableLiveData<OnOffRequest>,
        fail: MutableLiveData<ApiException>
    ) {

        // Only QuickAddInstructParam and SMDeviceDto are matched here, so a ChildDevicesBean item
        // leaves id as an empty string.
        var id = ""
        when (val item = request.item) {
            is QuickAddInstructParam -> {
                id = item.hardwareId ?: ""
            }
            is SMDeviceDto -> {
                id = item.id
            }
        }

        launchOnIO({
            HttpRequest.instance.updateShotOnOffRequest(id, request.onOff)
        }, {
            success.postValue(request)
        }, {
            fail.postValue(it)
        })
    }

    fun updatePosition(
        id: String,
        positionId: String,
        type: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.updatePosition(id, positionId, type)
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code)
            fail.postValue(it)
        })
    }

    fun listTimerTask(
        deviceId: String,
        success: MutableLiveData<List<SocketTimerDto>>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.listTimerTask(deviceId)
        }, {
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

    fun addTimerTask(
        deviceId: String,
        taskType: String,
        timeOne: String,
        timeTwo: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.addTimerTask(deviceId, taskType, timeOne, timeTwo)
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code)
            fail.postValue(it)
        })
    }

    fun editTimerTaskEnable(
        taskId: String,
        enable: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.editTimerTaskEnable(taskId, enable)
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code)
            fail.postValue(it)
        })
    }

    fun deleteTimerTasks(
        taskId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            HttpRequest.instance.deleteTimerTasks(taskId)
        }, {
            success.postValue(null)
        }, {
            success.postValue(it.code)
            fail.postValue(it)
        })
    }


}
