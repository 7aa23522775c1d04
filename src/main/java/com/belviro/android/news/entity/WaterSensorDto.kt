/*
 * Holds one set of water sensor readings as strings, each with an int alarm status that defaults
 * to 0. It also carries a position flag, a time string and three nullable fields. The string
 * getters return the stored value, or "" if it is null. Because these properties are declared
 * non-null, that branch only matters when something that bypasses Kotlin's null checks, such as
 * reflection, stores null.
 */
package com.belviro.android.news.entity

class WaterSensorDto {
    var position = false
    var time: String = ""
        get() {
            // Concatenating with "" returns a new string equal to the stored time.
            return if (field == null) "" else "" + field
        }
        set(value) {
            field = value
        }

    var phAlarmStatus = 0//酸碱报警异常
    var turbidityAlarmStatus = 0//浑浊度报警异常
    var conductivityAlarmStatus = 0//电导率报警异常
    var temperatureAlarmStatus = 0//温度报警异常
    var dissolvedOxygenAlarmStatus = 0//溶解氧报警异常

    //酸碱
    var ph: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    //浑浊度
    var turbidity: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    /**
     * volume has no null-guarding getter, unlike the readings around it.
     */
    var volume: String = ""


    //水温
    var temperature: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    //电导率
    var conductivity: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    //溶解氧
    var dissolvedOxygen: String = ""
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
        }

    /**
     * These stay null until a caller assigns them.
     */
    var ifUp: Boolean? = null
    var ifExcept: Boolean? = null
    var mValue: String? = null
}
