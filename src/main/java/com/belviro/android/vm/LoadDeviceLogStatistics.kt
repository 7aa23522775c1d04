/*
 * Fetches a device's log statistics and turns the day, min and max series into line-chart data
 * with one shared y-axis range. Each non-empty series gets its own LineChartWrap holding x labels,
 * entries placed by index and tagged with the log type's unit suffix, and its own axis maximum.
 * The extremes of all three series are folded into one overall max and min, which become the
 * multi-axis bounds once every series has been processed.
 */
package com.belviro.android.vm

import com.github.mikephil.charting.data.Entry
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadDeviceLogStatistics(deviceId: String, logType: Int, statisticsType: Int): PMDeviceLogStatisticsVo {
    // Fetches the raw statistics for this device, log type and statistics type through the shared
    // request service.
    val statistics = RetrofitBfManager.getApiService(RequestService::class.java)
        .deviceLogStatistics(deviceId, logType, statisticsType).data()
    return PMDeviceLogStatisticsVo().apply {
        this.logType = logType
        this.statisticsType = statisticsType
        // maxY starts at 0 and only ever grows, so it never goes negative; all-zero or
        // all-negative values leave it at 0 and trigger the fallback below.
        var minY = Float.MAX_VALUE
        var maxY = 0f
        // The unit suffix comes from the chart name mapped from logType and is attached to every
        // Entry as its data object.
        val unit = PMChartVo.getSuffix(PMDeviceLogStatisticsVo.getChartNameByLogType(logType))
        // A null or empty series is skipped, which leaves dayDataStatistics unset and the shared
        // bounds unchanged.
        statistics.dayDataStatistics?.takeIf { list -> list.isNotEmpty() }?.let { chartvos ->
            val chartVo = LineChartWrap()
            var listMax = 0f
            var listMin = Float.MAX_VALUE
            // Points sit at their list index, and a missing label shows as "--"; a missing or
            // unparsable value counts as 0, so values "3", "x", "5" give 3, 0, 5 with listMax 5
            // and listMin 0.
            chartvos.forEachIndexed { index, it ->
                chartVo.xList.add(it.x ?: "--")
                val value = it.value?.toFloatOrNull()?:0f
                chartVo.yValues.add(Entry(index.toFloat(), value, unit))
                if (listMax <= value) listMax = value
                if (listMin >= value) listMin = value
            }
            maxY = maxOf(maxY, listMax)
            minY = minOf(minY, listMin)
            // The chart's own axis maximum is its series maximum, while the shared bounds take the
            // widest range over all series.
            chartVo.yAxisMaximum = listMax
            dayDataStatistics = chartVo
        }
        // The min series uses the same conversion as the day series.
        statistics.minDataStatistics?.takeIf { list -> list.isNotEmpty() }?.let { chartvos ->
            val chartVo = LineChartWrap()
            var listMax = 0f
            var listMin = Float.MAX_VALUE
            chartvos.forEachIndexed { index, it ->
                chartVo.xList.add(it.x ?: "--")
                val value = it.value?.toFloatOrNull()?:0f
                chartVo.yValues.add(Entry(index.toFloat(), value, unit))
                if (listMax <= value) listMax = value
                if (listMin >= value) listMin = value
            }
            maxY = maxOf(maxY, listMax)
            minY = minOf(minY, listMin)
            chartVo.yAxisMaximum = listMax
            minDataStatistics = chartVo
        }
        statistics.maxDataStatistics?.takeIf { list -> list.isNotEmpty() }?.let { chartvos ->
            val chartVo = LineChartWrap()
            var listMax = 0f
            var listMin = Float.MAX_VALUE
            chartvos.forEachIndexed { index, it ->
                chartVo.xList.add(it.x ?: "--")
                val value = it.value?.toFloatOrNull()?:0f
                chartVo.yValues.add(Entry(index.toFloat(), value, unit))
                if (listMax <= value) listMax = value
                if (listMin >= value) listMin = value
            }
            maxY = maxOf(maxY, listMax)
            minY = minOf(minY, listMin)
            chartVo.yAxisMaximum = listMax
            maxDataStatistics = chartVo
        }
        // No usable data: fall back to the chart type's configured range maximum
        if (maxY == 0f) {
            val currentValue = PMChartVo.getCurrentValueTypeCompat(PMDeviceLogStatisticsVo.getChartNameByLogType(logType), null)
            // The configured range maximum is a string; if it is not a number, the axis maximum
            // becomes 1.
            maxY = currentValue.rangeMax.toFloatOrNull() ?: 1f
        }
        multiYAxisMaximum = maxY
        multiYAxisMinimum = minY
    }
}
