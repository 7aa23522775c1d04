package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository

/**
 * Repository for scene and position requests. Each public call starts work with launchOnIO and
 * reports results only through the LiveData objects the caller passes in.
 */
class RequestRepo : BaseRepository() {

    // 处理条件( 天气，水浸， )
    private fun handleCondition(
        weatherTerm: CustomSceneDetailVo.SecurityDeviceDTO,
        item: SceneTermOrResultVo,
        createDetail: CustomSceneDetailVo?
    ): SceneTermOrResultVo {
        val gson = CustomSceneHelper.disableEscapeGson()
        // The direction depends on createDetail. When it is null, the condition string is parsed
        // into conditionObj. Otherwise conditionObj is written back into condition, so edits made
        // through conditionObj reach the string field.
        if (createDetail == null) {
            //详情字段
            weatherTerm.conditionObj = gson.fromJson(
                weatherTerm.condition,
                CustomSceneDetailVo.ConditionVal::class.java
            )
        } else {
            //编辑转成字段
            weatherTerm.condition = gson.toJson(weatherTerm.conditionObj)
        }
        // item.conditionObj must be non-null first, or every safe-call assignment below would
        // silently do nothing.
        if (item.conditionObj == null) item.conditionObj = CustomSceneDetailVo.ConditionVal()
        // Each field on item is overwritten, not merged. An empty or missing source value becomes
        // null rather than keeping item's old value. For example, a temperature of "" clears
        // item's temperature.
        item.conditionObj?.operVal =
            if (weatherTerm.conditionObj?.operVal.isNullOrEmpty()) null else weatherTerm.conditionObj?.operVal
        item.conditionObj?.temperature =
            if (weatherTerm.conditionObj?.temperature.isNullOrEmpty()) null else weatherTerm.conditionObj?.temperature
        item.conditionObj?.humidity =
            if (weatherTerm.conditionObj?.humidity.isNullOrEmpty()) null else weatherTerm.conditionObj?.humidity
        item.conditionObj?.pM2_5 =
            if (weatherTerm.conditionObj?.pM2_5.isNullOrEmpty()) null else weatherTerm.conditionObj?.pM2_5
        item.conditionObj?.pM1_0 =
            if (weatherTerm.conditionObj?.pM1_0.isNullOrEmpty()) null else weatherTerm.conditionObj?.pM1_0
        item.conditionObj?.pM10 =
            if (weatherTerm.conditionObj?.pM10.isNullOrEmpty()) null else weatherTerm.conditionObj?.pM10
        item.conditionObj?.cO2 =
            if (weatherTerm.conditionObj?.cO2.isNullOrEmpty()) null else weatherTerm.conditionObj?.cO2
        item.conditionObj?.vOC =
            if (weatherTerm.conditionObj?.vOC.isNullOrEmpty()) null else weatherTerm.conditionObj?.vOC
        item.conditionObj?.methanal =
            if (weatherTerm.conditionObj?.methanal.isNullOrEmpty()) null else weatherTerm.conditionObj?.methanal
        item.conditionObj?.saturation =
            if (weatherTerm.conditionObj?.saturation.isNullOrEmpty()) null else weatherTerm.conditionObj?.saturation
        item.conditionObj?.brightness =
            if (weatherTerm.conditionObj?.brightness.isNullOrEmpty()) null else weatherTerm.conditionObj?.brightness
        item.conditionObj?.colour =
            if (weatherTerm.conditionObj?.colour.isNullOrEmpty()) null else weatherTerm.conditionObj?.colour
        item.conditionObj?.colourTemp =
            if (weatherTerm.conditionObj?.colourTemp.isNullOrEmpty()) null else weatherTerm.conditionObj?.colourTemp
        item.conditionObj?.pattern =
            if (weatherTerm.conditionObj?.pattern.isNullOrEmpty()) null else weatherTerm.conditionObj?.pattern
        item.conditionObj?.windDirection =
            if (weatherTerm.conditionObj?.windDirection.isNullOrEmpty()) null else weatherTerm.conditionObj?.windDirection
        item.conditionObj?.airVolume =
            if (weatherTerm.conditionObj?.airVolume.isNullOrEmpty()) null else weatherTerm.conditionObj?.airVolume
        item.conditionObj?.onOff =
            if (weatherTerm.conditionObj?.onOff.isNullOrEmpty()) null else weatherTerm.conditionObj?.onOff
        item.conditionObj?.model =
            if (weatherTerm.conditionObj?.model.isNullOrEmpty()) null else weatherTerm.conditionObj?.model
        item.conditionObj?.windSpeed =
            if (weatherTerm.conditionObj?.windSpeed.isNullOrEmpty()) null else weatherTerm.conditionObj?.windSpeed
        item.conditionObj?.putTemperature =
            if (weatherTerm.conditionObj?.putTemperature.isNullOrEmpty()) null else weatherTerm.conditionObj?.putTemperature
        item.conditionObj?.actualTemperature =
            if (weatherTerm.conditionObj?.actualTemperature.isNullOrEmpty()) null else weatherTerm.conditionObj?.actualTemperature
        return item
    }


    /**
     * Copies the device's identity and display fields onto the scene term or result.
     */
    fun setDevice(
        item: SceneTermOrResultVo,
        it: CustomSceneDetailVo.BaseDevice
    ) {
        // localId is copied the other way, from item to the device. Every other field flows from
        // the device into item.
        it.localId = item.localId
        item.deviceType = it.deviceType
        item.deviceVersion = it.deviceVersion
        item.superType = it.superType
        item.deviceId = it.deviceId
        item.gatewayId = it.gatewayId
        item.positionId = it.positionId
        item.icon = it.icon
        item.deviceName = it.deviceName
        item.deviceTypeName = it.deviceTypeName
        item.positionName = it.positionName
    }

    /**
     * 位置列表
     */
    fun positionList(
        schemeId: String,
        withDeviceCount: Boolean,
        withAll: Boolean,
        positionDeleted: MutableLiveData<Boolean>,
        success: MutableLiveData<List<MainPosVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // positionDeleted is handed to the success handler, not the failure one.
        launchOnIO(
            PositionListRequest(
                schemeId, withDeviceCount, withAll
            ), PositionListSuccess(positionDeleted, success), PositionListFailure(fail)
        )
    }

    /**
     *某位置设备列表
     */
    fun sceneDeviceByPosition(
        isRefresh: Boolean,
        schemeId: String?,
        sceneId: String?,
        positionId: String?,
        type: Int,
        pageNum: Int,
        pageSize: Int,
        success: MutableLiveData<MultiPageBase<Device2PosVo>>,
        fail: MutableLiveData<ApiException>
    ) {
        // The request takes its arguments in a different order than this method: type first, and
        // sceneId after positionId. Keep them matched when editing.
        launchOnIO(
            SceneDeviceByPositionRequest(
                type, schemeId, positionId, sceneId, pageNum, pageSize
            ),
            SceneDeviceByPositionSuccess(isRefresh, success),
            SceneDeviceByPositionFailure(fail)
        )
    }

    /**
     * 添加位置
     */
    fun positionAdd(
        schemeId: String, name: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            PositionAddRequest(schemeId, name),
            PositionAddSuccess(success),
            PositionAddFailure(fail)
        )
    }

    /**
     * 修改位置
     */
    fun positionEdit(
        positionId: String, name: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>
    ) {
        // The failure handler is also given the success LiveData, not only fail.
        launchOnIO(
            PositionEditRequest(positionId, name),
            PositionEditSuccess(success),
            PositionEditFailure(success,fail)
        )
    }

    /**
     * 删除位置
     */
    fun positionDelete(
        positionId: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>
    ) {
        // As with edit, the failure handler receives the success LiveData as well as fail.
        launchOnIO(
            PositionDeleteRequest(positionId),
            PositionDeleteSuccess(success),
            PositionDeleteFailure(success, fail)
        )
    }

}
