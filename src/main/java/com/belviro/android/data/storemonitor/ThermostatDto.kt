/*
 * Holds a thermostat's set temperature, actual temperature, mode and wind speed, and turns them
 * into display text through getters that ignore their backing fields and recompute on each read.
 * The companion helpers edit a ThermostatParam instruction in place and copy the new value into
 * the item's nested thermostatDTO. Each helper also sets the param's type: 3 for temperature, 1
 * for mode and 2 for wind.
 */
package com.belviro.android.data.storemonitor

import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ThermostatParam

class ThermostatDto {
    var putTemperature: Int? = null           //输入的温度
    var actualTemperature: Int? = null     //实际温度


    /**
     * Until another mode is set, modelStr looks up this default of 2.
     */
    var model: Int? = 2                    //模式默认值

    var modelStr = "--"                        //模式字符串
        get() {
            // A null model reaches the lookup as the text "null"; a null result from EDInfoVo
            // falls back to "--".
            return (EDInfoVo.getModeString(model.toString()) ?: "--").toString()
        }


    var windSpeed: Int? = 5                 //风速默认值

    var windSpeedStr = "--"                    //风速字符串
        get() {
            val windStrs = EDInfoVo.getWindString(windSpeed.toString())
            // Only a non-null, non-empty lookup result is shown; null or empty gives "风速：--".
            return if (windStrs?.isNotEmpty() == true) {
                "风速："+windStrs
            } else {
                "风速："+"--"
            }
        }
    val homeAirVolumeStr: String
        get() {
            val windStrs = EDInfoVo.getWindString(windSpeed.toString())
            // Uses the same lookup as windSpeedStr, but with " | " as the separator instead of a
            // colon.
            return if (windStrs?.isNotEmpty() == true) {
                "风速 | "+windStrs
            } else {
                "风速 | --"
            }
        }

    var putTemperatureStr = "--"            //输入的温度字符串
        get() {
            return if (putTemperature != null) {
                "${putTemperature}"
            } else {
                "--"
            }
        }
    var actualTemperatureStr = "--"               //实际温度字符串
        get() {
            // Appends ℃ here, while putTemperatureStr shows the bare number.
            return if (actualTemperature != null) {
                "${actualTemperature}℃"
            } else {
                "--"
            }
        }

    companion object {
        //温度处理
        @JvmStatic
        fun temperatureSub(data: ThermostatParam?, item: QuickAddInstructParam?) {
            // Does nothing if data or its data value is null; a null item, hardwareVO or
            // thermostatDTO only skips the copy into the item.
            data?.let {
                data.data?.let {
                    // Lower bound 16: from 20 the result 19 is applied; from 16 the result 15
                    // fails the check, so data, item and type all stay unchanged.
                    val temperature = it - 1
                    if (temperature >= 16) {
                        data.data = temperature
                        item?.hardwareVO?.thermostatDTO?.putTemperature = temperature
                        data.type = 3
                    }
                }
            }
        }
        //温度处理
        @JvmStatic
        fun temperatureAdd(data: ThermostatParam?,item: QuickAddInstructParam?) {
            data?.let {
                data.data?.let {
                    val temperature = it + 1
                    // Upper bound 30: 29 becomes 30, but from 30 the result 31 is rejected and
                    // nothing changes.
                    if (temperature <= 30) {
                        data.data = temperature
                        item?.hardwareVO?.thermostatDTO?.putTemperature = temperature
                        data.type = 3
                    }
                }
            }
        }
        //模式处理
        @JvmStatic
        fun changeModel(data : ThermostatParam?, item: QuickAddInstructParam?){
            data?.let {
                data.data?.let {
                    // The next mode comes from EDInfoVo with no range check here, and is written
                    // to both the param and the item before type becomes 1.
                    var model =  EDInfoVo.updatatTHModel(it)
                    data.data = model
                    item?.hardwareVO?.thermostatDTO?.model = model
                    data.type = 1
                }
            }
        }
        //风处理
        @JvmStatic
        fun changeWind(data : ThermostatParam?, item: QuickAddInstructParam?){
            data?.let {
                data.data?.let {
                    val wind =  EDInfoVo.updatatTHWind(it)
                    data.data = wind
                    item?.hardwareVO?.thermostatDTO?.windSpeed = wind
                    data.type = 2
                }
            }
        }
    }

}
