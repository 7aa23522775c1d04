/*
 * Carries the chart statistics for one device log type: its type code, y-axis bounds and three
 * line-chart series. The companion object maps log type codes to chart names and back, so
 * getLogTypeByChartName(getChartNameByLogType(204)) returns 204 again.
 */
package com.belviro.android.storemonitor.bean

class PMDeviceLogStatisticsVo {

    var statisticsType: Int? = null

    /**
     * 日志类型code
     * */
    var logType: Int? = null

    /**
     * 数值上限
     * */
    var multiYAxisMaximum = 0f

    /**
     * 数值下限
     * */
    var multiYAxisMinimum = 0f


    var maxDataStatistics: LineChartWrap? = null
    var minDataStatistics: LineChartWrap? = null
    var dayDataStatistics: LineChartWrap? = null



    companion object {

        /**
         * Declared var, so reassigning a code changes what both lookups below match and return.
         */
        var LOGTYPE_TEMP = 202
        var LOGTYPE_HUMI = 203
        var LOGTYPE_PM25 = 204
        var LOGTYPE_PM1 = 205
        var LOGTYPE_PM10 = 206

        var LOGTYPE_CO2 = 207
        var LOGTYPE_HCHO = 209
        var LOGTYPE_VOC = 210

        /**
         * Compares against each code in turn; a null or any code outside the eight listed gives
         * null.
         */
        fun getChartNameByLogType(logType: Int?): String? {
            if (logType == LOGTYPE_PM25) {
                return "PM2.5"
            } else if (logType == LOGTYPE_PM1) {
                return "PM1.0"
            } else if (logType == LOGTYPE_PM10) {
                return "PM10"
            } else if (logType == LOGTYPE_HCHO) {
                return "甲醛"
            } else if (logType == LOGTYPE_CO2) {
                return "Co2"
            } else if (logType == LOGTYPE_VOC) {
                return "VOC"
            } else if (logType == LOGTYPE_TEMP) {
                return "温度"
            } else if (logType == LOGTYPE_HUMI) {
                return "湿度"
            }
            return null
        }

        /**
         * Exact, case-sensitive match on the same eight names, so "co2" gives null while "Co2"
         * gives 207.
         */
        fun getLogTypeByChartName(chartName: String): Int? {
            when (chartName) {
                "PM2.5" -> return LOGTYPE_PM25
                "PM1.0" -> return LOGTYPE_PM1
                "PM10" -> return LOGTYPE_PM10
                "甲醛" -> return LOGTYPE_HCHO
                "Co2" -> return LOGTYPE_CO2
                "VOC" -> return LOGTYPE_VOC
                "温度" -> return LOGTYPE_TEMP
                "湿度" -> return LOGTYPE_HUMI
            }

            return null
        }
    }
}
