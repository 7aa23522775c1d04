/*
 * Holds one selectable reading or setting: a name, an icon id, integer bounds scaled down by
 * decimalCount, and the strings a picker wheel shows. The numeric constructors build mWheelData by
 * stepping from min to max and formatting each step. The list constructors take the wheel strings
 * as given. The getReal methods format single bounds the same way, but without the suffix. The
 * companion picks temperature and humidity icons and backgrounds from fixed thresholds, and
 * equality uses only name.
 */
package com.belviro.android.storemonitor.bean

import android.graphics.drawable.StateListDrawable
import com.example.com.belviro.R
import com.belviro.collect_library.utils.CreateShapeUtil
import kotlin.math.pow

class PMListVo {

    var name: String = ""
    var value: String = ""
    var src: Int = 0
    var defaultEqualStr: String = ""
    var min: Int = 0
    var max: Int = 0
    var defaultMin: Int = 0
    var defaultMax: Int = 0
    var defaultEqual: Int = 0
    var decimalCount: Int = 0
    var suffix = ""
    var mCurChangeCount = 0

    var mWheelData: List<String> = mutableListOf()
    /**
     * Stays ">" unless a constructor sets it to SUFFIX_EQUAL. Only the first numeric constructor
     * and the two list constructors do that.
     */
    var mCurSelectPrefix: String = SUFFIX_BIGGER
    var mCurSelect: String = ""
    var mCurSelectItem: Int? = null

    companion object {
        const val HUMI = "湿度"
        const val TEMP = "温度"
        const val TEMP_HUMI = "温湿度"
        const val PM = "PM2.5"
        const val PM10 = "PM10"
        const val PM1 = "PM1.0"
        const val CO2 = "Co2"
        const val HCHO = "甲醛"
        const val VOC = "VOC"
        const val AIR_ALL_WIND_V = "风量"
        const val AIR_ALL_WIND_D = "风向"
        const val AIR_ALL_MODE = "模式"
        /**
         * Same text as TEMP, so getHumiRes and getHumiBgRes treat this type as temperature.
         * AIR_ALL_MODE and THERMOSTAT_MODE also share one value.
         */
        const val AIR_ALL_TEMP = "温度"
        const val A = "电流值"
        const val V = "电压值"
        const val SATURATION = "饱和度"
        const val COLOR_TEMP = "色温"
        const val BRIGHTNESS = "亮度"
        const val COLOR = "颜色"
        const val THERMOSTAT_TEMP_NOW = "室内温度"
        const val THERMOSTAT_TEMP_SET = "设定温度"
        const val THERMOSTAT_MODE = "模式"
        const val THERMOSTAT_WIND_V = "风速"

        /**
         * The prefix symbols pair with the _STR words that follow them: bigger with 高于, equal with
         * 等于, fewer with 低于.
         */
        val SUFFIX_BIGGER = ">"
        val SUFFIX_BIGGER_STR = "高于"
        val SUFFIX_EQUAL = ""
        val SUFFIX_EQUAL_STR = "等于"
        val SUFFIX_FEWER = "<"
        val SUFFIX_FEWER_STR = "低于"

        private fun compareReading(value: String, bound: String): Int =
            value.trim().toDoubleOrNull()?.compareTo(bound.toDouble()) ?: value.compareTo(bound)

        /**
         * Compares value as a number when it parses as one, otherwise as text. Any type other than
         * TEMP or HUMI gets the middle temperature icon.
         */
        fun getHumiRes(type: String, value: String): Int {
            // TEMP only overrides this for readings outside 15..30. A reading of exactly 15 or 30
            // keeps the middle icon.
            var res = R.mipmap.icon_pm_temp_middle
            when (type) {
                TEMP -> {
                    // For example, "14.9" compares below 15 and gets the low icon, while "30.0"
                    // compares equal to 30 and stays middle.
                    if (compareReading(value, "15") < 0) {
                        res = R.mipmap.icon_pm_temp_low
                    } else if (compareReading(value, "30") > 0) {
                        res = R.mipmap.icon_pm_temp_high
                    }
                }
                // Every humidity branch assigns an icon, so 30 to 75 inclusive gets the humidity
                // middle icon, not the temperature default.
                HUMI -> {
                    if (compareReading(value, "30") < 0) {
                        res = R.mipmap.icon_pm_humi_low
                    } else if (compareReading(value, "75") > 0) {
                        res = R.mipmap.icon_pm_humi_high
                    } else {
                        res = R.mipmap.icon_pm_humi_middle
                    }
                }
            }
            return res
        }

        /**
         * The first color follows the same thresholds and boundaries as getHumiRes. The whole list
         * then goes to CreateShapeUtil.
         */
        fun getHumiBgRes(type: String, value: String): StateListDrawable? {
            val bgColors = mutableListOf<String>()
            when (type) {
                TEMP -> {
                    if (compareReading(value, "15") < 0) {
                        bgColors.add("#DEEEFF")
                    } else if (compareReading(value, "30") > 0) {
                        bgColors.add("#FFF3F1")
                    } else {
                        bgColors.add("#E5FFF0")
                    }
                }
                HUMI -> {
                    if (compareReading(value, "30") < 0) {
                        bgColors.add("#FEF3DC")
                    } else if (compareReading(value, "75") > 0) {
                        bgColors.add("#E6FDFF")
                    } else {
                        bgColors.add("#E5FAFF")
                    }
                }
            }
            // Always appended, so the list has two colors for TEMP or HUMI and only white for any
            // other type.
            bgColors.add("#FFFFFF")
            return CreateShapeUtil().createDrawableList(20f, bgColors)
        }
    }

    /**
     * Prefix starts at SUFFIX_EQUAL here.
     */
    constructor(
        src: Int,
        name: String,
        min: Int,
        max: Int,
        defaultEqual: Int,
        defaultMin: Int,
        defaultMax: Int,
        decimalCount: Int,
        suffix: String
    ) {
        this.src = src
        this.name = name
        this.min = min
        this.max = max
        this.defaultEqual = defaultEqual
        this.defaultMin = defaultMin
        this.defaultMax = defaultMax
        this.decimalCount = decimalCount
        this.suffix = suffix
        mCurSelectPrefix = SUFFIX_EQUAL

        //初始化可供滚动的列表内容
        val result = ArrayList<String>()
        // When min is greater than max, the wheel is left empty. Otherwise it has max - min + 1
        // entries.
        if (min <= max) {
            for (i in min..max) {
                // With decimalCount 1, i = 255 becomes 25.5, written "25.50" plus the suffix. The
                // format always keeps two decimals and follows the default locale's separator.
                val realNum = i / 10.0.pow(decimalCount)
                result.add(
                    "${
                        if (decimalCount == 0) {
                            i
                        } else {
                            String.format("%.2f", realNum)
                        }
                    }$suffix"
                )
            }
        }
        mWheelData = result
    }

    /**
     * Leaves defaultEqual at 0 and the prefix at ">".
     */
    constructor(
        src: Int,
        name: String,
        min: Int,
        max: Int,
        defaultMin: Int,
        defaultMax: Int,
        decimalCount: Int,
        suffix: String
    ) {
        this.src = src
        this.name = name
        this.min = min
        this.max = max
        this.defaultMin = defaultMin
        this.defaultMax = defaultMax
        this.decimalCount = decimalCount
        this.suffix = suffix

        //初始化可供滚动的列表内容
        val result = ArrayList<String>()
        if (min <= max) {
            for (i in min..max) {
                val realNum = i / 10.0.pow(decimalCount)
                result.add(
                    "${
                        if (decimalCount == 0) {
                            i
                        } else {
                            String.format("%.2f", realNum)
                        }
                    }$suffix"
                )
            }
        }
        mWheelData = result
    }

    /**
     * src stays 0 and the prefix stays ">", even though defaultEqual is set.
     */
    constructor(
        name: String,
        min: Int,
        max: Int,
        defaultEqual: Int,
        defaultMin: Int,
        defaultMax: Int,
        decimalCount: Int,
        suffix: String
    ) {
        this.name = name
        this.min = min
        this.max = max
        this.defaultEqual = defaultEqual
        this.defaultMin = defaultMin
        this.defaultMax = defaultMax
        this.decimalCount = decimalCount
        this.suffix = suffix

        //初始化可供滚动的列表内容
        val result = ArrayList<String>()
        if (min <= max) {
            for (i in min..max) {
                val realNum = i / 10.0.pow(decimalCount)
                result.add(
                    "${
                        if (decimalCount == 0) {
                            i
                        } else {
                            String.format("%.2f", realNum)
                        }
                    }$suffix"
                )
            }
        }
        mWheelData = result
    }

    /**
     * Stores the caller's list itself, so later changes to that list show in mWheelData. min, max
     * and decimalCount stay 0.
     */
    constructor(name: String, defaultEqualStr: String, list: MutableList<String>) {
        this.name = name
        this.defaultEqualStr = defaultEqualStr
        mCurSelectPrefix = SUFFIX_EQUAL
        mWheelData = list
    }

    constructor(name: String, list: MutableList<String>) {
        this.name = name
        mCurSelectPrefix = SUFFIX_EQUAL
        mWheelData = list
    }

    /**
     * Only the name is set, so the wheel is empty and the prefix stays ">".
     */
    constructor(name: String) {
        this.name = name
    }

    /**
     * With min = -50 and decimalCount 1, this returns "-5.00". It matches the wheel text minus the
     * suffix.
     */
    fun getRealMin(): String {
        if (decimalCount == 0) return min.toString()
        val num = min / 10.0.pow(decimalCount)
        return String.format("%.2f", num)
    }

    fun getRealMax(): String {
        if (decimalCount == 0) return max.toString()
        val num = max / 10.0.pow(decimalCount)
        return String.format("%.2f", num)
    }

    fun getRealDefaultEqual(): String {
        if (decimalCount == 0) return defaultEqual.toString()
        val num = defaultEqual / 10.0.pow(decimalCount)
        return String.format("%.2f", num)
    }

    fun getRealDefaultMin(): String {
        if (decimalCount == 0) return defaultMin.toString()
        val num = defaultMin / 10.0.pow(decimalCount)
        return String.format("%.2f", num)
    }

    fun getRealDefaultMax(): String {
        if (decimalCount == 0) return defaultMax.toString()
        val num = defaultMax / 10.0.pow(decimalCount)
        return String.format("%.2f", num)
    }

    /**
     * Only name is compared. Two items with different bounds or wheel data but the same name are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PMListVo
        if (name != other.name) return false
        return true
    }

    /**
     * Kept in step with equals, so hashed collections treat same-named items as duplicates.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
