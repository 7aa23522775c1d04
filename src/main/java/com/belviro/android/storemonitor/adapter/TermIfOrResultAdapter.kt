/*
 * Binds scene-condition and scene-result rows in a draggable list. For each row it shows one
 * layout group (timer/weather, device, location or linked scene) and builds a Chinese summary from
 * the item's device type and condition values. Full binds and payload binds both run through
 * notifyItem, which first hides every group and then reveals only the one matching itemType. The
 * private builders join comma-prefixed fragments, and the leading comma is then stripped. Delete,
 * delay and effect views get child-click listeners on every bind, so the owning screen handles
 * taps through the adapter's item-child-click callback.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.CameraListHelper

/**
 *  describle：自定义场景添加设备： 添加条件adapter
 */
class TermIfOrResultAdapter : CustomBaseItemDraggableAdapter<SceneTermOrResultVo, BaseViewHolder>
(R.layout.item_term_if_result, null) {

    /**
     * Values are compared with SceneTermOrResultVo.itemType in notifyItem. 1, 2, 3 and 6 are
     * condition rows and 4 and 5 are result rows, so a new type needs a matching branch there or
     * its row shows every group hidden.
     */
    companion object {
        const val TYPE_TERM_TIME = 1        //条件-定时器
        const val TYPE_TERM_WEATHER = 2     //条件-天气变化
        const val TYPE_TERM_DEVICE = 3        //条件-设备
        const val TYPE_TERM_LOCATION = 6    //条件-位置

        const val TYPE_RESULT_DEVICE = 4        //结果-设备
        const val TYPE_RESULT_SCENE = 5         //结果-场景

    }

    val mSwipeHideRes by lazy {
        mutableListOf<Int>(R.id.tvEffect, R.id.tvDelay, R.id.tvSceneName, R.id.tvName, R.id.tvFunc)
    }

    /**
     * A non-empty payload list means a partial refresh. The first payload must be the updated
     * SceneTermOrResultVo, because it is bound in place of the item stored at position. An empty
     * list falls back to the base adapter's full bind, which reaches convert.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            notifyItem(holder, payloads[0] as SceneTermOrResultVo)
        }
    }

    /**
     * Delegates so that full binds and payload binds share one rendering path.
     */
    override fun convert(helper: BaseViewHolder, item: SceneTermOrResultVo?) {
        notifyItem(helper, item)
    }

    /**
     * If either the item or the holder is null, nothing is bound. Holders are recycled across item
     * types, so every group is hidden first; without this, a holder reused from a timer row could
     * keep clTime visible under a device row.
     */
    private fun notifyItem(helper: BaseViewHolder?, item: SceneTermOrResultVo?) {
        item?.apply {
            helper?.apply {
                setGone(R.id.mCommon, false)
                setGone(R.id.clTime, false)
                setGone(R.id.clScene, false)
                setGone(R.id.mClLocation, false)
                setGone(R.id.tvEffect, false)
                setGone(R.id.tvDelay, false)

                // These listeners are registered for every type, even when the view stays hidden
                // for that type, so taps are routed only for views that are actually shown.
                addOnClickListener(R.id.tvDelete)
                addOnClickListener(R.id.tvDeleteAll)
                addOnClickListener(R.id.tvDeleteScene)
                addOnClickListener(R.id.tvDeleteDelay)
                addOnClickListener(R.id.tvAddDelay)

                val ivNetPic = getView<ImageView>(R.id.ivNetPic)

                when (itemType) {
                    // The timer row reuses the clTime group. Null time or day become empty
                    // strings, and EDInfoVo.num2WeekStr turns the day string plus the optional
                    // date range into the schedule text.
                    TYPE_TERM_TIME -> {    //时间
                        setGone(R.id.clTime, true)
                        setGone(R.id.tvTimeName, true)
                        setGone(R.id.tvTimeFunc, true)
                        setText(R.id.tvTimeName, time ?: "")
                        setText(R.id.tvTimeType, "定时")
                        setImageResource(R.id.ivTimePic, R.mipmap.icon_term_time)
                        setText(R.id.tvTimeFunc, EDInfoVo.num2WeekStr(false, day ?: "", dateRange?.startDate, dateRange?.endDate))
                        setTextColor(R.id.tvTimeFunc, ContextCompat.getColor(mContext, R.color.c666666))
                    }
                    // The weather row also uses clTime. When operValCompat is non-empty, only
                    // sensor or battery-low types produce text and every other type shows nothing.
                    // Otherwise the text comes from conditionObj fields, e.g. ",温度25,湿度60" becomes
                    // "温度25,湿度60" after the first comma is removed.
                    TYPE_TERM_WEATHER -> {
                        setGone(R.id.clTime, true)
                        setGone(R.id.tvTimeName, true)
                        setGone(R.id.tvTimeFunc, true)
                        setText(R.id.tvTimeName, deviceName)
                        setText(R.id.tvTimeType, "天气变化")
                        setImageResource(R.id.ivTimePic, R.mipmap.icon_term_weather)
                        // The true argument is passed for condition rows; result rows pass false.
                        val operValCompat = getOperValCompat(true)
                        val funcStr: String = if (!operValCompat.isNullOrEmpty()) {
                            if (EDInfoVo.isSensorDevice(deviceType) || EDInfoVo.hasBatteryLow(deviceType)) {
                                getTermFuncStr(operValCompat, deviceType)
                            } else {
                                ""
                            }
                        } else {
                            getFunStr(conditionObj)
                        }
                        setText(R.id.tvTimeFunc, funcStr.replaceFirst(",", ""))
                        setTextColor(R.id.tvTimeFunc, ContextCompat.getColor(mContext, R.color.share_send_color))
                    }
                    // Device conditions are tried in order, and the first matching branch decides
                    // the text. Example: deviceType 10 with operVal "311" gives "设备在线", and any
                    // other value gives "设备离线". Types 3 or 13 show the stranger text only for
                    // "301" and the whitelist text for everything else.
                    TYPE_TERM_DEVICE -> {      //设备
                        val operValCompat = getOperValCompat(true)
                        val funcStr: String = if (!operValCompat.isNullOrEmpty() && (EDInfoVo.isSensorDevice(deviceType) || EDInfoVo.hasBatteryLow(deviceType))) {
                            getTermFuncStr(operValCompat, deviceType)
                        } else if (EDInfoVo.hasConditionObj(deviceType)) {
                            getFunStr(conditionObj).replaceFirst(",", "")
                        } else if (EDInfoVo.hasOnPauseOff(deviceType)) {
                            val onPauseOff = EDInfoVo.onPauseOffStr(operValCompat)
                            // An operVal of "2" shows the pause wording on its own. Any other
                            // value appends the type's on/off suffix from EDInfoVo.onOfftr.
                            if (!(operValCompat == "2")) {
                                onPauseOff + EDInfoVo.onOfftr(deviceType, deviceVersion)
                            } else {
                                onPauseOff
                            }
                        } else if (EDInfoVo.hasOnOff(deviceType)) {
                            "${if ("1" == operValCompat) "开" else "关"}${EDInfoVo.onOfftr(deviceType, deviceVersion)}"
                        } else if (111 == deviceType) {
                            // Custom key controls (type 111) use the control's key or
                            // air-conditioner settings instead of a device state.
                            getControlKeyName(item)
                        } else if (503 == deviceType || 511 == deviceType) {
                            // When the lock user code equals DoorUserDto.DEFAULT_ALL, the generic
                            // unlock text is shown. Otherwise the text names the user returned by
                            // getDoorUserName.
                            if (doorLockUserCode == DoorUserDto.DEFAULT_ALL) {
                                "开门锁"
                            } else {
                                getDoorUserName() + "用户开门锁"
                            }
                        } else if (3 == deviceType || 13 == deviceType) {
                            if (operValCompat == "301") {
                                "监测到陌生人"
                            } else {
                                "监测到白名单成员"
                            }
                        } else if (7 == deviceType) {
                            "监测到有人移动"
                        } else if (10 == deviceType) {
                            if (operValCompat == "311") "设备在线" else "设备离线"
                        } else if (531 == deviceType) {        //电表
                            getElectrcyMeterFunStr(conditionObj)
                        } else if (541 == deviceType) {
                            getThermostatFunStr(conditionObj)
                        } else {
                            ""
                        }
                        // Type 111 rows are titled by the control name and not by the device that
                        // carries it.
                        val name = if (111 == deviceType) controlName else deviceName
                        setText(R.id.tvName, name)
                        // The effect-time label is shown only for a positive effectTime. Its click
                        // listener is added only on device-condition rows.
                        setGone(R.id.tvEffect, effectTime > 0L)
                        setText(R.id.tvEffect, CustomSceneHelper.getFormatSecondSplit(effectTime).toString())
                        addOnClickListener(R.id.tvEffect)
                        setResultIcon(item, ivNetPic)
                        setDeviceCommonFunc(this@apply, funcStr, item)
                    }
                    // The location text shows at most 20 address characters. A 25-character
                    // address becomes its first 20 characters + "...范围" + range + "米时". With no
                    // address, only the range clause follows "靠近".
                    TYPE_TERM_LOCATION -> {    //位置
                        setGone(R.id.mClLocation, true)
                        setGone(R.id.mTvLocation, true)
                        val spannableString = StringBuilder("靠近")
                        if (address.isNullOrEmpty()) {
                            spannableString.append("范围${range}米时")
                        } else if (address!!.length > 20) {
                            spannableString.append(address!!.substring(0, 20))
                            spannableString.append("...范围${range}米时")
                        } else {
                            spannableString.append(address)
                            spannableString.append("范围${range}米时")
                        }
                        setText(R.id.mTvLocation, spannableString)
                    }

                    TYPE_RESULT_DEVICE -> {       //设备
                        val operValCompat = getOperValCompat(false)
                        // The immediately invoked lambda lets the if-chain produce one String
                        // value. Defense-capable types are checked first, so they win over the
                        // on/off checks below.
                        val funcStr = {
                            if (EDInfoVo.isResultDefense(deviceType)) {
                                val defenseStr = EDInfoVo.getResultDefenseStr(deviceType)
                                "${if (operValCompat == "1") "开启" else "关闭"}${defenseStr}"
                            } else if (EDInfoVo.hasOnPauseOff(deviceType)) {
                                val onPauseOff = EDInfoVo.onPauseOffStr(operValCompat)
                                if (!(operValCompat == "2")) {
                                    onPauseOff + EDInfoVo.onOfftr(deviceType, deviceVersion)
                                } else {
                                    onPauseOff
                                }
                            } else if (EDInfoVo.hasOnOff(deviceType)) {
                                val onOff = if ("1" == operValCompat) "开" else "关"
                                onOff + EDInfoVo.onOfftr(deviceType, deviceVersion)
                            } else if (601 == deviceType || 602 == deviceType || 603 == deviceType) {        //灯
                                var ftStr = ""
                                // For lights, operVal "1" adds the power-on text plus brightness,
                                // saturation, colour and colour temperature. "0" adds only
                                // power-off, and any other value leaves the text empty.
                                if (conditionObj?.operVal == "1") {
                                    ftStr += ",开电源"
                                    ftStr += getLightFunStr(conditionObj)
                                } else if (conditionObj?.operVal ?: null == "0") {
                                    ftStr += ",关电源"
                                }
                                ftStr.replaceFirst(",", "")
                            } else if (111 == deviceType) {
                                getControlKeyName(item)
                            } else if (121 == deviceType) {
                                "播放指定文字"
                            } else if (541 == deviceType) {
                                getThermostatFunStr(conditionObj)
                            } else if (CameraListHelper.isMeariCamera(deviceType)) {
                                // For Meari cameras the result is the lens state: "1" means on and
                                // anything else means off.
                                if (operValCompat == "1") "镜头开启" else "镜头关闭"
                            } else {
                                ""
                            }
                        }()
                        // The title comes from controlName for custom keys and from voiceBoxName
                        // for voice broadcast; all other types use deviceName.
                        val name = if (111 == deviceType) {         //自定义按键
                            controlName
                        } else if (121 == deviceType) {      //语音广播
                            voiceBoxName
                        } else {
                            deviceName
                        }
                        setText(R.id.tvName, name)
                        setDelayTime(helper, item, R.id.tvDelay)
                        setDeviceCommonFunc(this@apply, funcStr, item)
                        setResultIcon(item, ivNetPic)
                    }
                    // A linked-scene result shows the scene's name, the type label from
                    // SceneConst.getSceneTypeStr and an optional delay label.
                    TYPE_RESULT_SCENE -> {   //场景
                        setGone(R.id.clScene, true)
                        setGone(R.id.tvSceneName, true)
                        setDelayTime(helper, item, R.id.tvDelay)
                        setText(R.id.tvSceneName, linkageSceneName)
                        setText(R.id.tvSceneType, SceneConst.getSceneTypeStr(linkageSceneType))
                        setImageResource(R.id.ivSceneType, R.mipmap.icon_result_scene)
                    }
                }
            }
        }
    }


    /**
     * Maps a condition operVal code to text. "1" gives the type-specific warning from EDInfoVo,
     * "401" and "402" give offline and online, "2" gives low battery, and any other code or null
     * gives an empty string.
     */
    private fun getTermFuncStr(operValC: String?, deviceType: Int?): String {
        return when (operValC) {
            "1" -> {    //传感器
                "${EDInfoVo.getWarnByType(deviceType)}"
            }
            "401" -> {    //设备状态
                "设备离线"
            }
            "402" -> {
                "设备在线"
            }
            "2" -> {    //电池电量
                "电池电量不足"
            }
            else -> {
                ""
            }
        }
    }

    //自定义按键
    private fun getControlKeyName(item: SceneTermOrResultVo): String {
        // Control type 8 builds an air-conditioner description, e.g. temperature "26", pattern
        // "制冷" and onOff "1" give "26°C,制冷,开空调". Any other control type shows "选择" followed by the
        // key name.
        var controlKeyName = ""
        if (8 == item.controlType) {
            if (item.conditionObj != null) {
                if (!item.conditionObj?.temperature.isNullOrEmpty()) {
                    controlKeyName += ",${item.conditionObj?.temperature}°C"
                }
                if (!item.conditionObj?.pattern.isNullOrEmpty()) {
                    controlKeyName += ",${item.conditionObj?.pattern}"
                }
                if (!item.conditionObj?.onOff.isNullOrEmpty()) {
                    val onOff = if ("1" == item.conditionObj?.onOff ?: null) "开" else "关"
                    controlKeyName += ",${onOff}空调"
                }
                // Only the first comma is removed, and it is always the leading one because every
                // fragment starts with a comma.
                controlKeyName = controlKeyName.replaceFirst(",", "")
            }
        } else {
            controlKeyName = "选择" + item.controlKeyName
        }
        return controlKeyName
    }

    //获取传感器字符串
    private fun getFunStr(conditionObj: CustomSceneDetailVo.ConditionVal?): String {

        // Each non-empty reading appends ",label+value" in a fixed order: PM2.5, PM1.0, PM10,
        // formaldehyde, CO₂, VOC, temperature, humidity. A null conditionObj yields "". Callers
        // remove the leading comma.
        var funStr = ""

        if (!conditionObj?.PM2_5.isNullOrEmpty()) {
            funStr += ",PM2.5" + conditionObj?.PM2_5
        }

        if (!conditionObj?.PM1_0.isNullOrEmpty()) {
            funStr += ",PM1.0" + conditionObj?.PM1_0
        }

        if (!conditionObj?.PM10.isNullOrEmpty()) {
            funStr += ",PM10" + conditionObj?.PM10
        }

        if (!conditionObj?.methanal.isNullOrEmpty()) {
            funStr += ",甲醛" + conditionObj?.methanal
        }

        if (!conditionObj?.CO2.isNullOrEmpty()) {
            funStr += ",CO₂" + conditionObj?.CO2
        }

        if (!conditionObj?.VOC.isNullOrEmpty()) {
            funStr += ",VOC" + conditionObj?.VOC
        }

        if (!conditionObj?.temperature.isNullOrEmpty()) {
            funStr += ",温度" + conditionObj?.temperature
        }

        if (!conditionObj?.humidity.isNullOrEmpty()) {
            funStr += ",湿度" + conditionObj?.humidity
        }

        return funStr
    }


    //获取灯的字符串
    private fun getLightFunStr(conditionObj: CustomSceneDetailVo.ConditionVal?): String {

        // Fragments start with a comma so they can follow ",开电源" directly. The caller strips only
        // that first comma.
        var funStr = ""

        if (!conditionObj?.brightness.isNullOrEmpty()) {
            funStr += ",亮度" + conditionObj?.brightness
        }

        if (!conditionObj?.saturation.isNullOrEmpty()) {
            funStr += ",饱和度" + conditionObj?.saturation
        }

        // A colour fragment is added when either a colour value or a discoloration flag exists.
        // Only a flag of 1 reads as random colour change, and every other case reads as a common
        // colour.
        if (!conditionObj?.colour.isNullOrEmpty() || conditionObj?.discoloration != null) {

            var string =
                if (conditionObj?.discoloration != null && conditionObj?.discoloration == 1) "随机变色" else "常用颜色"
            funStr += ",颜色：$string "
        }

        if (!conditionObj?.colourTemp.isNullOrEmpty()) {
            funStr += ",色温" + conditionObj?.colourTemp
        }
        return funStr
    }

    //获取电表
    private fun getElectrcyMeterFunStr(conditionObj: CustomSceneDetailVo.ConditionVal?): String {

        // Unlike the other builders, the voltage fragment has no leading comma. A comma is
        // inserted before the current fragment only when voltage text already exists, e.g.
        // "电压220,电流5".
        var funStr = ""

        if (!conditionObj?.watthourU.isNullOrEmpty()) {
            funStr += "电压" + conditionObj?.watthourU
        }

        if (!conditionObj?.watthourI.isNullOrEmpty()) {
            funStr += (if (!funStr.isNullOrEmpty()) "," else "") + "电流" + conditionObj?.watthourI ?: ""
        }
        return funStr
    }

    //获取温控器
    private fun getThermostatFunStr(conditionObj: CustomSceneDetailVo.ConditionVal?): String {

        // Example: operVal "1" and putTemperature "26", with no mode or wind text, build
        // ",温控器打开,设定26°C", which is returned as "温控器打开,设定26°C".
        var funStr = ""

        if (!conditionObj?.operVal.isNullOrEmpty()) {
            val operValStr = conditionObj?.operVal
            val onOff = if ("1" == operValStr) "打开" else "关闭"
            funStr += ",温控器$onOff"
        }

        // Mode and wind text are looked up through EDInfoVo and appended only when the lookup
        // returns non-empty text.
        val modeString = EDInfoVo.getModeString(conditionObj?.model)
        if (!modeString.isNullOrEmpty()) {
            funStr += "," + (modeString ?: "")
        }

        val windString = EDInfoVo.getWindString(conditionObj?.windSpeed)
        if (!windString.isNullOrEmpty()) {
            funStr += "," + (windString ?: "")
        }

        if (!conditionObj?.putTemperature.isNullOrEmpty()) {
            funStr += ",设定" + conditionObj?.putTemperature + "°C"
        }

        if (!conditionObj?.actualTemperature.isNullOrEmpty()) {
            // Indoor temperature adds a separating comma only when earlier text exists. On its own
            // it therefore has no leading comma, and the final replaceFirst finds nothing to
            // strip.
            funStr += (if (!funStr.isNullOrEmpty()) "," else "") + "室内" + conditionObj?.actualTemperature + "°C"
        }

        return funStr.replaceFirst(",", "")
    }

    /**
     * 设置延时时间
     */
    private fun setDelayTime(helper: BaseViewHolder?, item: SceneTermOrResultVo?, delayViewId: Int) {
        // The delay label is visible only for a positive delayTime and shows the value formatted
        // by CustomSceneHelper.getFormatSecondSplit. Its click listener is registered even when
        // the label is hidden.
        item?.apply {
            helper?.setGone(delayViewId, delayTime > 0L)
            helper?.setText(delayViewId, CustomSceneHelper.getFormatSecondSplit(delayTime).toString())
            helper?.addOnClickListener(delayViewId)
        }
    }

    /**
     * Reveals the shared device group used by device conditions and device results. An empty or
     * null position name is shown as "全部", and a null type name as an empty string.
     */
    fun setDeviceCommonFunc(helper: BaseViewHolder, funcStr: String, item: SceneTermOrResultVo) {
        helper.setGone(R.id.mCommon, true)
        helper.setGone(R.id.tvName, true)
        helper.setGone(R.id.tvFunc, true)
        helper.setText(R.id.tvType, item.deviceTypeName ?: "")
        helper.setText(R.id.tvPos, if (item.positionName.isNullOrEmpty()) "全部" else item.positionName)
        helper.setText(R.id.tvFunc, funcStr)
        helper.setTextColor(R.id.tvFunc, ContextCompat.getColor(mContext, R.color.share_send_color))
    }


    //红外 更改选中icon
    private fun setResultIcon(item: SceneTermOrResultVo, image: ImageView) {
        // Icon priority: an infrared icon found for controlType wins. Otherwise a custom key uses
        // controlIcon and a voice box uses voiceBoxIcon when present, and all other rows fall back
        // to item.icon.
        var uploadPic: String? = item.icon
        if (111 == item.deviceType && !item.controlIcon.isNullOrEmpty()) {       //自定义按键
            uploadPic = item.controlIcon
        }
        if (121 == item.deviceType && !item.voiceBoxIcon.isNullOrEmpty()) {      //语音盒子
            uploadPic = item.voiceBoxIcon
        }
        val infraIcon = EDInfoVo.getInfraIcon(item.controlType)
        if (infraIcon == null) {
            ImageLoadUtil.load(mContext, uploadPic, ImageView.ScaleType.CENTER_INSIDE, image)
        } else {
            ImageLoadUtil.load(mContext, infraIcon, image)
        }
    }

    /**
     * Returns true for every from/to pair, so any range check the base draggable adapter makes
     * through this hook passes for all positions.
     */
    override fun inRangeCustom(fromPos: Int, toPos: Int): Boolean {
        return true
    }

}
