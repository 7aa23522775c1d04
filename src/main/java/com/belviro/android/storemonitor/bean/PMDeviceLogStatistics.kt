/*
 * Carries usage statistics from a device log, with lists of ChartVo periods for daily, maximum and
 * minimum data. Each ChartVo turns its label x, its meter readings and logType into display
 * strings. logType 221 means an electricity meter, and any other value, null included, means a
 * water meter; that choice sets both the meter word and the unit. The date helpers read x as
 * year-month and put the start date one month before the end date.
 */
package com.belviro.android.storemonitor.bean

class PMDeviceLogStatistics {

    var maxData: String? = null
    var minData: String? = null
    var dayDataStatistics: List<ChartVo>? = null
    var maxDataStatistics: List<ChartVo>? = null
    var minDataStatistics: List<ChartVo>? = null

    class ChartVo(
        //年-月
        var x: String?,
        //用量
        var value: String?,
        //电:221，其余为水
        var logType: Int?,
    ){
        companion object {
            @JvmStatic
            fun getMeterStart(logType: Int?): String = if (logType == null || 221 != logType) "水" else "电"
            @JvmStatic
            fun getSuffix(logType: Int?): String = if (logType == null || 221 != logType) "m³" else "度"
        }

        var id: Int? = null
        var gatewayId: Int? = null
        var deviceId: Int? = null

        //起始表数
        var startNum: String? = null
        //截止表数
        var endNum: String? = null

        fun getStartDate(): String {
            // x must split into exactly two parts; any other shape returns the label alone.
            // Example: "2024-05" gives 2024年04月01日. Month 1 wraps to 12 of the previous year; unparseable wraps to 12.
            val split = x?.split("-")
            if (split != null && split.size == 2) {
                var year = split.getOrNull(0)
                var lastMonth = (split.getOrNull(1)?.toIntOrNull() ?: 0) - 1
                if (lastMonth < 1) {
                    if (lastMonth == 0) {
                        // A non-numeric year is kept as written instead of being decremented.
                        year = year?.toIntOrNull()?.minus(1)?.toString() ?: year
                    }
                    lastMonth = 12
                }
                return "上次计算日期：" + "${year?:""}年${String.format("%02d", lastMonth)}月01日"
            }
            return "上次计算日期："
        }

        /**
         * Uses the label's own month with no shift, so "2024-05" gives 本次计算日期：2024年05月01日. A label
         * that does not split into exactly two parts gives only the prefix.
         */
        fun getEndDate(): String {
            val split = x?.split("-")
            if (split != null && split.size == 2) {
                val year = split.getOrNull(0)?.toIntOrNull()
                val month = split.getOrNull(1)?.toIntOrNull()
                return "本次计算日期：" + "${year?:""}年${String.format("%02d", month)}月01日"
            }
            return "本次计算日期："
        }

        //电表显示单位
        fun getShowUnit(): Boolean {
            // Uses the same 221 test as the companion helpers, so a null logType counts as not
            // electric.
            return logType!=null && 221 == logType
        }

        //起始表
        fun getStartNumStr(): String {
            // The leading spaces are part of the displayed text, and a null startNum is printed as
            // "null" by the string template.
            return "        ${getMeterStart(logType)}表起数：${startNum}"
        }

        //结束表
        fun getEndNumStr(): String {
            return "        ${getMeterStart(logType)}表止数：${endNum}"
        }

        //本期用量
        fun getTotalNumStr(): String {
            // For example, value "12.5" with logType 221 gives "    本期用电量：12.5 度"; any other
            // logType gives 水 and m³ instead.
            return  "    本期用${getMeterStart(logType)}量：" + value+" "+ getSuffix(logType)
        }
    }
}
