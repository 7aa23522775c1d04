/*
 * Converts an air-quality reading into a gauge angle. caculateAngle2 picks a seven-bound scale for
 * the named pollutant. caul splits that scale into six consecutive ranges, each given a fixed
 * share of a 270-degree arc (44, 43, 46, 46, 44 and 47). The result is the sum of the shares of
 * all ranges below the one holding the value, plus a linear part of that range's own share.
 */
package com.belviro.android.storemonitor.utils

object AngleChartUtil {

    /**
     * equals and hashCode use only start and end, so indexOf in caul finds a range by its bounds
     * and ignores totalAngle.
     */
    class RingRange(var start: Double, var end: Double, var totalAngle: Double) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RingRange
            if (start != that.start) return false
            return end == that.end
        }

        override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            return result
        }
    }

    /**
     * Unknown chart names, including differently cased ones such as "CO2", return 0.0.
     */
    fun caculateAngle2(chartName: String, value: Double): Double {
        return when (chartName) {
            "VOC" -> caul(value, doubleArrayOf(0.0, 0.6, 1.2, 2.0, 3.6, 4.8, 6.0));
            "甲醛" -> caul(value, doubleArrayOf(0.0, .05, 0.1, 0.15, 0.2, 0.5, 1.0));
            "PM2.5", "PM1.0" -> caul(value, doubleArrayOf(0.0, 35.0, 75.0, 115.0, 150.0, 250.0, 999.0));
            "PM10" -> caul(value, doubleArrayOf(0.0, 75.0, 150.0, 275.0, 350.0, 425.0, 999.0));
            "Co2" -> caul(value, doubleArrayOf(0.0, 500.0, 1000.0, 1500.0, 2000.0, 2500.0, 5000.0));
            else -> 0.0
        }
    }

    private fun caul(value: Double, array: DoubleArray): Double {
        val totalAngleArray = doubleArrayOf(44.0, 43.0, 46.0, 46.0, 44.0, 47.0)
        val rareAngleList: MutableList<RingRange> = ArrayList()
        var index = 0
        var indexOfRange = -1
        var currentRange: RingRange? = null
        // Each bound after the first closes a range with the previous bound, so seven bounds give
        // six ranges, matched by position to the six entries of totalAngleArray.
        for (bound in array) {
            if (index > 0) {
                val ringRange = RingRange(array[index - 1], bound, totalAngleArray[index - 1])
                rareAngleList.add(ringRange)
                // Bounds are inclusive, so a value on a shared bound matches two ranges and the
                // later one wins. For PM2.5, 35.0 matches the second range.
                if (value >= ringRange.start && value <= ringRange.end) {
                    indexOfRange = rareAngleList.indexOf(ringRange)
                    currentRange = ringRange
                }
            }
            index++
        }
        // No range matched when the value is above the last bound, below the first, or NaN, and
        // the full 270 is returned. For PM10, 1000.0 gives 270.0.
        if (indexOfRange == -1) {
            //超过最大值区间,取全部区间角度之和
            val lastRange = rareAngleList.last()
            val size = rareAngleList.size
            var lastAngle = 0.0
            rareAngleList.forEach { it ->
                lastAngle += it.totalAngle}
            return lastAngle
        }

        //累加之前的所有区间角度
        var totalAngle = 0.0
        // subList excludes indexOfRange itself, so only the ranges before the matched one are
        // summed. For Co2, 1200.0 lands in 1000 to 1500 and gives 44 + 43 + 200 * 46 / 500 =
        // 105.4.
        val beforeRanges = rareAngleList.subList(0, indexOfRange)
        beforeRanges.forEach { range -> totalAngle += range.totalAngle }

        //当前区间的角度
        var currentAngle: Double? = null
        currentRange?.let { range ->
            //总长度
            val allValue = range.end - range.start
            // Every range spans its own totalAngle. For PM2.5, 100.0
            // gives 44 + 43 + (100 - 75) * 46 / 40 = 115.75.
            currentAngle = ((value - range.start) * range.totalAngle / allValue)
        }
        //总角度
        var mData = totalAngle + (currentAngle ?: .0)
        //当前值-首个的差值
        mData -= 0

        return mData
    }

}
