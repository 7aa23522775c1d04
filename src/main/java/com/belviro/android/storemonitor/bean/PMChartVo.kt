/*
 * Holds one chart entry for a monitor reading and turns sensor names into display text, units and
 * a dial setup. An instance carries a chart name plus either one current value or a 温度/湿度 pair,
 * depending on which constructor is used, and optional statistics objects. The companion object
 * keeps no state. getChartShowName and getSuffix map a name to a label and a unit.
 * getCurrentValueTypeCompat builds a DialRange from a name and a string value: it sets the range
 * bounds, clamps the value into them with checkValid, and then picks a grade, an image and a
 * color.
 */
package com.belviro.android.storemonitor.bean

import com.example.com.belviro.R

class PMChartVo {
    var chartName = ""
    var staistics: PMDeviceLogStatisticsVo? = null
    var tempStatis: PMDeviceLogStatisticsVo? = null
    var humiStatis: PMDeviceLogStatisticsVo? = null

    //当前数值
    var currentValue = ""
    //温度
    var tempValue = "0"
    //湿度
    var humiValue = "0"
    var isChecked = false

    constructor(chartName: String) {
        this.chartName = chartName
    }

    /**
     * Used for single-value sensors; tempValue and humiValue keep their default "0".
     */
    constructor(chartName: String, currentValue: String) {
        this.chartName = chartName
        this.currentValue = currentValue
    }

    /**
     * Used for the combined 温度/湿度 reading; currentValue stays empty.
     */
    constructor(chartName: String, tempValue: String, humiValue: String) {
        this.chartName = chartName
        this.tempValue = tempValue
        this.humiValue = humiValue
    }


    companion object{
        /**
         * Hex color strings assigned to DialRange.color by grade: GREEN for the best band, YELLOW
         * for the middle band and RED for the worst.
         */
        const val GREEN = "#5AD8A0"
        const val YELLOW = "#FFBE2C"
        const val RED = "#FF3939"

        /**
         * Only "Co2" is rewritten, to the subscript form CO₂; every other name, unknown ones
         * included, comes back unchanged.
         */
        fun getChartShowName(chartName: String) = when(chartName){
            "Co2" -> "CO₂"
            else -> chartName
        }

        /**
         * Null or unknown names give an empty suffix, so callers can append the result without
         * checking it.
         */
        fun getSuffix(chartName: String?) = when (chartName) {
            "PM10", "PM1.0", "PM2.5" -> "µg/m³"
            "Co2" -> "ppm"
            "温度" -> "℃"
            "湿度" -> "%"
            "VOC", "甲醛" -> "mg/m³"
            else -> ""
        }

        /**
         * Builds a fresh DialRange on each call. A null or non-numeric value becomes 0.0 and is
         * then clamped to the sensor's minimum, so "abc" for Co2 is graded as 400 and lands in 优.
         * The clamped number is used only for grading and is not returned. Names with no branch,
         * such as PM10, get empty range strings, an empty type, color #666666 and image index 0.
         */
        fun getCurrentValueTypeCompat(chartName: String?, currentValue: String?):DialRange{
            val dialRange = DialRange()
            var currentValueDouble: Double = currentValue?.toDoubleOrNull()?: 0.0
            when (chartName) {
                "PM2.5"->{
                    dialRange.rangeMin = "0"
                    dialRange.rangeMax = "999"
                    dialRange.typeColorRange = R.mipmap.icon_pm25_dial_great
                    currentValueDouble = checkValid(dialRange, currentValueDouble)
                    // Bands on the clamped value are 0 to 75 for 优, above 75 up to 115 for 良好, and
                    // above 115 for 污染. For example "120" yields RED and icon_pm25_dial_bad, and
                    // "1500" is clamped to 999 and also yields 污染.
                    if (currentValueDouble in 0.0..75.0) {
                        dialRange.type = "优"
                        dialRange.typeColorRange = R.mipmap.icon_pm25_dial_great
                        dialRange.color = GREEN
                    } else if (currentValueDouble > 75.0 && currentValueDouble <= 115.0) {
                        dialRange.type = "良好"
                        dialRange.typeColorRange = R.mipmap.icon_pm25_dial_middle
                        dialRange.color = YELLOW
                    } else if (currentValueDouble > 115) {
                        dialRange.type = "污染"
                        dialRange.typeColorRange = R.mipmap.icon_pm25_dial_bad
                        dialRange.color = RED
                    }
                }
                "Co2"->{
                    dialRange.rangeMin = "400"
                    dialRange.rangeMax = "5000"
                    dialRange.typeColorRange = R.mipmap.icon_co2_dial_great
                    currentValueDouble = checkValid(dialRange, currentValueDouble)
                    // No lower bound is tested here because clamping raises anything under 400 to
                    // 400. 1500 is still 优, above 1500 up to 2500 is 良好, and above 2500 is 污染.
                    if (currentValueDouble <= 1500) {
                        dialRange.type = "优"
                        dialRange.typeColorRange = R.mipmap.icon_co2_dial_great
                        dialRange.color = GREEN
                    } else if (currentValueDouble > 1500.0 && currentValueDouble <= 2500.0) {
                        dialRange.type = "良好"
                        dialRange.typeColorRange = R.mipmap.icon_co2_dial_middle
                        dialRange.color = YELLOW
                    } else if (currentValueDouble > 2500.0) {
                        dialRange.type = "污染"
                        dialRange.typeColorRange = R.mipmap.icon_co2_dial_bad
                        dialRange.color = RED
                    }
                }
                "湿度" -> {
                    dialRange.rangeMin = "0"
                    dialRange.rangeMax = "100"
                }
                "温度" -> {
                    dialRange.rangeMin = "-40"
                    dialRange.rangeMax = "100"
                }
                "VOC"->{
                    dialRange.rangeMin = "0"
                    dialRange.rangeMax = "6"
                    dialRange.typeColorRange = R.mipmap.icon_voc_dial_great
                    currentValueDouble = checkValid(dialRange, currentValueDouble)
                    // There are only two bands: below 0.6 is 合格 and 0.6 or above is 超标, so exactly
                    // "0.6" is graded RED.
                    if (currentValueDouble < 0.6) {
                        dialRange.type = "合格"
                        dialRange.typeColorRange = R.mipmap.icon_voc_dial_great
                        dialRange.color = GREEN
                    } else if (currentValueDouble >= 0.6) {
                        dialRange.type = "超标"
                        dialRange.typeColorRange = R.mipmap.icon_voc_dial_bad
                        dialRange.color = RED
                    }
                }
                "甲醛"->{
                    dialRange.rangeMin = "0"
                    dialRange.rangeMax = "1"
                    dialRange.typeColorRange = R.mipmap.icon_hcho_dial_great
                    currentValueDouble = checkValid(dialRange, currentValueDouble)
                    // Uses the same two-band scheme with a 0.1 threshold; for example "0.08" gives
                    // 合格 and icon_hcho_dial_great.
                    if (currentValueDouble < 0.1) {
                        dialRange.type = "合格"
                        dialRange.typeColorRange = R.mipmap.icon_hcho_dial_great
                        dialRange.color = GREEN
                    } else if (currentValueDouble >= 0.1) {
                        dialRange.type = "超标"
                        dialRange.typeColorRange = R.mipmap.icon_hcho_dial_bad
                        dialRange.color = RED
                    }
                }
            }
            return dialRange
        }

        //如果大于最大 那就等于最大了
        private fun checkValid(dialRange: DialRange, currentValueDouble: Double): Double {
            var value = currentValueDouble
            val rangeMaxDouble = dialRange.rangeMax.toDouble()
            val rangeMinDouble = dialRange.rangeMin.toDouble()
            if(value < rangeMinDouble){
                value = rangeMinDouble
            }else if( value > rangeMaxDouble){
                value = rangeMaxDouble
            }
            return value
        }
    }


    /**
     * Result of getCurrentValueTypeCompat. The bounds are kept as strings, typeColorRange holds an
     * R.mipmap resource id (0 when unset), and color is a hex string that stays #666666 when no
     * grade applies.
     */
    class DialRange {
        //颜色区间图片索引
        var typeColorRange = 0
        var type = ""
        var color = "#666666"
        //范围
        var rangeMax = ""
        var rangeMin = ""
    }
}
