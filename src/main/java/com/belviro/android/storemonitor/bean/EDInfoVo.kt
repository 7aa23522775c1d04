/*
 * Keeps one catalogue of numeric device-type codes, status and version codes, and Chinese display
 * labels, all in the companion object of EDInfoVo, together with helpers that read them. The
 * predicates sort a nullable type code into capability groups such as battery, defence, on/off and
 * warning. The label and picture lookups turn a type, plus an optional version, into display text
 * or a mipmap resource id. The cycle helpers step an air-conditioner or thermostat setting to its
 * next value. The code keeps no mutable state, and getStepHint is the only helper that reaches the
 * running application, through NewApplication.instance.
 */
package com.belviro.android.storemonitor.bean

import com.example.com.belviro.R
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.CustomSceneDetailVo

class EDInfoVo {
    companion object {
        /**
         * True for exactly eight type codes: humiture 202, water 203, human-move 204, door 206,
         * smoke 207, button 208, PM monitor 701 and three-in-one 702. A null type never equals a
         * constant, so it gives false.
         */
        @JvmStatic
        fun hasBatteryLow(type:Int?): Boolean {
            return type == DEVICE_HUMITURE || type == DEVICE_WATER ||
                    type == DEVICE_HUMAN_MOVE || type == DEVICE_DOOR
                    ||type ==DEVICE_LIGHT_ELECTRIC || type == DEVICE_EMERGENCY_BUTTON
                    || type == DEVICE_MONITOR_PM || type == DEVICE_THREE_IN_ONE
        }

        /**
         * Gives the defence label for door, humiture and human-move sensors and the buzzer-alarm
         * label for DEVICE_AAVA. Any other code, null included, gives an empty string.
         */
        @JvmStatic
        fun getResultDefenseStr(type: Int?):String{

            return when(type){
                DEVICE_DOOR,DEVICE_HUMITURE, DEVICE_HUMAN_MOVE->{
                    "防护"
                }
                DEVICE_AAVA->{
                    "蜂鸣报警"
                }
                else -> ""
            }
        }
        /**
         * Covers the same four types that get a non-empty label from getResultDefenseStr, so a
         * true result here means that label is non-empty.
         */
        @JvmStatic
        fun isResultDefense(type:Int?): Boolean{
            return type == DEVICE_DOOR||type == DEVICE_HUMITURE
                    || type == DEVICE_HUMAN_MOVE ||type == DEVICE_AAVA
        }

        /**
         * True for every code from 202 to 209, the emergency sensor range declared further down;
         * null and all other codes give false.
         */
        @JvmStatic
        fun isSensorDevice(type: Int?):Boolean{
            return type == DEVICE_HUMITURE || type == DEVICE_WATER
                    || type == DEVICE_HUMAN_MOVE || type == DEVICE_FLAMMABLE_GAS
                    || type == DEVICE_DOOR || type == DEVICE_LIGHT_ELECTRIC
                    || type == DEVICE_EMERGENCY_BUTTON || type == DEVICE_AAVA
        }

        fun isSwitch(deviceType:Int?): Boolean {
            return (deviceType == DEVICE_SOCKET_1) || (deviceType == DEVICE_WALL_SOCKET_1)
        }

        /**
         * Covers the sockets of isSwitch plus switches 401–403 and scene switches 423, 424 and
         * 426, so every code accepted by isSwitch is accepted here as well.
         */
        fun isSingleMin(deviceType:Int?): Boolean {
            return (deviceType == DEVICE_WALL_SOCKET_1) || (deviceType == DEVICE_SOCKET_1)
                    || (deviceType == DEVICE_SWITCH_1) || (deviceType == DEVICE_SWITCH_2)
                    ||(deviceType == DEVICE_SWITCH_3) || (deviceType == DEVICE_SCENE_SWITCH_3)
                    || (deviceType == DEVICE_SCENE_SWITCH_4) || (deviceType == DEVICE_SCENE_SWITCH_6)
        }
        /**
         * Accepts the same 202–209 range as isSensorDevice plus the water meter 521 and the
         * electricity meter 531.
         */
        @JvmStatic
        fun hasProtect(type: Int?): Boolean{
            return type == DEVICE_HUMITURE ||type == DEVICE_WATER
                    ||type == DEVICE_HUMAN_MOVE
                    ||type == DEVICE_FLAMMABLE_GAS
                    ||type == DEVICE_DOOR
                    ||type == DEVICE_LIGHT_ELECTRIC
                    ||type == DEVICE_EMERGENCY_BUTTON
                    ||type == DEVICE_AAVA
                    ||type == DEVICE_WATER_METER
                    ||type == DEVICE_ELECTRICITY_METER
        }
        /**
         * Includes the door sensor 206 and both window types 505 and 507; the window types are
         * also accepted by hasOnPauseOff, so they pass both checks.
         */
        @JvmStatic
        fun hasOnOff(type: Int?): Boolean{
            return type == DEVICE_WALL_SOCKET_1 ||type == DEVICE_SOCKET_1
                    ||type == DEVICE_SWITCH_1 ||type == DEVICE_SWITCH_2
                    ||type == DEVICE_SWITCH_3 || type == DEVICE_DOOR
                    ||type == DEVICE_GAS_VALVE || type == DEVICE_WATER_GAS_VALVE
                    ||type == DEVICE_WINDOW_PRO ||type == DEVICE_WINDOW_PUSH
        }
        /**
         * True for curtains 502, curtains-pro 504 and the two window types 505 and 507, the
         * devices that have a pause state besides on and off.
         */
        @JvmStatic
        fun hasOnPauseOff(type: Int?): Boolean{
            return type == DEVICE_CURTAINS || type == DEVICE_CURTAINS_PRO
                    || type == DEVICE_WINDOW_PRO || type == DEVICE_WINDOW_PUSH
        }
        /**
         * Only humiture 202, three-in-one 702 and PM monitor 701 return true.
         */
        @JvmStatic
        fun hasConditionObj(type: Int?): Boolean{
            return type == DEVICE_HUMITURE || type == DEVICE_THREE_IN_ONE || type == DEVICE_MONITOR_PM
        }
        /**
         * Maps the string state codes OFF "0", ON "1" and PAUSE "2" to their off, on and pause
         * labels; for example "2" gives the pause label, and null or any other string gives "".
         */
        @JvmStatic
        fun onPauseOffStr(type:String?): String{
            when(type){
                OFF -> {
                    return "关"
                }ON -> {
                    return "开"
                }PAUSE -> {
                    return "暂停"
                }
                else -> return ""
            }

        }
        /**
         * Gives the noun for what a device switches: power for the switches and sockets, door,
         * curtain, valve or window. Unlisted codes give "".
         */
        @JvmStatic
        fun onOfftr(type: Int?,deviceVersion: Int?): String{
            return when(type){
                DEVICE_SWITCH_1, DEVICE_WALL_SOCKET_1,
                DEVICE_SWITCH_2, DEVICE_SWITCH_3,
                DEVICE_SOCKET_1 -> {
                    "电源"
                }
                DEVICE_DOOR -> {
                    "门"
                }
                DEVICE_CURTAINS, DEVICE_CURTAINS_PRO -> {
                    // Only version 2 (DEVICE_VERSION_CURTAIN_ROLLING) selects the rolling-shutter
                    // label; a null version or version 1 falls through to the plain curtain label.
                    if(deviceVersion != null && DEVICE_VERSION_CURTAIN_ROLLING == deviceVersion){
                        "卷帘"
                    }else{
                        "窗帘"
                    }
                }
                DEVICE_GAS_VALVE, DEVICE_WATER_GAS_VALVE->{
                    "阀门"
                }
                DEVICE_WINDOW_PUSH, DEVICE_WINDOW_PRO->{
                    "窗"
                }
                else->""
            }

        }
        /**
         * Unlike most helpers here, type is a non-null Int. Codes without a branch, such as
         * gateways, cameras and the 711/712/721/722 monitors, give "".
         */
        @JvmStatic
        fun getEmergeDeviceSettingName(type: Int,version: Int?):String{
            return when(type){
                DEVICE_INFRA_RED->{
                    // Version 2 (DEVICE_VERSION_INFRA_PRO) picks the Pro name; null or any other
                    // version picks the base name.
                    if(version  != null && DEVICE_VERSION_INFRA_PRO == version){
                        "红外宝Pro"
                    }else{
                        "红外宝"
                    }
                }
                DEVICE_MONITOR_PM->{
                    "环境检测仪五合一"
                }
                DEVICE_WALL_SOCKET_1->{
                    "智能墙壁插座"
                }
                DEVICE_SOCKET_1->{
                    "国标五孔小插座"
                }
                DEVICE_WATER_GAS_VALVE->{
                    "水阀门"
                }
                DEVICE_GAS_VALVE->{
                    "燃气阀门"
                }
                DEVICE_SWITCH_1->{
                    "一位开关"
                }
                DEVICE_SWITCH_2->{
                    "二位开关"
                }
                DEVICE_SWITCH_3->{
                    "三位开关"
                }
                DEVICE_HUMITURE->{
                    "温湿度传感器"
                }
                DEVICE_WATER->{
                    "水浸传感器"
                }
                DEVICE_HUMAN_MOVE->{
                    "人体移动传感器"
                }
                DEVICE_FLAMMABLE_GAS->{
                    "可燃气体探测器"
                }
                DEVICE_DOOR->{
                    "门窗开关传感器"
                }
                DEVICE_LIGHT_ELECTRIC->{
                    "光电烟雾报警器"
                }
                DEVICE_EMERGENCY_BUTTON->{
                    "紧急按钮"
                }
                DEVICE_CURTAINS ->{
                    // The same version test as in onOfftr: version 2 names a rolling-shutter motor
                    // and anything else a smart curtain.
                    if(version  != null && DEVICE_VERSION_CURTAIN_ROLLING == version){
                        "卷帘电机"
                    }else{
                        "智能窗帘"
                    }
                }
                // The Pro curtain ignores version, so it always gets the same name.
                DEVICE_CURTAINS_PRO ->{
                    "智能窗帘Pro"
                }
                DEVICE_DOOR_LOCK_T10 ->{
                    "T10"
                }
                DEVICE_DOOR_LOCK_T11 ->{
                    "T11"
                }
                DEVICE_WINDOW_PUSH -> "推窗器"
                DEVICE_WINDOW_PRO -> "推窗开关"
                DEVICE_WATER_METER ->{
                    "水表"
                }
                DEVICE_ELECTRICITY_METER ->{
                    "电表"
                }
                DEVICE_THERMOSTAT ->{
                    "温控器"
                }
                DEVICE_AAVA->{
                    "声光报警器"
                }

                DEVICE_LIGHT_RGBW -> "筒灯"
                DEVICE_LIGHT_CCT -> "吸顶灯"
                DEVICE_LIGHT_BELT -> "智能灯带"
                DEVICE_THREE_IN_ONE->{
                    "空气质量检测三合一"
                }
                DEVICE_SCENE_SWITCH_3 -> "三位情景开关"
                DEVICE_SCENE_SWITCH_4 -> "四位情景开关"
                DEVICE_SCENE_SWITCH_6 -> "六位情景开关"
                else-> ""
            }

        }
        /**
         * Numbering starts at Sunday, as in java.util.Calendar's DAY_OF_WEEK: 1 gives the Sunday
         * character and 2–7 give the numerals one to six for Monday to Saturday. Any other number
         * gives "".
         */
        @JvmStatic
        fun num2Chinese(num: Int): String{
            return when(num){
                1->"日"
                2->"一"
                3->"二"
                4->"三"
                5->"四"
                6->"五"
                7->"六"
                else -> ""
            }
        }
        /**
         * Reads dayStr as a repeat code. "8" means once, "9" means every day, "12" formats a date
         * range, and any other value is a comma list of day numbers. For example "2,3,4" becomes
         * "周一、二、三".
         */
        @JvmStatic
        fun num2WeekStr(nextLine: Boolean,dayStr: String?,startDate: String?,endDate: String?): String{
            var targetStr = ""
            when(dayStr){
                "8"->{
                    targetStr = "仅一次"
                }
                "9"->{
                    targetStr = "每天"
                }
                "12"->{
                    // Only the "12" branch uses nextLine and the two dates. They are parsed as
                    // yyyy-MM-dd and passed to DateUtils with a short and a long output pattern.
                    targetStr = DateUtils.getShortTimeRange(
                        nextLine,startDate,endDate,"yyyy-MM-dd",
                        "MM月dd日","yyyy年MM月dd日")
                }
                ""->{
                    // An empty string returns "" at once. A null dayStr matches no branch and goes
                    // to else instead.
                    return targetStr
                }
                else->{
                    var _targetStr = "周"
                    // With a null dayStr, split is null and nothing is appended, so the substring
                    // below cuts "周" down to "". A part that is not an integer makes toInt throw
                    // NumberFormatException.
                    val split = dayStr?.split(",")
                    split?.forEach {
                        // A number outside 1–7 adds nothing but still adds a separator. For
                        // example "10" builds "周、", which ends up as "周".
                        _targetStr += num2Chinese(it.toInt())
                        _targetStr += "、"
                    }
                    // Drops the one trailing "、" left by the loop. This is safe on the shortest
                    // path, because the string always starts as the one-character "周".
                    targetStr = _targetStr.substring(0,_targetStr.length - 1)
                }
            }
            return targetStr
        }

        /**
         * Only exact matches are collapsed, so day order matters. "2,3,4,5,6,7,1" through
         * num2WeekStr gives the every-day pattern, "2,3,4,5,6" gives workdays and "7,1" gives
         * weekend. Any other text comes back unchanged.
         */
        @JvmStatic
        fun weekFormat(totalStr:String):String{
            var target = totalStr
            when(totalStr){
                "周一、二、三、四、五、六、日"->{
                    target = "每天"
                }
                "周一、二、三、四、五"->{
                    target = "工作日"
                }
                "周六、日"->{
                    target = "周末"
                }
            }
            return target
        }
        /**
         * Expands only the every-day code "9" into the list "1,2,3,4,5,6,7"; any other value is
         * returned as it is.
         */
        @JvmStatic
        fun weekFormatFull(repeatValue: String):String{
            var repeat = repeatValue
            when(repeat){
                "9"->{
                    repeat  = "1,2,3,4,5,6,7"
                }
            }
            return repeat
        }
        /**
         * Maps the cooling label to 1 and the heating label to 2, the same numbers as
         * TH_MODE_COLD_INT and TH_MODE_WARN_INT. The auto label, null and other text give null.
         */
        fun getModeInt(mode: String?): Int? {
            when(mode){
                zl->{
                    return 1
                }
                zr->{
                    return 2
                }

            }
            return null
        }
        /**
         * The inverse of getModeInt. CustomSceneDetailVo.ConditionVal.getEqualInt first turns mode
         * into an Int, and only the results 1 and 2 map back to a label; anything else gives null.
         */
        fun getModeString(mode: String?): String? {
            when (CustomSceneDetailVo.ConditionVal.getEqualInt(mode)) {
                1 -> {
                    return zl
                }
                2 -> {
                    return zr
                }
            }
            return null
        }
        /**
         * Uses the same numbers as the TH_WIND_*_INT constants: auto 8, high 7, middle 6, low 5.
         * Since zd and TH_WIND_AUTO hold the same text, either one matches the first branch.
         */
        fun getWindInt(wind: String?): Int? {
            when(wind){
                zd->{
                    return 8
                }
                TH_WIND_HIGH->{
                    return 7
                }
                TH_WIND_MIDDLE->{
                    return 6
                }
                TH_WIND_LOW->{
                    return 5
                }

            }
            return null
        }
        /**
         * The inverse of getWindInt. The wind string is converted by getEqualInt, and only 5 to 8
         * map back to a label; every other result gives null.
         */
        fun getWindString(wind: String?): String? {
            when (CustomSceneDetailVo.ConditionVal.getEqualInt(wind)) {
                8 -> {
                    return zd
                }
                7 -> {
                    return TH_WIND_HIGH
                }
                6 -> {
                    return TH_WIND_MIDDLE
                }
                5 -> {
                    return TH_WIND_LOW
                }
            }
            return null
        }
        /**
         * Switches cooling (1) to heating (2). Any other value, heating included, goes to cooling,
         * so 2 gives 1 and 0 also gives 1.
         */
        @JvmStatic
        fun updatatTHModel(model: Int): Int {
            return if (TH_MODE_COLD_INT == model) {
                TH_MODE_WARN_INT
            } else TH_MODE_COLD_INT
        }
        /**
         * Steps low 5 → middle 6 → high 7 → auto 8. Auto and any unknown value fall into else and
         * start again at low 5.
         */
        @JvmStatic
        fun updatatTHWind(wind: Int): Int {
            return when (wind) {
                TH_WIND_LOW_INT -> {
                    TH_WIND_MIDDLE_INT
                }
                TH_WIND_MIDDLE_INT -> {
                    TH_WIND_HIGH_INT
                }
                TH_WIND_HIGH_INT -> {
                    TH_WIND_AUTO_INT
                }
                else -> {
                    TH_WIND_LOW_INT
                }
            }
        }
        /**
         * Picks the humiture step array or the general one and reads it through
         * NewApplication.instance. That instance must be set before the call, or reading resources
         * fails.
         */
        @JvmStatic
        fun getStepHint(type: Int): Array<String> {
            val steps_device: Int
            steps_device = if (DEVICE_HUMITURE == type) {
                // 温湿度传感器
                R.array.add_steps_device_humiture
            }else {
                R.array.add_steps_device_not_humiture
            }
            return NewApplication.instance.getResources().getStringArray(steps_device)
        }
        /**
         * 更新风量,自动，低，中，高
         */
        @JvmStatic
        fun updatatAirVolume(airVolume: String): String {
            // Starts from auto, so the cycle runs auto → low → middle → high → auto. High and any
            // unknown text also come back as auto.
            var targetAirVolume = sf_default
            if (airVolume == sf_default) {
                targetAirVolume = sf_slow
            } else if (airVolume == sf_slow) {
                targetAirVolume = sf_middle
            } else if (airVolume == sf_middle) {
                targetAirVolume = sf_fast
            }
            return targetAirVolume
        }

        /**
         * 更新模式,自动，制冷，制热，除湿,送风
         */
        @JvmStatic
        fun updatatStyle(pattern: String): String {
            // The cycle is auto → cooling → heating → dehumidify (cs) → fan (sf) → auto. Fan and
            // any other text end up at auto because of this starting value.
            var targetPattern = zd
            if (pattern == zd) {
                targetPattern = zl
            } else if (pattern == zl) {
                targetPattern = zr
            } else if (pattern == zr) {
                targetPattern = cs
            } else if (pattern == cs) {
                targetPattern = sf
            }
            return targetPattern
        }

        /**
         * 更新风向,左，中，右
         */
        @JvmStatic
        fun updataWindDirection(windDirection: String): String {
            // Starts from left, so left → middle → right → left, and any other text, such as an
            // empty string, also becomes left.
            var targetWind = "左"
            if (windDirection == "左") {
                targetWind = "中"
            } else if (windDirection == "中") {
                targetWind = "右"
            } else if (windDirection == "右") {
                targetWind = "左"
            }
            return targetWind
        }
        /**
         * patterns chooses which mode's icon pair to use. The "true" icon is returned only when
         * type is true and pattern equals patterns. For example, patterns zl with pattern zl gives
         * icon_cold_true, but with pattern zr it gives icon_cold_false. An unknown patterns gives
         * -1 instead of a resource id.
         */
        @JvmStatic
        fun patterStr(patterns: String, type: Boolean,pattern:String?):Int{
            return when(patterns){
                zd->{
                    if(pattern != null && type && pattern == patterns){
                        R.mipmap.icon_automatic_true
                    }else{
                        R.mipmap.icon_automatic_false
                    }
                }
                zl->{
                    if(pattern != null && type && pattern == patterns){
                        R.mipmap.icon_cold_true
                    }else{
                        R.mipmap.icon_cold_false
                    }
                }
                zr->{
                    if(pattern != null && type && pattern == patterns){
                        R.mipmap.icon_heating_true
                    }else{
                        R.mipmap.icon_heating_false
                    }
                }
                cs->{
                    if(pattern != null && type && pattern == patterns){
                        R.mipmap.icon_add_wet_true
                    }else{
                        R.mipmap.icon_add_wet_false
                    }
                }
                sf->{
                    if(pattern != null && type && pattern == patterns){
                        R.mipmap.icon_air_supply_true
                    }else{
                        R.mipmap.icon_air_supply_false
                    }
                }
                else -> -1
            }
        }
        /**
         * Returns the lit air-conditioner power icon only when study is true and onOff is non-null
         * and not 0; otherwise it returns the unlit icon.
         */
        @JvmStatic
        fun onOffStr(study: Boolean, onOff: Int?):Int{
            return if (onOff != null && study && onOff != 0) {
                R.mipmap.icon_air_open_true
            } else R.mipmap.icon_air_open_false
        }
        /**
         * Uses the same test as onOffStr, but chooses between the TV panel power icons.
         */
        @JvmStatic
        fun onOffRes(study: Boolean, onOff: Int?):Int{
            return if (onOff != null && study && onOff != 0) {
                R.mipmap.icon_panel_tv_onoff_blue
            } else R.mipmap.icon_panel_tv_onoff_off

        }
        //RCU控制器guid
        const val RCU_GUID_CONDITIONER = "空调"
        const val RCU_GUID_TV = "电视"
        const val RCU_GUID_FAN = "风扇"
        const val RCU_GUID_PROJECTION = "投影"

        //空调
        const val CONDITIONERSWITCH = "打开,关闭"
        /**
         * This constant and its neighbours hold two labels joined by a comma, the set action first
         * and the cancel action second. The sweep and temperature constants hold only one label.
         */
        const val CONDITIONERCOLD = "设置制冷,取消制冷"
        const val CONDITIONERHEAT = "设置制热,取消制热"
        const val CONDITIONERWIND = "设置送风,取消送风"
        const val CONDITIONERHUMIDITY = "设置除湿,取消除湿"
        const val CONDITIONERAUTO = "设置自动,取消自动"
        const val CONDITIONERSLEEP = "设置睡眠,取消睡眠"
        const val LEFTWSWEEP = "向左调整风向"
        const val RIGHTSWEEP = "向右调整风向"
        const val SWINGTOPANDBL = "上下摆风,关闭上下摆风"
        const val SWINGLEFTANDRIGHT = "左右摆风,关闭左右摆风"
        const val ADDTEMPERATURE = "升高温度"
        const val REDUCTIONTEMPERATURE = "降低温度"
        const val IVCOMFORT = "设置舒适,取消舒适"

        const val ADDWIND = "增加风速"
        const val REDUCTIONWIND = "减小风速"
        const val TOPSWEEP = "向上调整风向"
        const val BELOWSWEEP = "向下调整风向"

        const val COLLECTTYPE_STORE = "2"

        const val BOX_USE = 1
        const val BOX_USE_NOT = 0
        /**
         * 开关
         */
        const val SWTICH_BUTTON_1 = 1
        const val SWTICH_BUTTON_2 = 2
        const val SWTICH_BUTTON_3 = 3

        const val SWTICH_COLOR_1 = 1
        const val SWTICH_COLOR_2 = 2
        const val SWTICH_COLOR_3 = 3




        const val OFFLINE_NOTICE_OFF = 0  //关闭离线通知

        const val OFFLINE_NOTICE_ON = 1  //开启离线通知


        const val DEFEND_MODE_OFF = 0  //关闭布撤防模式
        const val DEFEND_MODE_ON = 1  //开启布撤防模式


        const val ENABLE_OFF = 0
        const val ENABLE_ON = 1

        const val DISCOLORATION_OFF = 0
        const val DISCOLORATION_ON = 1

        const val DEVICE_TYPE_SCENE = 0  //场景设备
        const val DEVICE_TYPE_GATEWAY = 1  //网关
        const val DEVICE_TYPE_EMERGENCY = 2  //应急设备
        const val DEVICE_TYPE_CAMERA = 3  //摄像头

        const val DEVICE_TYPE_CONTROL = 4   //集中中控

        const val DEVICE_TYPE_SELF_SERVICE = 8

        const val DEVICE_TYPE_SPEACH_VOICEBOX = 5   //语音宝
        const val DEVICE_TYPE_SPEACH_ROBOT = 6   //语音机器人
        const val DEVICE_TYPE_SPEACH_WATER = 7

        /**
         * These status codes use 2 for offline. OFF_LINE and ON_LINE further down use 0 and 1, so
         * the two encodings cannot be swapped for one another.
         */
        const val DEVICE_STATUS_OF_INITE = 0  //初始化状态
        const val DEVICE_STATUS_OF_ONLINE = 1 //在线
        const val DEVICE_STATUS_OF_OFFLINE = 2  //离线

        const val DEVICE_CONTROL_TYPE_CUSTOM = 0  //自定义设备
        const val DEVICE_CONTROL_TYPE_AIR = 1  //空调
        const val DEVICE_CONTROL_TYPE_TV = 2   //电视
        const val DEVICE_CONTROL_TYPE_FAN = 3  //风扇
        const val DEVICE_CONTROL_TYPE_PROJECTOR = 4  //投影机
        const val DEVICE_CONTROL_TYPE_AIR_ALL = 8  //总开关

        const val DEVICE_CAMERA = 0
        const val DEVICE_CAMERA_GUN_MACHINE = 3  //枪机
        const val DEVICE_CAMERA_GUN_MACHINE_PRO = 13  //枪机Pro
        const val DEVICE_CAMERA_HEMISPHERE = 7  //半球摄像头

        const val DEVICE_CAMERA_STRUCTURED = 17 //结构光
        const val DEVICE_CAMERA_HIGH_ALTITUDE = 18 //高位视屏
        const val DEVICE_MEARI_TYPE = 9  //美睿
        const val DEVICE_MEARI_TYPE_PRO = 8  //美睿Pro

        const val DEVICE_ROBOT = 131   //机器人
        const val DEVICE_SPEACH = 121   //语音宝

        /**
         * Codes 202 to 209 form the emergency sensor range that isSensorDevice and hasProtect
         * test.
         */
        const val DEVICE_HUMITURE = 202   //温湿度传感器
        const val DEVICE_WATER = 203   //水浸传感器
        const val DEVICE_HUMAN_MOVE = 204   //人体移动传感器
        const val DEVICE_FLAMMABLE_GAS = 205   //可燃气体探测器
        const val DEVICE_DOOR = 206   //门窗开关传感器
        const val DEVICE_LIGHT_ELECTRIC = 207   //光电烟雾报警器

        const val DEVICE_EMERGENCY_BUTTON = 208   //紧急按钮
        const val DEVICE_AAVA = 209   //声光报警器
        const val KEY_DOOR_DEFAULT = 999  //联动默认设备code

        /**
         * These are string codes, not Ints, and onPauseOffStr compares against them.
         */
        const val ON = "1"
        const val OFF = "0"
        const val PAUSE = "2"

        //版本号
        const val DEVICE_VERSION_INFRA = 1
        /**
         * Version 2 selects the Pro name in getEmergeDeviceSettingName and the Pro icon in
         * getEmergeDeviceSettingPicture.
         */
        const val DEVICE_VERSION_INFRA_PRO = 2

        const val LABLE_VAL_TOUCH_11 = 11
        const val LABLE_VAL_TOUCH_12 = 12
        const val LABLE_VAL_TOUCH_13 = 13

        const val LABLE_VAL_KEY = 21  //按键

        /**
         * These values match LABLE_VAL_TOUCH_* and LABLE_VAL_KEY. getEmergeDeviceSettingPicture
         * tests switch versions against the literal numbers 21, 12 and 13, so version 11 gets the
         * default switch icon.
         */
        const val DEVICE_SWITCH_TOUCH_1 = 11
        const val DEVICE_SWITCH_TOUCH_2 = 12
        const val DEVICE_SWITCH_TOUCH_3 = 13

        const val DEVICE_SWITCH_KEY_1 = 21
        const val DEVICE_SWITCH_KEY_2 = 22
        const val DEVICE_SWITCH_KEY_3 = 23

        //版本号
        const val DEVICE_VERSION_CURTAIN = 1  //智能窗帘
        /**
         * onOfftr, getEmergeDeviceSettingName and getEmergeDeviceSettingPicture compare a
         * curtain's version against this value.
         */
        const val DEVICE_VERSION_CURTAIN_ROLLING = 2  //卷帘电机

        /**
         * This is the 0/1 online flag. It is separate from the DEVICE_STATUS_OF_* codes above,
         * where 0 means the initial state.
         */
        const val OFF_LINE = 0  //离线

        const val ON_LINE = 1  //在线

        /**
         * 网关
         */
        const val DEVICE_GATEWAY = 101  //网关
        const val DEVICE_WIFI_GATEWAY = 102  //WIFI网关

        /**
         * 集中中控
         */
        const val DEVICE_INFRA_RED = 111  //红外宝
        const val DEVICE_GATEWAY_PRO = 103  //智能网关Pro
        //应急设备
        const val WARN_WARN = "1"  //报警
        const val WARN_LOW_BATTERY = "2"   //低电量
        const val WARN_OFFLINE = "401"      //离线
        const val WARN_ONLINE = "402"      //在线

        /**
         * zl and zr hold the same text as TH_MODE_COLD and TH_MODE_WARN. zd, sf_default and
         * TH_WIND_AUTO hold the same text too, so string comparisons cannot tell those apart.
         */
        const val zr = "制热"
        const val zl = "制冷"

        const val zd = "自动"

        /**
         * updatatAirVolume cycles through these four labels; sf_default and zd compare equal.
         */
        const val sf_default = "自动"
        const val sf_fast = "高"
        const val sf_middle = "中"
        const val sf_slow = "低"

        /**
         * sf and cs are the last two steps of the updatatStyle cycle, and patterStr recognises
         * them as well.
         */
        const val sf = "送风"
        const val cs = "抽湿"
        //开关类
        const val DEVICE_SWITCH_1 = 401  //智能开关传感器
        const val DEVICE_SWITCH_2 = 402  //智能开关传感器
        const val DEVICE_SWITCH_3 = 403  //智能开关传感器
        /**
         * Curtain, lock, window and meter codes are in the 5xx range, while valves 411 and 412 sit
         * next to switches 401–403.
         */
        const val DEVICE_CURTAINS = 502  //智能窗帘传感器
        const val DEVICE_DOOR_LOCK_T10 = 503
        const val DEVICE_DOOR_LOCK_T11 = 511
        const val DEVICE_WINDOW_PUSH = 505 //智能推窗器
        const val DEVICE_CURTAINS_PRO = 504  //智能窗帘PRO传感器
        const val DEVICE_WINDOW_PRO = 507  //推窗器PRO传感器
        const val DEVICE_WATER_METER = 521  //水表


        const val DEVICE_GAS_VALVE = 411  //燃气阀门


        const val DEVICE_WATER_GAS_VALVE = 412  //水阀门

        const val DEVICE_SOCKET_1 = 301 //国标五孔小插座
        const val DEVICE_WALL_SOCKET_1 = 302 //智能墙壁插座
        const val DEVICE_ELECTRICITY_METER = 531  //电量


        const val DEVICE_THERMOSTAT = 541  //温控器


        //情景感应器
        const val DEVICE_SCENE_SWITCH_3 = 423 //三位情景开关
        const val DEVICE_SCENE_SWITCH_4 = 424 //四位情景开关
        const val DEVICE_SCENE_SWITCH_6 = 426 //六位情景开关

        const val DEVICE_LIGHT_RGBW = 601  //筒灯
        const val DEVICE_LIGHT_CCT = 602  //吸顶灯
        const val DEVICE_LIGHT_BELT = 603  //智能灯带

        const val DEVICE_MZ001 = 801

        //土壤检测
        const val DEVICE_THREE_IN_SOIL = 722

        /**
         * Codes 701, 702, 711, 712, 721 and 722 form the monitor range. Of these, only 701 and 702
         * appear in the predicates and lookups above.
         */
        const val DEVICE_MONITOR_PM = 701
        const val DEVICE_THREE_IN_ONE = 702
        const val DEVICE_THREE_IN_WATER = 711
        const val DEVICE_THREE_IN_RADAR = 712
        const val DEVICE_THREE_IN_WEATHER = 721

        const val DEVICE_GREAT_HEALTH = 901

        //温控器模式
        const val TH_MODE_COLD = "制冷"
        /**
         * These numbers are the ones getModeInt produces and updatatTHModel toggles between.
         */
        const val TH_MODE_COLD_INT = 1   //制冷
        const val TH_MODE_WARN = "制热"
        const val TH_MODE_WARN_INT = 2   //制热

        const val TH_WIND_HIGH = "高速"
        /**
         * The wind numbers run low 5, middle 6, high 7, auto 8, which is the order updatatTHWind
         * steps through.
         */
        const val TH_WIND_HIGH_INT = 7
        const val TH_WIND_MIDDLE = "中速"
        const val TH_WIND_MIDDLE_INT = 6
        const val TH_WIND_LOW = "低速"
        const val TH_WIND_LOW_INT = 5
        const val TH_WIND_AUTO = "自动"
        const val TH_WIND_AUTO_INT = 8
        /**
         * Matches the raw camera type numbers 2, 3, 5 and 6. Each branch sets deviceInfo, so the
         * initial 0 is never returned, and null or other numbers get the common camera icon.
         */
        @JvmStatic
        fun getCameraPic(cameraType: Int?): Int {
            var deviceInfo = 0
            when (cameraType) {
                2 -> {
                    deviceInfo = R.mipmap.hm_c_camera_gb
                }
                3 -> {
                    deviceInfo = R.mipmap.hm_c_camera_smart
                }
                5 -> {
                    deviceInfo = R.mipmap.hm_c_apply_scene
                }
                6 -> {
                    deviceInfo = R.mipmap.hm_c_camera_kang_code
                }
                else -> deviceInfo = R.mipmap.hm_c_camera_common
            }
            return deviceInfo
        }
        /**
         * Here deviceVersion is a non-null Int, and only the infra-red, switch and curtain
         * branches look at it. Types with no branch return 0, which is not a resource id.
         */
        @JvmStatic
        fun getEmergeDeviceSettingPicture(type: Int, deviceVersion: Int): Int {
            return when (type) {
                DEVICE_INFRA_RED -> {
                    when (deviceVersion) {
                        DEVICE_VERSION_INFRA_PRO -> {
                            R.mipmap.icon_sm_device_infra_rad_pro
                        }
                        else -> {
                            R.mipmap.icon_sm_device_infra_rad
                        }
                    }
                }
                DEVICE_SOCKET_1 -> {
                    R.mipmap.icon_socket_set_network
                }
                DEVICE_WALL_SOCKET_1 -> {
                    R.mipmap.icon_socket_wall
                }
                DEVICE_SWITCH_1 -> {
                    // For the three switch types, version 21 gives the key icon and 12 or 13 give
                    // touch icons. For example DEVICE_SWITCH_2 with version 13 gives
                    // two_touch_icon_13, and any other version gives the network-setup icon.
                    when(deviceVersion) {
                        21->{
                            R.mipmap.one_key_icon
                        }
                        12->{
                            R.mipmap.one_touch_icon
                        }
                        13->{
                            R.mipmap.one_touch_icon_13
                        }
                        else ->{
                            R.mipmap.icon_set_switch_network
                        }
                    }
                }
                DEVICE_SWITCH_2 -> {
                    when(deviceVersion) {
                        21->{
                            R.mipmap.two_key_icon
                        }
                        12->{
                            R.mipmap.two_touch_icon
                        }
                        13->{
                            R.mipmap.two_touch_icon_13
                        }
                        else ->{
                            R.mipmap.icon_set_switch_network_two
                        }
                    }
                }
                DEVICE_SWITCH_3 -> {
                    when(deviceVersion) {
                        21->{
                            R.mipmap.three_key_icon
                        }
                        12->{
                            R.mipmap.three_touch_icon
                        }
                        13->{
                            R.mipmap.three_touch_icon_13
                        }
                        else ->{
                            R.mipmap.icon_set_switch_network_three
                        }
                    }
                }
                DEVICE_HUMITURE -> {
                    R.mipmap.icon_sm_device_humiture
                }
                DEVICE_WATER -> {
                    R.mipmap.icon_sm_device_water
                }
                DEVICE_HUMAN_MOVE -> {
                    R.mipmap.icon_sm_device_human_move
                }
                DEVICE_FLAMMABLE_GAS -> {
                    R.mipmap.icon_sm_device_flammable_gas
                }
                DEVICE_DOOR -> {
                    R.mipmap.icon_sm_device_door
                }
                DEVICE_LIGHT_ELECTRIC -> {
                    R.mipmap.icon_sm_device_light_electric
                }
                DEVICE_EMERGENCY_BUTTON -> {
                    R.mipmap.icon_sm_device_emerge_button
                }
                DEVICE_AAVA -> {
                    R.mipmap.icon_aava
                }
                DEVICE_CURTAINS -> {
                    if (DEVICE_VERSION_CURTAIN_ROLLING == deviceVersion) {
                        R.mipmap.icon_add_curtains_rolling
                    } else {
                        R.mipmap.icon_sm_device_curtains
                    }
                }
                DEVICE_CURTAINS_PRO ->{
                    R.mipmap.window_pro_add
                }
                DEVICE_DOOR_LOCK_T10 -> {
                    R.mipmap.icon_sm_device_door_lock
                }
                DEVICE_GAS_VALVE -> {
                    R.mipmap.icon_sm_decice_gas_valve
                }
                // The water valve uses the same icon as the gas valve.
                DEVICE_WATER_GAS_VALVE -> {
                    R.mipmap.icon_sm_decice_gas_valve
                }
                DEVICE_WINDOW_PUSH -> {
                    R.mipmap.icon_pusher
                }
                DEVICE_WINDOW_PRO -> {
                    R.mipmap.icon_pusher_pro
                }
                DEVICE_MONITOR_PM->{
                    R.mipmap.icon_monitor_pm
                }
                DEVICE_SCENE_SWITCH_3 -> {
                    R.mipmap.scene_switch_icon_three
                }
                DEVICE_SCENE_SWITCH_4 -> {
                    R.mipmap.scene_switch_icon
                }
                DEVICE_SCENE_SWITCH_6 -> {
                    R.mipmap.scene_switch_icon_six
                }
                DEVICE_WATER_METER -> {
                    R.mipmap.icon_add_water_meter
                }
                DEVICE_ELECTRICITY_METER -> {
                    R.mipmap.icon_add_electricty_meter
                }
                DEVICE_DOOR_LOCK_T11->{
                    R.mipmap.icon_sm_device_door_lock_t
                }
                DEVICE_THERMOSTAT->{
                    R.mipmap.icon_add_thermostat
                }
                DEVICE_THREE_IN_ONE->{
                    R.mipmap.icon_three_in_one
                }
                DEVICE_LIGHT_RGBW -> R.mipmap.icon_lamp_rgbw
                DEVICE_LIGHT_CCT -> R.mipmap.icon_lamp_cct
                DEVICE_LIGHT_BELT -> R.mipmap.icon_lamp_belt
                else -> {
                    0
                }
            }
        }
        /**
         * Air conditioner 1 and all-air 8 share one icon, and TV, fan and projector each have
         * their own. The custom type 0, null and unknown codes set res to null, so the initial
         * value is never what comes back for them.
         */
        @JvmStatic
        fun getInfraIcon(controlType: Int?): Int? {
            var res: Int? = R.mipmap.home_logo_conditioner
            when (controlType) {
                //空调
                DEVICE_CONTROL_TYPE_AIR, DEVICE_CONTROL_TYPE_AIR_ALL -> res = R.mipmap.home_logo_conditioner
                //电视
                DEVICE_CONTROL_TYPE_TV -> res = R.mipmap.home_logo_tv
                //风扇
                DEVICE_CONTROL_TYPE_FAN -> res = R.mipmap.home_logo_fan
                //投影机
                DEVICE_CONTROL_TYPE_PROJECTOR -> res = R.mipmap.home_logo_projection
                else -> {
                    res = null
                }
            }
            return res
        }
        /**
         * True only for an infra-red device (111) whose control type is the all-air total switch
         * (8). A null in either argument gives false.
         */
        @JvmStatic
        fun isAirAll(deviceType:Int?,controlType:Int?): Boolean {
            return deviceType == EDInfoVo.DEVICE_INFRA_RED &&
                    controlType == EDInfoVo.DEVICE_CONTROL_TYPE_AIR_ALL
        }
        /**
         * Builds the alarm text from three pieces around the sensed event. The three scene
         * switches get a touch-key text instead, and null or unlisted codes give "".
         */
        @JvmStatic
        fun getWarnByType(type: Int?): String {
            return when (type) {
                DEVICE_HUMITURE -> {
                    //温湿度传感器
                    "感应到" + "温湿度变化" + "时报警"
                }
                DEVICE_THREE_IN_ONE,
                DEVICE_MONITOR_PM ->{
                    "感应到" + "天气变化" + "时报警"
                }
                DEVICE_WATER -> {
                    //水浸传感器
                    "感应到" + "水" + "时报警"
                }
                DEVICE_HUMAN_MOVE -> {
                    //人体移动传感器
                    "感应到" + "有人移动" + "时报警"
                }
                DEVICE_DOOR -> {
                    //门窗开关传感器
                    "感应到" + "门窗开关" + "时报警"
                }
                DEVICE_FLAMMABLE_GAS -> {
                    //可燃气体探测器
                    "感应到" + "可燃气体" + "时报警"
                }
                DEVICE_LIGHT_ELECTRIC -> {
                    //光电烟雾报警器
                    "感应到" + "烟雾" + "时报警"
                }
                DEVICE_EMERGENCY_BUTTON -> {
                    //紧急按钮
                    "感应到" + "紧急按钮操作" + "时报警"
                }
                DEVICE_SCENE_SWITCH_3,
                DEVICE_SCENE_SWITCH_4,
                DEVICE_SCENE_SWITCH_6 -> {
                    //情景开关
                    "触摸按键"
                }
                else -> {
                    ""
                }
            }
        }
        /**
         * True for six sensor types. Door 206 and the sound-and-light alarm 209 are left out, even
         * though getWarnByType has alarm text for the door sensor.
         */
        @JvmStatic
        fun isWarn(type: Int?): Boolean {
            return type == DEVICE_HUMITURE ||
                    type == DEVICE_WATER ||
                    type == DEVICE_HUMAN_MOVE ||
                    type == DEVICE_FLAMMABLE_GAS ||
                    type == DEVICE_LIGHT_ELECTRIC ||
                    type == DEVICE_EMERGENCY_BUTTON
        }

        fun getWithOnOff(){

        }
    }
}
