/*
 * Holds one air-conditioner template's state as mutable strings plus an onOff int, and formats
 * those values as display text. Every *Str getter builds its text on each read and falls back to a
 * "--" form unless isFunction is true, so the stored initial values are never returned. Most
 * companion helpers change a passed instance in place and set onOff to ONOFF_ON whenever they
 * change a value. Mode and volume cycling are handed to EDInfoVo. Equality and hashing use keyId
 * alone.
 */
package com.belviro.android.data.storemonitor

import com.belviro.android.storemonitor.bean.EDInfoVo
import java.util.regex.Pattern

class AirTemplateDto {

    var keyId: String? = null
    var learnKey: String? = null
    var extLearnKey: RCUStudyDto? = null
    /**
     * 是否是功能点
     */
    var isFunction = false

    /**
     * 风向
     */
    var windDirection: String? = null

    /**
     * 风向显示
     */
    var windDirectionStr: String = "--"
        get() {
            // The "--" initializer is never read; the text is rebuilt on every access.
            return if (isFunction && windDirection != null) "风向：$windDirection" else "风向：--"
        }

    /**
     * 风量
     */
    var airVolume: String = ""

    /**
     * 风量显示
     */
    var airVolumeStr: String  = "--"
        get() {
            // airVolume is non-null, so only isFunction decides the result; an empty airVolume
            // with isFunction true gives "风量：" with nothing after it.
            return if (isFunction && airVolume != null) "风量：$airVolume" else "风量：--"
        }

    var temperature: String? = null

    var pattern: String? = null

    /**
     * 0关1开(请使用常量)
     */
    var onOff: Int? = null

    /**
     * 存储页面显示使用
     */
    var operVal: Any? = null

    /**
     * Home界面风量显示
     * */
    val homeAirVolumeStr: String
        get() = if (isFunction && airVolume != null) "风量 | $airVolume" else "风量 | --"

    var temperatureStr: String = "--"
        get() {
            // The raw value is returned with no unit added.
            return if (temperature != null && isFunction) temperature!! else "--"
        }

    var patternStr: String = "--"
        get() {
            return if (pattern != null && isFunction) pattern!! else "--"
        }



    companion object {
        /**
         * 状态-关
         */
        const val ONOFF_OFF = 0

        /**
         * 状态-开
         */
        const val ONOFF_ON = 1

        /**
         * 温度-1， 温度最低是16度
         */
        @JvmStatic
        fun temperatureSub(airTemplateDto: AirTemplateDto?) {
            // A null, empty or non-digit temperature leaves the instance unchanged, including
            // onOff.
            if (airTemplateDto != null && airTemplateDto.temperature != null && !airTemplateDto.temperature!!.isEmpty()) {
                if (isNumeric(airTemplateDto.temperature)) {
                    // isNumeric accepts any length of digits, so a digit string too large for Int
                    // makes toInt throw.
                    val temper: Int = airTemplateDto.temperature!!.toInt() - 1
                    // Example: "17" becomes "16" and onOff becomes ON; "16" gives 15, which fails
                    // this check, so both temperature and onOff stay as they were.
                    if (temper >= 16) {
                        airTemplateDto.onOff = ONOFF_ON
                        airTemplateDto.temperature = temper.toString()
                    }
                }
            }
        }

        /**
         * 温度+1， 温度最高是30度
         */
        @JvmStatic
        fun temperatureAdd(airTemplateDto: AirTemplateDto?) {
            if (airTemplateDto != null && airTemplateDto.temperature != null && !airTemplateDto.temperature!!.isEmpty()) {
                if (isNumeric(airTemplateDto.temperature)) {
                    val temper: Int = airTemplateDto.temperature!!.toInt() + 1
                    // Example: "29" becomes "30" with onOff ON; "30" gives 31, which is rejected,
                    // and nothing changes.
                    if (temper <= 30) {
                        airTemplateDto.onOff = ONOFF_ON
                        airTemplateDto.temperature = temper.toString()
                    }
                }
            }
        }

        /**
         * 切换模式
         */
        @JvmStatic
        fun changePattern(airTemplateDto: AirTemplateDto?) {
            if (airTemplateDto != null && airTemplateDto.pattern != null && !airTemplateDto.pattern!!.isEmpty()) {
                airTemplateDto.onOff = ONOFF_ON
                // onOff is switched on before the next mode is looked up through
                // EDInfoVo.updatatStyle.
                airTemplateDto.pattern = EDInfoVo.updatatStyle(airTemplateDto.pattern!!)
            }
        }

        /**
         * 切换风量
         */
        @JvmStatic
        fun changeAirVolume(airTemplateDto: AirTemplateDto?) {
            // airVolume cannot be null, so only emptiness is checked here.
            if (airTemplateDto != null && !airTemplateDto.airVolume.isEmpty()) {
                airTemplateDto.onOff = ONOFF_ON
                airTemplateDto.airVolume = EDInfoVo.updatatAirVolume(airTemplateDto.airVolume)
            }
        }

        /**
         * 开关改变
         */
        @JvmStatic
        fun changeOnoff(airTemplateDto: AirTemplateDto?) {
            if (airTemplateDto != null) {
                // 0 becomes 1; every other value, null included, becomes 0.
                airTemplateDto.onOff =
                    if (airTemplateDto.onOff != null && airTemplateDto.onOff == ONOFF_OFF) ONOFF_ON else ONOFF_OFF
            }
        }

        /**
         * 判断是否是数字（整数）
         */
        fun isNumeric(str: String?): Boolean {
            // The pattern allows no sign, so "-5" fails. It also matches the empty string, which
            // is why callers check isEmpty first. The pattern is compiled again on every call.
            val pattern: Pattern = Pattern.compile("[0-9]*")
            return pattern.matcher(str).matches()
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass means a subclass instance is never equal to this one.
        if (o == null || javaClass != o.javaClass) return false
        val temp: AirTemplateDto = o as AirTemplateDto
        //字段核心
        return keyId == temp.keyId
    }

    /**
     * Hashes the same single field that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        //字段核心
        return if (keyId != null) keyId.hashCode() else 0
    }
}
