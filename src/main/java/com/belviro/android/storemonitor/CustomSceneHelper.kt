/*
 * Holds, in one app-wide singleton, the state of a multi-screen wizard that builds a scene. mScene
 * holds the scene with its condition list (securityDeviceDTOS) and action list
 * (controlDeviceDTOS), mCurSelectDevice2 is the item being picked or edited, and mSceneMiddleVo
 * stages one pending condition and one pending action. The create*Scene methods route step codes
 * to screens. Those screens call back into set* methods, which stage or append the item, or into
 * update* methods, which patch the stored entry with the current item's localId.
 * updateRequestOnOff merges the staged items into mScene. init or reset must run first, because
 * they replace the inner scene.
 */
package com.belviro.android.storemonitor

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.GloableVarShareprefrence
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneMiddleVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ThemeDto
import com.belviro.android.storemonitor.view.AllPosFragment
import com.belviro.android.storemonitor.view.CustomSceneDetailActivity
import com.belviro.android.storemonitor.view.DeviceDetailActivity
import com.belviro.android.storemonitor.view.GateWayDetailActivity
import com.belviro.android.storemonitor.view.HumitureDetailActivity
import com.belviro.android.storemonitor.view.PmDetailActivity
import com.belviro.android.storemonitor.view.PmThreeOneDetailActivity
import com.belviro.android.storemonitor.view.RCUKeyActivity
import com.belviro.android.storemonitor.view.SceneSwitchActivity
import com.belviro.android.storemonitor.view.SelectDevicesActivity
import com.belviro.android.storemonitor.view.SelectResultSwitchActivity
import com.belviro.android.storemonitor.view.SelectTermSwitchActivity
import com.belviro.android.storemonitor.view.SpeachPlayExactlyTextActivity
import com.belviro.android.storemonitor.view.StoreSmartSceneActivity
import com.belviro.android.storemonitor.view.TermCameraOnlineActivity
import com.belviro.android.storemonitor.view.TermLockUserActivity
import com.belviro.android.storemonitor.view.TermSelectAirAllActivity
import com.belviro.android.storemonitor.view.TermSelectElectricyActivity
import com.belviro.android.storemonitor.view.TermSelectLocationActivity
import com.belviro.android.storemonitor.view.TermSelectSmartLightActivity
import com.belviro.android.storemonitor.view.TermSelectThermostatActivity
import com.belviro.android.storemonitor.view.TermSelectTimeActivity
import com.belviro.android.storemonitor.view.TermSelectWeatherActivity
import com.belviro.android.storemonitor.view.TermTimeActivity
import com.belviro.android.storemonitor.view.TermVideoCameraActivity
import com.belviro.android.storemonitor.view.TermWeatherActivity
import com.belviro.base_library.manager.EventBusManager

/**
 * 场景添加辅助类
 */
object CustomSceneHelper {

    /**
     * Step codes for createDeviceScene. A code means something only to the dispatcher that
     * receives it: 0x0001 here equals W_SCENE_SELECT_DEVICE, L_SCENE_SELECT_LOCATION and
     * TIME_SCENE_SELECT_TIME, and each create*Scene method reads it as its own first step.
     */
    const val D_SCENE_SELECT_DEVICE_INIT = 0x0001
    const val D_SCENE_SELECT_DEVICE_ONOFF = 0x0002
    const val D_SCENE_SELECT_DEVICE = 0x0004

    /**
     * Step codes for createWeatherScene. Only the first one calls init; the other two just open a
     * screen.
     */
    const val W_SCENE_SELECT_DEVICE = 0x0001
    const val W_SCENE_SELECT_DEVICE_ONOFF = 0x0002
    const val W_SCENE_SELECT_WEATHER = 0x0003

    const val L_SCENE_SELECT_LOCATION = 0x0001
    const val L_SCENE_SELECT_SPECIAL = 12

    const val TIME_SCENE_SELECT_TIME = 0x0001

    /**
     * Steps shared with addExcuteResult: SCENE_SELECT_DEVICE opens the action-type picker and
     * SCENE_SELECT_DEVICE_FUNC opens the device value page. The location and time dispatchers pass
     * both straight through to addExcuteResult.
     */
    const val SCENE_SELECT_DEVICE = 0x02
    const val SCENE_SELECT_DEVICE_FUNC = 0x03

    //终端选择延时时间
    const val SCENE_SELECT_DELAY_TIME = 0x06

    /**
     * In addExcuteResult, step 12 opens the action device list. createSpecialScene reads the same
     * value through L_SCENE_SELECT_SPECIAL, so its meaning depends on which method receives it.
     */
    const val C_A_RESULT_SELECT_SCENE = 11
    const val C_A_RESULT_SELECT_DEVICE = 12

    /**
     * In addExcuteResult this step commits the staged items and opens the detail page. In
     * createDeviceScene the same value only opens the effect-time page. SCENE_DETAIL shares the
     * value 0x05.
     */
    const val D_SCENE_SELECT_EFFECT_TIME = 0x05

    const val SCENE_DETAIL = 0x05

    /**
     * Set while the user adds another condition or action from the detail page. dealWithScene then
     * commits the staged item at once through updateRequestOnOff.
     */
    var mContiueAddTerm: Boolean = false
    var mContiueAddResult: Boolean = false
    /**
     * True once a detail page exists: when editing by id, for meeting scenes, or after the first
     * commit in addExcuteResult. The set* callbacks then finish back to that page instead of
     * moving to the next wizard step.
     */
    var mHasDetailPage: Boolean = false

    /**
     * The item currently being selected or edited. Most set* and update* methods do nothing while
     * it is null, and the update* methods use its localId to find the stored entry to patch.
     */
    var mCurSelectDevice2: SceneTermOrResultVo? = null

    /**
     * Set by init outside reselection. selectSmartScene opens nothing while it is null.
     */
    var mEditSmartScene: SceneSelectParam? = null
    // 场景编辑或智能场景切换
    var mSmartSceneType: String? = null
    /**
     * When true, the commit step in addExcuteResult skips updateRequestOnOff, so nothing staged is
     * merged into the scene.
     */
    var mIsEdit: Boolean = false
    /**
     * Read once from preferences, under the current user's id, when this object is first accessed.
     * It is not reloaded for another user unless it is reassigned.
     */
    var mapTheme = GloableVarShareprefrence.getStoreTheme(
        NewApplication.instance.currentUser.id.toString(),
        ThemeDto::class.java
    )
    /**
     * When true, init clears only the condition side through resetTerm and keeps the actions. The
     * set* callbacks then take the update-or-add branch instead of advancing the wizard.
     */
    var mReselectTerm: Boolean = false
    /**
     * True while a condition is being picked. addExcuteResult and continueAddResult clear it, and
     * setAirAll and setThermostat read it to choose the next step.
     */
    var mSelectTerm: Boolean = true
    /**
     * Set by the jumpEdit* methods so that screen callbacks patch the existing entry through
     * update* instead of adding a new one.
     */
    var mIsUpdateItem: Boolean = false

    var mDeviceId: String = ""
    var mMeariDeviceId: String = ""
    var mConditionObj: CustomSceneDetailVo.ConditionVal? = null

    /**
     * Holds at most one staged condition (term) and one staged action (result), which
     * updateRequestOnOff turns into request DTOs. Replacing it with a new instance discards both.
     */
    var mSceneMiddleVo = CustomSceneMiddleVo()
    /**
     * Last step passed to a create*Scene method; every reset sets it back to -1.
     */
    var mCurStep: Int = -1
    /**
     * The scene being built. reset swaps its inner scene and clears its position and both lists,
     * but keeps this object.
     */
    var mScene: CustomSceneDetailVo = CustomSceneDetailVo()
    var airTemplateDto: AirTemplateDto? = null

    //场景终端生效时间
    var mEffectTime: Long = 0
    /**
     * updateRequestOnOff copies this into each committed action's timeInterval, while mEffectTime
     * goes into each committed condition's timeInterval. Resets set both to 0.
     */
    var mDelayTime: Long = 0

    var schemeId: String = ""

    var mRecomSceneEnableDevices: List<ProSelectedDeviceDto>? = null

    var mType: Int = 0

    var mSuperType: Int = 0

    var themeKeyList: List<String> = ArrayList()

    /**
     * Kept apart from the scene's own conditionConcurrent. resetTerm and resetVal clear both
     * copies through their setters.
     */
    private var conditionConcurrent: Int? = null

    /**
     * Returns the selected scene id only in "sceneSmart" mode. Any other mode, or a missing
     * mEditSmartScene, gives null.
     */
    fun getSmartSceneId(): String? {
        return if (mSmartSceneType == "sceneSmart") {
            mEditSmartScene?.selectedSceneId
        } else {
            null
        }
    }
    /**
     * Gives null when the inner scene or its sceneType is missing.
     */
    fun getSceneType(): Int?{
        mScene.let {
            it.scene?.let {
                return it.sceneType
            }
        }
        return null
    }

    /**
     * True when the current module type is 11 or 12; a missing module gives false.
     */
    fun isHome(): Boolean {
        return SmModuleChangeManager.getCurrentModule()?.type == 11||SmModuleChangeManager.getCurrentModule()?.type == 12
    }


    /**
     * Returns the first action flagged as the first voice box. Gives null when the action list is
     * null or has no such entry.
     */
    fun getFirstVoiceBox(): CustomSceneDetailVo.ControlDeviceDTO? {
        mScene.let { scene ->
            val firstVoiceBox = scene.controlDeviceDTOS?.firstOrNull {
                it.isFirstVoiceBox
            }
            return firstVoiceBox
        }
        return null
    }

    /**
     * Builds an action for the given voice box, flagged as the first voice box, with no delay and
     * an operVal JSON whose operVal is "1". setExcuteVoiceBox can then place it in the action
     * list.
     */
    fun getByVoiceBox(voiceBox: AgendaDeviceDto.VoiceBoxVOsBean): CustomSceneDetailVo.ControlDeviceDTO {
        val controlDeviceDTO = CustomSceneDetailVo.ControlDeviceDTO()

        controlDeviceDTO.isFirstVoiceBox = true

        controlDeviceDTO.deviceType = voiceBox.deviceType
        controlDeviceDTO.deviceTypeName = voiceBox.deviceTypeName
        controlDeviceDTO.positionName = voiceBox.positionName

        controlDeviceDTO.timeInterval = 0

        controlDeviceDTO.voiceBoxId = voiceBox.id
        controlDeviceDTO.voiceBoxName = voiceBox.name
        controlDeviceDTO.voiceBoxIcon = voiceBox.icon

        controlDeviceDTO.operVal = "{\"operVal\":\"1\"}"

        return controlDeviceDTO
    }

    /**
     * True for device, weather and location scene types; false when the inner scene is missing.
     */
    fun hasTakeEffect(): Boolean {
        return mScene?.scene?.sceneType == SceneConst.CUSTOM_SCENCE_DEVICE || mScene?.scene?.sceneType == SceneConst.CUSTOM_SCENCE_WEATHER || mScene?.scene?.sceneType == SceneConst.CUSTOM_SCENCE_LOCATION
    }

    /**
     * Creates the inner scene only when it is absent; an existing scene keeps its fields.
     */
    fun initScene() {
        if (mScene.scene == null) {
            mScene.scene = CustomSceneDetailVo.Scene()
        }
    }

    /**
     * Has no effect while the inner scene is null.
     */
    fun setSceneName(name: String) {
        mScene?.scene?.name = name
    }

    /**
     * reset must run first. It replaces the inner scene, so an id set before it would be lost, and
     * it clears mHasDetailPage, which is set back to true afterwards.
     */
    fun setSceneId(id: String) {
        //设置id后，表明进行编辑场景模式
        reset()
        mScene?.scene?.id = id
        mHasDetailPage = true
    }

    //选择场景类型
    fun init(type: Int) {
        // When reselecting a condition, the actions are kept and only the condition side is
        // cleared. Otherwise the whole scene is reset and the smart-scene picker parameter is
        // recreated.
        if (mReselectTerm) {
            resetTerm()
        } else {
            mEditSmartScene = SceneSelectParam("smart", null, null)
            reset()
        }
        // The !! relies on the inner scene existing. reset always creates one, but resetTerm does
        // not, so in reselect mode the scene must already be present.
        mScene.scene!!.sceneType = type
    }

    /**
     * Splits the value into minutes and remaining seconds with integer division. For example, 125
     * gives "2分5秒", 45 gives "45秒" and 0 gives "0秒"; null gives an empty string.
     */
    fun getFormatSecond(time: Long?): String {
        var formatTime = ""
        if (time != null) {
            val second = time / 60
            val left = time - (second * 60)
            formatTime = "${if (second != 0L) "${second}分" else ""}${left}秒"
        }
        return formatTime
    }

    /**
     * Like getFormatSecond, but zero parts are dropped and minutes and seconds go on separate
     * lines. For example, 125 gives "2m\n5s", 120 gives "2m", 5 gives "5s", and 0 or null gives an
     * empty string.
     */
    fun getFormatSecondSplit(time: Long?): String {
        var formatTime = ""
        if (time != null) {
            val second = time / 60
            val left = time - (second * 60)
            val l1 = if (second > 0) {
                "${second}m"
            } else {
                ""
            }

            val l = if (left > 0) {
                "${left}s"
            } else {
                ""
            }
            formatTime = if (l1.isNotEmpty() && l.isNotEmpty()) {
                "${l1}\n${l}"
            } else {
                "${l1}${l}"
            }
        }
        return formatTime
    }

    /**
     * Removes the entry with the item's localId from whichever list holds it. Both lists are
     * searched, so one call handles conditions and actions.
     */
    fun removeTermOrResult(item: SceneTermOrResultVo) {
        if (item.itemType == 6) {
            mScene?.scenePosition = null
        }
        //remove term
        if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
            // The probe carries only localId, so the lookup relies on the DTO's equality matching
            // on localId. When nothing matches, the list is left unchanged.
            val tempDevice = CustomSceneDetailVo.SecurityDeviceDTO()
            tempDevice.localId = item.localId
            val index = mScene.securityDeviceDTOS?.indexOf(tempDevice) ?: -1
            if (index > -1) {
                mScene.securityDeviceDTOS?.removeAt(index)
            }
        }
        //remove Result
        if (mScene.controlDeviceDTOS?.isNotEmpty() == true) {
            val tempControl = CustomSceneDetailVo.ControlDeviceDTO()
            tempControl.localId = item.localId
            val index = mScene.controlDeviceDTOS?.indexOf(tempControl) ?: -1
            if (index > -1) {
                //只移除延时时间时保留结果项
                if (item.mIsRemoveDelayTime) {
                    val tmpItem = mScene.controlDeviceDTOS?.get(index)
                    if (tmpItem != null) {
                        tmpItem.timeInterval = 0
                        mScene.controlDeviceDTOS?.set(index, tmpItem)
                    }
                } else {
                    mScene.controlDeviceDTOS?.removeAt(index)
                }
            }
        }
    }

    /**
     * Clears only the condition side: scene type, condition value, position and condition list,
     * together with the staged items and timing. The action list and the inner scene instance are
     * kept.
     */
    fun resetTerm() {
        mScene.scene?.sceneType = null
        mScene.scene?.conditionVal = null
        mScene.scene?.conditionValObj = null
        mScene.scenePosition = null
        mScene.securityDeviceDTOS = null
        mSelectTerm = true
        mIsUpdateItem = false
        mEffectTime = 0
        mDelayTime = 0

        setConditionConcurrent(null)
        setSceneConditionConcurrent(null)

        mCurStep = -1

        mSceneMiddleVo = CustomSceneMiddleVo()
    }

    /**
     * Full reset: a new inner scene, a cleared position and both lists cleared, then flags and
     * timing reset through resetVal. initScene afterwards finds a scene already present, so it
     * creates nothing.
     */
    fun reset() {
        mCurSelectDevice2 = null

        mScene.mSceneSpecial = true
        mScene.scene = CustomSceneDetailVo.Scene()
        mScene.scenePosition = null
        mScene.securityDeviceDTOS = null
        mScene.controlDeviceDTOS = null

        resetVal()

        initScene()
    }

    /**
     * Resets flags and timing without touching the contents of mScene. Note that
     * setConditionConcurrent also sets mSelectTerm back to true.
     */
    fun resetVal() {
        mIsEdit = false
        mSelectTerm = true
        mContiueAddTerm = false
        mContiueAddResult = false
        mHasDetailPage = false
        mIsUpdateItem = false
        mEffectTime = 0


        mDelayTime = 0
        setConditionConcurrent(null)
        setSceneConditionConcurrent(null)

        mCurStep = -1
        mSceneMiddleVo = CustomSceneMiddleVo()
    }

    /**
     * Starts choosing a replacement condition. It clears the current selection and staging, and
     * marks the flow as continuing so that dealWithScene commits right away.
     */
    fun reSelectTerm(context: Context) {
        //将上次终端选择变量置null
        mContiueAddTerm = true
        mCurSelectDevice2 = null
        mSceneMiddleVo = CustomSceneMiddleVo()
        SelectTermSwitchActivity.start(context, 1, 100, true)
    }

    /**
     * Only the location step initializes a location scene. Every other step code goes straight to
     * addExcuteResult, which ignores codes it does not handle.
     */
    fun createLocationScene(context: Context, step: Int) {
        mCurStep = step
        when (step) {
            L_SCENE_SELECT_LOCATION -> {
                init(SceneConst.CUSTOM_SCENCE_LOCATION)
                TermSelectLocationActivity.start(context as Activity)
                return
            }
            SCENE_SELECT_DEVICE -> {
                addExcuteResult(context, step)
                return
            }
            SCENE_SELECT_DEVICE_FUNC -> {
                addExcuteResult(context, step)
                return
            }
            C_A_RESULT_SELECT_DEVICE -> {
                addExcuteResult(context, step)
                return
            }
            D_SCENE_SELECT_EFFECT_TIME -> {
                addExcuteResult(context, step)
                return
            }
            else -> {
                addExcuteResult(context, step)
                return
            }
        }
    }

    /**
     * Writes the location into the scene, creating its position on first use, and into the current
     * item, creating the item when none is selected.
     */
    fun setLocation(address: String?, lon: String?, lat: String?, range: String?) {
        if (mScene != null) {
            if (mScene.scenePosition == null) {
                mScene.scenePosition = CustomSceneDetailVo.ScenePosition()
            }
            mScene.scenePosition!!.address = address
            mScene.scenePosition!!.longitude = lon
            mScene.scenePosition!!.latitude = lat
            mScene.scenePosition!!.range = range
        }

        if (mCurSelectDevice2 == null) {
            mCurSelectDevice2 = SceneTermOrResultVo(address, lon, lat, range)
        } else {
            mCurSelectDevice2?.address = address
            mCurSelectDevice2?.longitude = lon
            mCurSelectDevice2?.latitude = lat
            mCurSelectDevice2?.range = range
        }
    }

    /**
     * Handles only step 12. It initializes a special scene, skips condition selection and opens
     * the action-type picker directly. Any other step only records mCurStep.
     */
    fun createSpecialScene(context: Context, step: Int) {
        mCurStep = step
        when (step) {
            L_SCENE_SELECT_SPECIAL -> {
                init(SceneConst.CUSTOM_SCENCE_SPECIAL)
                addExcuteResult(context, SCENE_SELECT_DEVICE)
                return
            }
        }
    }

    /**
     * Meeting scenes start with the detail-page flag set, so later callbacks notify listeners
     * instead of advancing the wizard.
     */
    fun initMeetingScene(meetingType: Int, process: Int) {
        init(SceneConst.CUSTOM_SCENCE_MEETING)
        mHasDetailPage = true
        mScene.scene!!.meetingType = meetingType
        mScene.scene!!.meetingProcess = process
    }

    /**
     * Routes steps the same way as createLocationScene, with the time page as the first step.
     */
    fun createTimeScene(context: Context, step: Int) {
        mCurStep = step
        when (step) {
            TIME_SCENE_SELECT_TIME -> {
                init(SceneConst.CUSTOM_SCENCE_TIME)
                TermSelectTimeActivity.start(context)
                return
            }
            SCENE_SELECT_DEVICE -> {
                addExcuteResult(context, step)
                return
            }
            SCENE_SELECT_DEVICE_FUNC -> {
                addExcuteResult(context, step)
                return
            }
            C_A_RESULT_SELECT_DEVICE -> {
                addExcuteResult(context, step)
                return
            }
            D_SCENE_SELECT_EFFECT_TIME -> {
                addExcuteResult(context, step)
                return
            }
            else -> {
                addExcuteResult(context, step)
                return
            }
        }
    }

    /**
     * mSelectTerm is cleared first, so everything after this call is treated as action selection.
     * A step code outside the five listed opens nothing.
     */
    fun addExcuteResult(context: Context, step: Int) {
        mSelectTerm = false
        when (step) {
            SCENE_SELECT_DEVICE -> SelectResultSwitchActivity.start(context, 4, 101)
            C_A_RESULT_SELECT_DEVICE -> SelectDevicesActivity.start(context, AllPosFragment.PAGE_RESULT_DEVICE, SceneConst.CUSTOM_SCENE_RESULT)
            SCENE_SELECT_DEVICE_FUNC -> TermWeatherActivity.start(context, TermWeatherActivity.PAGE_DEVICE)
            SCENE_SELECT_DELAY_TIME -> TermTimeActivity.start(context, TermTimeActivity.PAGE_DELAY_TIME)

            // Commit step. Unless editing, it merges the staged condition and action into the
            // scene. Meeting scenes only notify listeners and other types open the detail page;
            // nothing opens while the inner scene is null.
            D_SCENE_SELECT_EFFECT_TIME -> {
                mHasDetailPage = true
                if (!mIsEdit) {
                    updateRequestOnOff()
                }
                mScene.scene?.let {
                    if (it.sceneType == SceneConst.CUSTOM_SCENCE_MEETING) {
                        EventBusUtils.getInstance().post(SMEventMsg.UpdateOnOff())
                    } else {
                        CustomSceneDetailActivity.start(context)
                    }
                }
            }
        }
    }

    /**
     * Stores day and time in the condition object and keeps conditionVal as its JSON. The current
     * item is updated only when one is already selected.
     */
    fun addDayAndTime(day: String?, time: String?) {
        if (mScene != null && mScene.scene != null) {
            if (mScene!!.scene?.conditionValObj == null) {
                mScene!!.scene!!.conditionValObj = CustomSceneDetailVo.ConditionVal()
            }
            mScene!!.scene!!.conditionValObj!!.day = day
            mScene!!.scene!!.conditionValObj!!.time = time
            //使用原始对象，上面显示的是转义字符
            mScene!!.scene!!.conditionVal =
                disableEscapeGson().toJson(mScene!!.scene!!.conditionValObj!!)
        }

        val item = SceneTermOrResultVo()
        mCurSelectDevice2?.day = day
        mCurSelectDevice2?.time = time
    }

    /**
     * Works like addDayAndTime and also stores a date range. Unlike addDayAndTime, it creates the
     * current item when none exists.
     */
    fun setDayAndTime(day: String?, time: String?, dateRange: CustomSceneDetailVo.DateRange?) {
        if (mScene != null && mScene.scene != null) {
            if (mScene.scene?.conditionValObj == null) {
                mScene.scene!!.conditionValObj = CustomSceneDetailVo.ConditionVal()
            }
            mScene.scene!!.conditionValObj!!.day = day
            //设置录入时间日期范围
            mScene.scene!!.conditionValObj!!.setDateRange(day, dateRange)
            mScene.scene!!.conditionValObj!!.time = time
            //使用原始对象，上面显示的是转义字符
            mScene.scene!!.conditionVal =
                disableEscapeGson().toJson(mScene.scene!!.conditionValObj!!)
        }

        if (mCurSelectDevice2 == null) {
            mCurSelectDevice2 = SceneTermOrResultVo(time, day, dateRange)
        } else {
            mCurSelectDevice2?.day = day
            mCurSelectDevice2?.dateRange = dateRange
            mCurSelectDevice2?.time = time
        }
    }

    /**
     * The day "9" is written only when the condition object is first created, so an existing day
     * is kept. themeTime mirrors the time.
     */
    fun setMeetingTime(time: String?) {
        mScene.scene?.let {
            if (it.conditionValObj == null) {
                it.conditionValObj = CustomSceneDetailVo.ConditionVal()
                it.conditionValObj!!.day = "9"
            }
            it.conditionValObj!!.time = time
            it.conditionVal = disableEscapeGson().toJson(it.conditionValObj!!)
            it.themeTime = time
        }
    }

    /**
     * Keeps at most one first voice box. A new one is appended when none exists; a replacement
     * goes to index 0 after the old one is removed.
     */
    fun setExcuteVoiceBox(
        firstVoiceBox: CustomSceneDetailVo.ControlDeviceDTO
    ) {
        mScene?.apply {
            if (controlDeviceDTOS == null) {
                controlDeviceDTOS = mutableListOf()
            }

            val oldFirstVoiceBox = getFirstVoiceBox()
            if (oldFirstVoiceBox == null) {
                controlDeviceDTOS?.add(firstVoiceBox)
            } else {
                controlDeviceDTOS?.remove(oldFirstVoiceBox)
                controlDeviceDTOS?.add(0, firstVoiceBox)
            }
        }
    }

    /**
     * Gson with HTML escaping turned off, so characters such as < > = & stay literal in the stored
     * JSON instead of becoming Unicode escapes.
     */
    fun disableEscapeGson(): Gson {
        return GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * True only for item types 1, 2 and 3; null and any other value give false. Throughout this
     * object, the result is passed as the first argument of setTermOperValCompat.
     */
    fun isTerm(itemType: Int?): Boolean {
        if (itemType != null && itemType == 1 || itemType != null && itemType == 2 || itemType != null && itemType == 3) {
            return true
        }
        return false
    }

    /**
     * Builds a fresh item for the picked device, with itemType set to the step, and replaces any
     * earlier selection. controlName takes the device name, not a control name.
     */
    fun setSelectDevice(deviceVo: Device2PosVo, step: Int) {
        val item = SceneTermOrResultVo()
        item.itemType = step
        item.deviceId = deviceVo.deviceId
        item.gatewayId = deviceVo.gatewayId
        item.deviceType = deviceVo.type
        item.deviceVersion = deviceVo.deviceVersion
        item.superType = deviceVo.superType
        item.icon = deviceVo.icon
        item.deviceName = deviceVo.name
        item.positionName = deviceVo.positionName
        item.deviceTypeName = deviceVo.deviceTypeName
        item.controlId = deviceVo.controlId

        item.controlName = deviceVo.name

        item.controlType = deviceVo.controlType

        mCurSelectDevice2 = item
    }

    /**
     * Applies the chosen key and stages the item: type 4 as the action, any other type as the
     * condition.
     */
    fun setSelectRCUDevice(device: RCUKeyListDto) {
        mCurSelectDevice2?.apply {
            controlId = device.controlId
            controlName = device.controlName
            controlKeyId = device.id
            controlKeyName = device.name

            if (itemType == 4) {
                mSceneMiddleVo.result = mCurSelectDevice2
            } else {
                mSceneMiddleVo.term = mCurSelectDevice2
            }
        }
    }

    /**
     * Patches the current item and the stored entry with the same localId. Only the condition list
     * is searched for type 3 and only the action list for type 4.
     */
    fun updateRCUDevice(device: RCUKeyListDto) {
        mCurSelectDevice2?.apply {
            controlId = device.controlId
            controlName = device.controlName
            controlKeyId = device.id
            controlKeyName = device.name
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true && itemType == 3) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.controlId = device.controlId
                        it.controlName = device.controlName
                        it.controlKeyId = device.id
                        it.controlKeyName = device.name
                    }
                }
            }
            if (mScene.controlDeviceDTOS?.isNotEmpty() == true && itemType == 4) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.controlId = device.controlId
                        it.controlName = device.controlName
                        it.controlKeyId = device.id
                        it.controlKeyName = device.name
                    }
                }
            }
        }
    }

    /**
     * Unlike the other update methods, this one searches both lists without checking itemType and
     * writes the value into any entry with a matching localId.
     */
    fun updateOnOff(operVal: String) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.setTermOperValCompat(
                isTerm(mCurSelectDevice2?.itemType),
                operVal
            )
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        if (it != null) {
                            it.setTermOperValCompat(
                                isTerm(
                                    mCurSelectDevice2?.itemType
                                ), operVal
                            )
                        }
                    }
                }
            }
            if (mScene.controlDeviceDTOS?.isNotEmpty() == true) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        if (it != null) {
                            it.setTermOperValCompat(
                                isTerm(
                                    mCurSelectDevice2?.itemType
                                ), operVal
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the value and stages the item: type 4 as the action, any other type as the condition.
     */
    fun setSelectDeviceOnOff(operVal: String) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.setTermOperValCompat(
                isTerm(mCurSelectDevice2?.itemType),
                operVal
            )

            if (mCurSelectDevice2!!.itemType == 4) {
                mSceneMiddleVo.result = mCurSelectDevice2
            } else {
                mSceneMiddleVo.term = mCurSelectDevice2
            }
        }
    }

    /**
     * Only type 3 items are mirrored into the condition list; for other types just the current
     * item changes.
     */
    fun updateVideoCamera(mMonitorNum: String) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.setTermOperValCompat(
                isTerm(mCurSelectDevice2?.itemType),
                mMonitorNum
            )
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true && mCurSelectDevice2!!.itemType == 3) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.setTermOperValCompat(
                            isTerm(
                                mCurSelectDevice2?.itemType
                            ), mMonitorNum
                        )
                    }
                }
            }
        }
    }

    /**
     * Always stages the item as a condition, whatever its type.
     */
    fun setSelectVideoCamera(mMonitorNum: String) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.setTermOperValCompat(
                isTerm(mCurSelectDevice2?.itemType),
                mMonitorNum
            )
            mSceneMiddleVo.term = mCurSelectDevice2
        }
    }

    /**
     * Stages the item as a condition. The stored list is not touched until updateRequestOnOff
     * runs.
     */
    fun setSelectLockUser(user: DoorUserDto) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.doorLockUserCode = user.code

            mCurSelectDevice2?.doorLockUserName = user.name

            mSceneMiddleVo.term = mCurSelectDevice2
        }
    }

    /**
     * Mirrors the user into the stored condition only for type 3 items.
     */
    fun updateLockUser(user: DoorUserDto) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.doorLockUserCode = user.code
            mCurSelectDevice2?.doorLockUserName = user.name
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true && mCurSelectDevice2!!.itemType == 3) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.doorLockUserCode = user.code
                        it.doorLockUserName = user.name
                    }
                }
            }
        }
    }

    /**
     * The voice box fields are copied from the device's own id, name and icon before the item is
     * staged as the action.
     */
    fun setSpeachTTS(tts: String) {
        mCurSelectDevice2?.let {
            it.voiceBoxId = it.deviceId
            it.voiceBoxName = it.deviceName
            it.voiceBoxIcon = it.icon
            it.tts = tts
            mSceneMiddleVo.result = it
        }
    }

    /**
     * Only type 4 items are mirrored into the action list.
     */
    fun updateSpeachTTS(tts: String) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.tts = tts
            if (mScene.controlDeviceDTOS?.isNotEmpty() == true && mCurSelectDevice2!!.itemType == 4) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.tts = tts
                    }
                }
            }
        }
    }

    /**
     * In "sceneSwitch" mode the picked scene is posted and the page is closed without touching
     * mScene. Otherwise, a scene that cannot be nested shows a toast and the page stays open. A
     * first pick stages the linkage action and runs the commit step; later picks update or add,
     * then notify the detail page.
     */
    fun dealWithScene(activity: Activity, scene: CustomSceneDetailVo.Scene) {
        if (mSmartSceneType == "sceneSwitch") {
            EventBusUtils.getInstance()
                .post(EBMsgEvent.OnSelectSmartScene(scene))
            activity.finish()
        } else {
            if (scene.isCanCheck == true) {
                if (!mHasDetailPage && !mReselectTerm) {
                    setSmartScene(scene)
                    addExcuteResult(
                        activity,
                        D_SCENE_SELECT_EFFECT_TIME
                    )
                } else {
                    if (mIsUpdateItem) {
                        updateScene(scene)
                    } else {
                        continueAddScene(scene)
                        // When continuing from the detail page, the staged action is committed
                        // now, because no later commit step follows.
                        if (mContiueAddTerm || mContiueAddResult) {
                            updateRequestOnOff()
                        }
                    }
                    EventBusUtils.getInstance().post(SMEventMsg.UpdateOnOff())
                }
            } else {
                ToastUtils.showShort("不可嵌套选择")
                return
            }
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            activity.finishAffinity()
        }
    }

    /**
     * Stages a linkage action of item type 5 for the picked scene and makes it the current item.
     */
    fun setSmartScene(scene: CustomSceneDetailVo.Scene) {
        val item = SceneTermOrResultVo()
        item.itemType = 5
        item.linkageSceneId = scene.id
        item.linkageSceneName = scene.name
        item.linkageSceneType = scene.sceneType
        mCurSelectDevice2 = item

        mSceneMiddleVo.result = item
    }

    /**
     * Only type 5 items are mirrored into the action list.
     */
    fun updateScene(scene: CustomSceneDetailVo.Scene) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.linkageSceneId = scene.id
            mCurSelectDevice2?.linkageSceneName = scene.name
            mCurSelectDevice2?.linkageSceneType = scene.sceneType

            if (mScene.controlDeviceDTOS?.isNotEmpty() == true && mCurSelectDevice2!!.itemType == 5) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.linkageSceneId = scene.id
                        it.linkageSceneName = scene.name
                        it.linkageSceneType = scene.sceneType
                    }
                }
            }
        }
    }

    /**
     * Stages the item the same way as setSmartScene; dealWithScene uses it when adding from the
     * detail page.
     */
    fun continueAddScene(scene: CustomSceneDetailVo.Scene) {
        val item = SceneTermOrResultVo()
        item.itemType = 5
        item.linkageSceneId = scene.id
        item.linkageSceneName = scene.name
        item.linkageSceneType = scene.sceneType
        mCurSelectDevice2 = item
        mSceneMiddleVo.result = item
    }

    /**
     * Moves an action to the target's index. For example, in [A,B,C,D], moving A onto C removes A
     * to give [B,C,D], then inserts at 2, giving [B,C,A,D]; moving D onto B gives [A,D,B,C]. A
     * null argument or an unfound item returns without change.
     */
    fun changeRank(from: SceneTermOrResultVo?, to: SceneTermOrResultVo?) {
        if (from == null || to == null) {
            return
        }
        val tmpFrom = CustomSceneDetailVo.ControlDeviceDTO()
        tmpFrom.localId = from.localId
        val fromIndex = mScene.controlDeviceDTOS?.indexOf(tmpFrom) ?: -1
        if (fromIndex <= -1) {
            return
        }
        val fromItem = mScene.controlDeviceDTOS?.get(fromIndex)
        val tmpTo = CustomSceneDetailVo.ControlDeviceDTO()
        tmpTo.localId = to.localId
        val toIndex = mScene.controlDeviceDTOS?.indexOf(tmpTo) ?: -1
        if (toIndex <= -1) {
            return
        }
        val toItem = mScene.controlDeviceDTOS?.get(toIndex)
        if (toItem == null || fromItem == null) {
            return
        }
        mScene.controlDeviceDTOS?.removeAt(fromIndex)
        mScene.controlDeviceDTOS?.add(toIndex, fromItem)
    }


    /**
     * Converts the staged condition and action into request DTOs and upserts them: an equal entry
     * already in the list is replaced, otherwise the DTO is appended. The staging object is not
     * cleared here.
     */
    fun updateRequestOnOff() {
        if (mScene.securityDeviceDTOS == null) {
            // Time scenes get no condition list here.
            if (getSceneType() != SceneConst.CUSTOM_SCENCE_TIME) {
                mScene.securityDeviceDTOS = ArrayList()
            }
        }
        if (mScene.controlDeviceDTOS == null) {
            mScene.controlDeviceDTOS = ArrayList()
        }

        val tmpMiddleItem = mSceneMiddleVo ?: return
        tmpMiddleItem.term?.let {
            val securityDevice = CustomSceneDetailVo.SecurityDeviceDTO()
            // Condition timing comes from mEffectTime, which setEffectTime sets.
            securityDevice.timeInterval = mEffectTime
            // Air-all devices and device type 541 keep their whole value object, preferring
            // operValObj over conditionObj. Other devices get only an operVal, which is forced to
            // "1" for types 111, 503 and 511.
            if (EDInfoVo.isAirAll(it.deviceType, it.controlType) || it.deviceType == 541) {
                if (it.operValObj != null) {
                    securityDevice.setTermOperValCompat(true, it.operValObj!!)
                } else if (it.conditionObj != null) {
                    securityDevice.setTermOperValCompat(true, it.conditionObj!!)
                }
            } else {
                val condition = CustomSceneDetailVo.ConditionVal()
                condition.operVal = when (it.deviceType) {
                    111, 503, 511 -> {
                        "1"
                    }
                    else -> {
                        it.conditionObj?.operVal
                    }
                }
                securityDevice.setTermOperValCompat(true, condition)
            }

            // Identity fields, including localId, are copied before the upsert so that the
            // equality lookup can find an earlier entry.
            updateTermUI4Request(securityDevice, it)

            securityDevice.controlId = it.controlId
            securityDevice.controlName = it.controlName

            securityDevice.controlKeyId = it.controlKeyId
            securityDevice.controlKeyName = it.controlKeyName

            securityDevice.controlType = it.controlType

            securityDevice.doorLockUserCode = it.doorLockUserCode
            securityDevice.doorLockUserName = it.doorLockUserName

            //每次只能创建一个
            if (mScene.securityDeviceDTOS!!.isNotEmpty()) {
                val index = mScene.securityDeviceDTOS!!.indexOf(securityDevice)
                if (index > -1) {
                    mScene.securityDeviceDTOS!!.set(index, securityDevice)
                } else {
                    mScene.securityDeviceDTOS!!.add(securityDevice)
                }
            } else {
                mScene.securityDeviceDTOS!!.add(securityDevice)
            }
        }

        tmpMiddleItem.result?.let {
            val controlDevice = CustomSceneDetailVo.ControlDeviceDTO()

            // For types 601 to 603, air-all and 541, the whole conditionObj becomes the action
            // value and is stored as JSON. Other types get just an operVal: "1" for type 111, and
            // also "1" when operValObj or its operVal is null.
            if (it.deviceType == 602 || it.deviceType == 601 || it.deviceType == 603 || EDInfoVo.isAirAll(
                    it.deviceType, it.controlType
                ) || it.deviceType == 541
            ) {
                controlDevice.operValObj = it.conditionObj
                controlDevice.operVal =
                    CustomSceneHelper.disableEscapeGson().toJson(controlDevice.operValObj)
            } else {
                controlDevice.setTermOperValCompat(
                    false,
                    if (it.deviceType == 111) "1" else it.operValObj?.operVal ?: "1"
                )
            }

            updateTermUI4Request(controlDevice, it)

            controlDevice.controlId = it.controlId
            controlDevice.controlName = it.controlName

            controlDevice.controlKeyId = it.controlKeyId
            controlDevice.controlKeyName = it.controlKeyName

            controlDevice.controlType = it.controlType

            // Action delay comes from mDelayTime, which setResultDeviceDelayTime sets.
            controlDevice.timeInterval = mDelayTime
            controlDevice.linkageSceneId = it.linkageSceneId
            controlDevice.linkageSceneName = it.linkageSceneName
            controlDevice.linkageSceneType = it.linkageSceneType

            controlDevice.voiceBoxId = it.voiceBoxId
            controlDevice.voiceBoxName = it.voiceBoxName
            controlDevice.voiceBoxIcon = it.voiceBoxIcon
            controlDevice.tts = it.tts

            //每次只能创建一个

            if (mScene.controlDeviceDTOS!!.isNotEmpty()) {
                val index = mScene.controlDeviceDTOS!!.indexOf(controlDevice)
                if (index > -1) {
                    mScene.controlDeviceDTOS!!.set(index, controlDevice)
                } else {
                    mScene.controlDeviceDTOS!!.add(controlDevice)
                }
            } else {
                mScene.controlDeviceDTOS!!.add(controlDevice)
            }
        }
    }

    /**
     * Copies the shared identity and display fields. Both condition and action DTOs pass through
     * here, and the copied localId is what later lookups match on.
     */
    private fun updateTermUI4Request(
        item: CustomSceneDetailVo.RCUDevice,
        term: SceneTermOrResultVo
    ) {
        //属性值和请求数据一样
        item.localId = term.localId
        item.deviceId = term.deviceId
        item.gatewayId = term.gatewayId
        item.deviceType = term.deviceType
        item.deviceVersion = term.deviceVersion
        item.superType = term.superType
        item.icon = term.icon
        item.deviceName = term.deviceName
        item.deviceTypeName = term.deviceTypeName
        item.positionName = term.positionName
    }

    /**
     * Edit entry point. It marks the item as current and in update mode, so the screen's callback
     * patches the stored entry.
     */
    fun jumpDeviceDetail(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        updateDetailCommon(context)
    }


    fun updateDetailCommon(context: Context) {
        TermWeatherActivity.start(context, TermWeatherActivity.PAGE_DEVICE)
    }

    /**
     * Opens the time page for the item in update mode.
     */
    fun jumpEditTime(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        TermSelectTimeActivity.start(context)
    }

    fun jumpEditWeather(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        updateDetailCommon(context)
    }

    fun jumpEditPM(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        updateDetailCommon(context)
    }

    fun jumpEditEffectTime(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        TermTimeActivity.start(context, TermTimeActivity.PAGE_EFFECT_TIME)
    }

    /**
     * Control type 8 opens the air-all selector. Other control types open the key list for the
     * item's control, with a missing id or name passed as an empty string.
     */
    fun jumpEditRCUDevice(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        if (item.controlType == 8) {
            TermSelectAirAllActivity.start(context, null)
        } else {
            RCUKeyActivity.start(
                context,
                RCUListDto(item.controlId ?: "", item.controlName ?: ""),
                1
            )
        }
    }

    fun jumpEditSpeachText(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        SpeachPlayExactlyTextActivity.start(context)
    }

    /**
     * Update mode is set even when deviceId is null, although no page opens then.
     */
    fun jumpEditLockUser(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        item.deviceId?.let {
            TermLockUserActivity.start(context, it)
        }
    }

    fun jumpEditVideoCamera(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        TermVideoCameraActivity.start(context, item.deviceType!!)
    }

    fun jumpEditCameraOnline(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        TermCameraOnlineActivity.start(context, item.deviceType!!)
    }

    /**
     * As with the electricity meter and thermostat, the page opens only when the item has a
     * deviceId, and it is given null.
     */
    fun jumpEditSmartLight(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        if (item.deviceId != null) {
            TermSelectSmartLightActivity.start(context, null)
        }
    }

    fun jumpEditElectrcyMeter(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        if (item.deviceId != null) {
            TermSelectElectricyActivity.start(context, null)
        }
    }

    fun jumpThermostat(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        if (item.deviceId != null) {
            TermSelectThermostatActivity.start(context, null)
        }
    }

    /**
     * Opens the smart-scene picker in "sceneSmart" mode. Nothing happens while mEditSmartScene is
     * null.
     */
    fun selectSmartScene(context: Context) {
        mEditSmartScene?.let {
            StoreSmartSceneActivity.start(context, "sceneSmart", it)
        }
    }

    fun jumpEditSmartScene(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        selectSmartScene(context)
    }


    fun jumpEditLocation(context: Context, item: SceneTermOrResultVo) {
        mCurSelectDevice2 = item
        mIsUpdateItem = true
        TermSelectLocationActivity.start(context as Activity)
    }

    /**
     * Only the first step initializes a weather scene; unknown steps are ignored.
     */
    fun createWeatherScene(context: Context, step: Int) {
        mCurStep = step
        when (step) {
            W_SCENE_SELECT_DEVICE -> {
                init(SceneConst.CUSTOM_SCENCE_WEATHER)
                //选择设备
                SelectDevicesActivity.start(context, 2, 53)
                return
            }
            W_SCENE_SELECT_DEVICE_ONOFF -> {
                TermWeatherActivity.start(context, TermWeatherActivity.PAGE_DEVICE)
                return
            }
            W_SCENE_SELECT_WEATHER -> {
                TermSelectWeatherActivity.start(context)
                return
            }
        }
    }

    /**
     * A first-time pick stages the weather condition and moves to action selection without closing
     * the page. From the detail page, it patches or adds the condition, notifies listeners and
     * closes back.
     */
    fun setWeather(activity: Activity, temp: String, humidity: String) {
        if (!mHasDetailPage && !mReselectTerm) {
            setSelectDeviceWeather(temp, humidity)
            addExcuteResult(
                activity,
                SCENE_SELECT_DEVICE
            )
        } else {
            if (mIsUpdateItem) {
                updateDeviceWeather(temp, humidity)
            } else {
                setSelectDeviceWeather(temp, humidity)
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
            activity.finishAffinity()
        }
    }

    /**
     * Branches the same way as setWeather, for a PM condition.
     */
    fun setPM(activity: Activity, conditon: CustomSceneDetailVo.ConditionVal) {
        if (!mHasDetailPage && !mReselectTerm) {
            setSelectDevicePM(conditon)
            addExcuteResult(
                activity,
                SCENE_SELECT_DEVICE
            )
        } else {
            if (mIsUpdateItem) {
                updateDevicePM(conditon)
            } else {
                setSelectDevicePM(conditon)
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
            activity.finishAffinity()
        }
    }

    /**
     * Patches the current item and the matching stored condition, keeping condition equal to
     * conditionObj written as JSON.
     */
    fun updateDevicePM(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                    }
                }
            }
        }
    }

    /**
     * Branches the same way as setWeather, for an electricity meter condition.
     */
    fun setElectrcyMeter(activity: Activity, conditon: CustomSceneDetailVo.ConditionVal) {
        if (!mHasDetailPage && !mReselectTerm) {
            setSelectDeviceEM(conditon)
            addExcuteResult(
                activity,
                SCENE_SELECT_DEVICE
            )
        } else {
            if (mIsUpdateItem) {
                updateDeviceEM(conditon)
            } else {
                setSelectDeviceEM(conditon)
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
            activity.finishAffinity()
        }
    }

    fun updateDeviceEM(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                    }
                }
            }
        }
    }

    /**
     * Builds a condition DTO from the current item and hands it to addItem4Scene, which decides
     * whether it is stored.
     */
    fun setSelectDeviceEM(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mScene.securityDeviceDTOS == null) {
            mScene.securityDeviceDTOS = ArrayList()
        }
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            val item = CustomSceneDetailVo.SecurityDeviceDTO()
            updateTermUI4Request(item, mCurSelectDevice2!!)
            item.conditionObj = conditon
            //conditon转字符串
            item.condition = disableEscapeGson().toJson(item.conditionObj!!)

            mScene.securityDeviceDTOS?.let {
                addItem4Scene(it, item)
            }
        }
    }

    /**
     * Unlike setWeather, the first-time path jumps to the commit step, and the page closes in both
     * branches.
     */
    fun setSL(activity: Activity, conditon: CustomSceneDetailVo.ConditionVal) {
        if (!mHasDetailPage && !mReselectTerm) {
            setSmartLight(conditon)
            addExcuteResult(
                activity,
                D_SCENE_SELECT_EFFECT_TIME
            )
        } else {
            if (mIsUpdateItem) {
                updateDeviceSmartLight(conditon)
            } else {
                setSmartLight(conditon)
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        }
        activity.finishAffinity()
    }

    /**
     * Stages the item as the action and also appends a control DTO directly to the action list.
     */
    fun setSmartLight(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
            mCurSelectDevice2?.operValObj = conditon
            mSceneMiddleVo.result = mCurSelectDevice2
            val item = CustomSceneDetailVo.ControlDeviceDTO()
            updateTermUI4Request(item, mCurSelectDevice2!!)
            item.setTermOperValCompat(false, conditon)

            if (mScene.controlDeviceDTOS == null) {
                mScene.controlDeviceDTOS = ArrayList()
            }
            mScene.controlDeviceDTOS?.add(item)
        }
    }

    /**
     * Patches only the action list, writing the value as both condition and operVal.
     */
    fun updateDeviceSmartLight(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.controlDeviceDTOS?.isNotEmpty() == true) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                        it.operValObj = conditon
                        it.operVal = disableEscapeGson().toJson(it.operValObj!!)
                    }
                }
            }
        }
    }

    /**
     * The first-time path goes to action selection while a condition is being picked, or to the
     * commit step while an action is being picked. The page closes in both branches.
     */
    fun setAirAll(activity: Activity, conditon: CustomSceneDetailVo.ConditionVal) {
        if (!mHasDetailPage && !mReselectTerm) {
            setAddAirAll(conditon)
            addExcuteResult(
                activity,
                if (mSelectTerm) SCENE_SELECT_DEVICE else D_SCENE_SELECT_EFFECT_TIME
            )
        } else {
            if (mIsUpdateItem) {
                updateDeviceAirAll(conditon)
            } else {
                setAddAirAll(conditon)
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        }
        activity.finishAffinity()
    }

    /**
     * Patches both lists, because an air-all item can be a condition or an action. Actions get the
     * value as both condition and operVal.
     */
    fun updateDeviceAirAll(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                    }
                }
            }
            if (mScene.controlDeviceDTOS?.isNotEmpty() == true) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                        it.operValObj = conditon
                        it.operVal = disableEscapeGson().toJson(it.operValObj!!)
                    }
                }
            }
        }
    }

    /**
     * A type 4 item becomes an action carrying the control fields; any other type becomes a
     * condition. In both cases the item is staged and a DTO is also appended directly.
     */
    fun setAddAirAll(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
            mCurSelectDevice2?.operValObj = conditon
            if (mCurSelectDevice2!!.itemType == 4) {
                mSceneMiddleVo.result = mCurSelectDevice2
                val item = CustomSceneDetailVo.ControlDeviceDTO()
                updateTermUI4Request(item, mCurSelectDevice2!!)

                item.setTermOperValCompat(
                    isTerm(mCurSelectDevice2?.itemType),
                    conditon
                )
                item.controlId = mCurSelectDevice2!!.controlId
                item.controlName = mCurSelectDevice2!!.controlName
                item.controlType = mCurSelectDevice2!!.controlType

                if (mScene.controlDeviceDTOS == null) {
                    mScene.controlDeviceDTOS = ArrayList()
                }
                mScene.controlDeviceDTOS?.add(item)
            } else {
                mSceneMiddleVo.term = mCurSelectDevice2
                val item = CustomSceneDetailVo.SecurityDeviceDTO()
                updateTermUI4Request(item, mCurSelectDevice2!!)
                item.setTermOperValCompat(
                    isTerm(mCurSelectDevice2?.itemType),
                    conditon
                )
                item.controlId = mCurSelectDevice2!!.controlId
                item.controlName = mCurSelectDevice2!!.controlName
                item.controlType = mCurSelectDevice2!!.controlType

                if (mScene.securityDeviceDTOS == null) {
                    mScene.securityDeviceDTOS = ArrayList()
                }
                mScene.securityDeviceDTOS?.add(item)
            }
        }
    }

    /**
     * Branches the same way as setAirAll.
     */
    fun setThermostat(activity: Activity, conditon: CustomSceneDetailVo.ConditionVal) {
        if (!mHasDetailPage && !mReselectTerm) {
            setAddThermostat(conditon)
            addExcuteResult(
                activity,
                if (mSelectTerm) SCENE_SELECT_DEVICE else D_SCENE_SELECT_EFFECT_TIME
            )
        } else {
            if (mIsUpdateItem) {
                updateDeviceThermostat(conditon)
            } else {
                setAddThermostat(conditon)
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        }
        activity.finishAffinity()
    }

    fun updateDeviceThermostat(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                    }
                }
            }
            if (mScene.controlDeviceDTOS?.isNotEmpty() == true) {
                mScene.controlDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        it.conditionObj = conditon
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                        it.operValObj = conditon
                        it.operVal = disableEscapeGson().toJson(it.operValObj!!)
                    }
                }
            }
        }
    }

    /**
     * Works like setAddAirAll but copies no control fields.
     */
    fun setAddThermostat(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
            mCurSelectDevice2?.operValObj = conditon
            if (mCurSelectDevice2!!.itemType == 4) {
                mSceneMiddleVo.result = mCurSelectDevice2
                val item = CustomSceneDetailVo.ControlDeviceDTO()
                updateTermUI4Request(item, mCurSelectDevice2!!)

                item.setTermOperValCompat(
                    isTerm(mCurSelectDevice2?.itemType),
                    conditon
                )

                if (mScene.controlDeviceDTOS == null) {
                    mScene.controlDeviceDTOS = ArrayList()
                }
                mScene.controlDeviceDTOS?.add(item)
            } else {
                mSceneMiddleVo.term = mCurSelectDevice2
                val item = CustomSceneDetailVo.SecurityDeviceDTO()
                updateTermUI4Request(item, mCurSelectDevice2!!)
                item.setTermOperValCompat(
                    isTerm(mCurSelectDevice2?.itemType),
                    conditon
                )
                if (mScene.securityDeviceDTOS == null) {
                    mScene.securityDeviceDTOS = ArrayList()
                }
                mScene.securityDeviceDTOS?.add(item)
            }
        }
    }

    /**
     * An empty temperature or humidity is passed as null. A missing condition object is created
     * first, and condition is re-serialized from it after setWeather.
     */
    fun updateDeviceWeather(temp: String, humidity: String) {
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.setWeather(
                if (temp.isEmpty()) null else temp,
                if (humidity.isEmpty()) null else humidity
            )
        }
        if (mCurSelectDevice2 != null) {
            if (mScene.securityDeviceDTOS?.isNotEmpty() == true) {
                mScene.securityDeviceDTOS?.forEach {
                    if (it.localId == mCurSelectDevice2!!.localId) {
                        if (it.conditionObj == null) {
                            it.conditionObj = CustomSceneDetailVo.ConditionVal()
                        }
                        it.setWeather(
                            if (temp.isEmpty()) null else temp,
                            if (humidity.isEmpty()) null else humidity
                        )
                        it.condition = disableEscapeGson().toJson(it.conditionObj!!)
                    }
                }
            }
        }
    }

    /**
     * Builds a weather condition from the current item and passes it to addItem4Scene. Empty
     * strings become null.
     */
    fun setSelectDeviceWeather(temp: String, humidity: String) {
        if (mScene.securityDeviceDTOS == null) {
            mScene.securityDeviceDTOS = ArrayList()
        }
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.setWeather(
                if (temp.isEmpty()) null else temp,
                if (humidity.isEmpty()) null else humidity
            )
        }
        if (mCurSelectDevice2 != null) {
            val item = CustomSceneDetailVo.SecurityDeviceDTO()
            updateTermUI4Request(item, mCurSelectDevice2!!)
            item.setWeather(
                if (temp.isEmpty()) null else temp,
                if (humidity.isEmpty()) null else humidity
            )
            //conditon转字符串
            item.condition = disableEscapeGson().toJson(item.conditionObj)

            mScene.securityDeviceDTOS?.let {
                addItem4Scene(it, item)
            }
        }
    }

    /**
     * Works like setSelectDeviceEM, for a PM condition.
     */
    fun setSelectDevicePM(conditon: CustomSceneDetailVo.ConditionVal) {
        if (mScene.securityDeviceDTOS == null) {
            mScene.securityDeviceDTOS = ArrayList()
        }
        if (mCurSelectDevice2 != null) {
            mCurSelectDevice2?.conditionObj = conditon
        }
        if (mCurSelectDevice2 != null) {
            val item = CustomSceneDetailVo.SecurityDeviceDTO()
            updateTermUI4Request(item, mCurSelectDevice2!!)
            item.conditionObj = conditon
            //conditon转字符串
            item.condition = disableEscapeGson().toJson(item.conditionObj!!)

            mScene.securityDeviceDTOS?.let {
                addItem4Scene(it, item)
            }
        }
    }

    /**
     * Scene type 22 keeps a single condition by replacing index 0; type 23 appends. For any other
     * scene type, or a null inner scene, the item is not stored.
     */
    fun addItem4Scene(
        it: MutableList<CustomSceneDetailVo.SecurityDeviceDTO>,
        item: CustomSceneDetailVo.SecurityDeviceDTO
    ) {
        when (mScene.scene?.sceneType) {
            //天气
            22 -> {
                if (it.size > 0) {
                    it[0] = item
                } else {
                    it.add(item)
                }
            }
            //终端操作
            23 -> {
                it.add(item)
            }
        }
    }

    /**
     * Finds the action by localId and copies the item's delayTime into its timeInterval. A null
     * list or no match changes nothing.
     */
    fun updateDelayTime(item: SceneTermOrResultVo) {
        mScene?.let {
            val result = it.controlDeviceDTOS ?: return

            val tempItem = CustomSceneDetailVo.ControlDeviceDTO().apply {
                localId = item.localId
            }

            val index = result.indexOf(tempItem)
            if (index > -1) {
                result[index].timeInterval = item.delayTime
            }
        }
    }

    /**
     * Does the same for conditions, using effectTime.
     */
    fun updateEffectTime(item: SceneTermOrResultVo) {
        mScene?.let {
            val result = it.securityDeviceDTOS ?: return

            val tempItem = CustomSceneDetailVo.SecurityDeviceDTO().apply {
                localId = item.localId
            }

            val index = result.indexOf(tempItem)
            if (index > -1) {
                result[index].timeInterval = item.effectTime
            }
        }
    }

    /**
     * Step 1 initializes a device scene and opens condition device selection. Step 4 opens that
     * selection again without resetting, to add another condition. Step 5 here opens the
     * effect-time page, not the commit in addExcuteResult.
     */
    fun createDeviceScene(context: Context, step: Int) {
        mCurStep = step
        when (step) {
            D_SCENE_SELECT_DEVICE_INIT -> {
                init(SceneConst.CUSTOM_SCENCE_DEVICE)
                SelectDevicesActivity.start(context, AllPosFragment.PAGE_TERM_DEVICE, SceneConst.CUSTOM_SCENE_TERM)
                return
            }
            D_SCENE_SELECT_EFFECT_TIME -> {
                TermTimeActivity.start(context, TermTimeActivity.PAGE_EFFECT_TIME)
                return
            }
            D_SCENE_SELECT_DEVICE -> {
                SelectDevicesActivity.start(context, AllPosFragment.PAGE_TERM_DEVICE, SceneConst.CUSTOM_SCENE_TERM)
                return
            }
            D_SCENE_SELECT_DEVICE_ONOFF -> {
                TermWeatherActivity.start(context, TermWeatherActivity.PAGE_DEVICE)
                return
            }
        }
    }

    /**
     * Maps wallpaper indexes 0 to 6 to their full backgrounds. Any other value gives 0, meaning no
     * resource.
     */
    fun getFullBgSrc(type: Int) = when (type) {
        0 -> R.mipmap.icon_wallpaper_home_01
        1 -> R.mipmap.icon_wallpaper_home_02
        2 -> R.mipmap.icon_wallpaper_home_03
        3 -> R.mipmap.icon_wallpaper_home_04
        4 -> R.mipmap.icon_wallpaper_home_05
        5 -> R.mipmap.icon_wallpaper_home_06
        6 -> R.mipmap.icon_wallpaper_home_07
        else -> 0
    }

    /**
     * Uses the same 0 to 6 indexing as getFullBgSrc; any other value gives 0.
     */
    fun getLogo(type: Int) = when (type) {
        0 -> R.mipmap.icon_wallpaper_01
        1 -> R.mipmap.icon_wallpaper_02
        2 -> R.mipmap.icon_wallpaper_03
        3 -> R.mipmap.icon_wallpaper_04
        4 -> R.mipmap.icon_wallpaper_05
        5 -> R.mipmap.icon_wallpaper_06
        6 -> R.mipmap.icon_wallpaper_07
        else -> 0
    }

    /**
     * Maps the same 0 to 6 indexes to header images; any other value gives 0.
     */
    fun getSrc(type: Int) = when (type) {
        0 -> R.mipmap.icon_wallpaper_home_header_01
        1 -> R.mipmap.icon_wallpaper_home_header_02
        2 -> R.mipmap.icon_wallpaper_home_header_03
        3 -> R.mipmap.icon_wallpaper_home_header_04
        4 -> R.mipmap.icon_wallpaper_home_header_05
        5 -> R.mipmap.icon_wallpaper_home_header_06
        6 -> R.mipmap.icon_wallpaper_home_header_07
        else -> 0
    }

    /**
     * Modules 11, 22 and 31 get their own header; any other module shares the header of module 11.
     */
    fun getTheme(mModuleId: Int) = when (mModuleId) {
        11 -> R.mipmap.icon_wallpaper_home_header_04
        22 -> R.mipmap.icon_wallpaper_home_header_03
        31 -> R.mipmap.icon_wallpaper_home_header_02
        else -> R.mipmap.icon_wallpaper_home_header_04
    }

    fun getConditionConcurrent(): Int? {
        return conditionConcurrent
    }

    /**
     * Besides storing the value, it marks the flow as condition selection again.
     */
    fun setConditionConcurrent(conditionConcurrent: Int?) {
        CustomSceneHelper.conditionConcurrent = conditionConcurrent
        mSelectTerm = true
    }

    /**
     * Writes the scene-level copy. It has no effect while the inner scene is null.
     */
    fun setSceneConditionConcurrent(conditionConcurrent: Int?) {
        mScene?.apply {
            scene?.conditionConcurrent = conditionConcurrent
        }
    }

    fun getSceneConditionConcurrent(): Int? {
        mScene?.apply {
            return scene?.conditionConcurrent
        }
        return null
    }

    //条件并发时取第二个条件设备的生效时间
    fun getDeviceSceneSameTime(): Long? {
        //device && same控制
        if (getSceneConditionConcurrent() == 1) {
            mScene?.apply {
                //获取命中条件设备控制时间
                var controlTime:Long? = null
                // For example, conditions with intervals [10, 30] give 30. Fewer than two
                // conditions, or a missing list, give null.
                this.securityDeviceDTOS?.let { itList ->
                    if (itList.size > 1) {
                        controlTime = itList[1]?.timeInterval
                    }
                }
                return controlTime
            }
        }
        return null
    }



    /**
     * Type 1 continues at the effect-time page; any other type continues at condition device
     * selection. Nothing opens while the inner scene is null.
     */
    fun continueAddTerm(context: Context, type: Int) {
        mContiueAddTerm = true
        mSelectTerm = true

        // The pending middle item is discarded before a new term is picked. continueResetValKeepMiddle,
        // used by the delay path, keeps it.
        continueResetVal()

        if (mScene?.scene != null) {
            if (type == 1) {
                createDeviceScene(context, D_SCENE_SELECT_EFFECT_TIME)
            } else {
                createDeviceScene(context, D_SCENE_SELECT_DEVICE)
            }
        }
    }

    /**
     * Clears the per-item state and the staged items. The scene's lists are kept.
     */
    fun continueResetVal() {
        mIsUpdateItem = false
        mCurStep = -1
        mCurSelectDevice2 = null
        mSceneMiddleVo = CustomSceneMiddleVo()
    }

    fun continueResetValKeepMiddle() {
        mIsUpdateItem = false
        mCurStep = -1
        mCurSelectDevice2 = null
    }

    /**
     * Opens the action-type picker in continue mode, after dropping any staged items.
     */
    fun continueAddResult(context: Context) {
        mContiueAddResult = true
        mSelectTerm = false
        continueResetVal()
        SelectResultSwitchActivity.start(context, 5, 101)
    }

    /**
     * The staged items are kept while the delay page opens, so a later commit pairs them with the
     * delay set through setResultDeviceDelayTime.
     */
    fun continueAddResultDelay(context: Context) {
        mContiueAddResult = true
        mSelectTerm = false
        continueResetValKeepMiddle()
        addExcuteResult(context, SCENE_SELECT_DELAY_TIME)
    }

    /**
     * updateRequestOnOff reads this for the next committed action. Resets set it back to 0.
     */
    fun setResultDeviceDelayTime(value: Long) {
        mDelayTime = value
    }

    fun setEffectTime(value: Long) {
        mEffectTime = value
    }

    fun continueAddResultDevice(context: Context) {
        addExcuteResult(context, SCENE_SELECT_DEVICE)
    }

    /**
     * Opens the detail page that matches the device type; unlisted types open nothing. Types 423,
     * 424 and 426 go to SceneSwitchActivity, which also receives the type.
     */
    fun jump(context: Context, device: SMDeviceDto) {
        when (device.type) {
            //网关
            101, 102, 103 -> {
                GateWayDetailActivity.start(context, device.id)
            }

            202 -> {
                HumitureDetailActivity.start(context, device.id)
            }

            18, 111, 131 -> {
                DeviceDetailActivity.start(context, device.id)
            }

            426 -> {
                SceneSwitchActivity.start(context, device.id, device.type)
            }

            507, 511, 521, 531, 541 -> {
                DeviceDetailActivity.start(context, device.id)
            }

            //网关下的设备，进相应的设备界面
            203, 204, 205, 206, 207, 208, 209 -> {
                DeviceDetailActivity.start(context, device.id)
            }
            401, 402, 403 -> {
                DeviceDetailActivity.start(context, device.id)
            }

            502, 503, 504, 505 -> {
                DeviceDetailActivity.start(context, device.id)
            }
            601, 602 ->{
                DeviceDetailActivity.start(context, device.id)

            }
            603 ->{
                DeviceDetailActivity.start(context, device.id)

            }
            411,412,301,302->{
                DeviceDetailActivity.start(context, device.id)
            }

            423, 424 -> {
                SceneSwitchActivity.start(context, device.id, device.type)
            }
            701->{
                PmDetailActivity.start(context, device.id)
            }
            702->{
                PmThreeOneDetailActivity.start(context, device.id)
            }

        }
    }

    fun removeDevice() {
    }

}
