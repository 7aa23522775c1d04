/*
 * Turns one meter log statistics response into a MeterLogStatisticsVo for a list or a chart view.
 * The vo carries the requested log type, statistics type and refresh type. partRefreshType then
 * picks the one field to fill: the raw list for DAY_LIST and MONTH_LIST, a line chart for
 * DAY_CHART, a bar chart for MONTH_CHART, or a pie chart for WEEK_CHART. If dayDataStatistics is
 * null or empty, or the refresh type matches none of these, the vo comes back with only those
 * three fields set.
 */
package com.belviro.android.vm

import com.example.com.belviro.R
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchMeterLogStatistics(deviceId: String?, logType: Int, type: Int,
    searchContent: String?, partRefreshType: String?): MeterLogStatisticsVo {
    val statistics = RetrofitBfManager.getApiService(RequestService::class.java)
        .getMeterLogStatistics(deviceId, logType, type, searchContent)
        .data()
    val vo = MeterLogStatisticsVo()
    vo.logType = logType
    vo.statisticsType = type
    vo.partRefreshType = partRefreshType
    // Because this check runs before the branch, each chart builder below sees at least one point.
    if (statistics.dayDataStatistics.isNullOrEmpty()) return vo

    when (partRefreshType) {
        "DAY_LIST" -> {
            vo.originlist = statistics.dayDataStatistics
        }

        "MONTH_LIST" -> {
            vo.originlist = statistics.dayDataStatistics
        }

        "DAY_CHART" -> {
            val wrap = LineChartWrap()
            var maxValue = 0F
            var minValue = Float.MAX_VALUE
            statistics.dayDataStatistics?.forEachIndexed { index, chartVo ->
                wrap.xList.add(chartVo.x ?: "--")
                // A null or non-numeric value plots as 0, so that point is drawn at zero rather
                // than dropped.
                val y = chartVo.value?.toFloatOrNull() ?: 0F
                wrap.yValues.add(Entry(index.toFloat(), y, ""))

                // The negated test also takes y when it equals the maximum, so values 3, 7, 5 give
                // an axis top of 7.
                if (!(maxValue > y)) maxValue = y
                if (!(minValue < y)) minValue = y
            }
            wrap.yAxisMaximum = maxValue
            vo.lineChart = wrap
        }

        "MONTH_CHART" -> {
            val wrap = BarChartWrap()
            wrap.scalePercent = 0.16666667F
            var maxValue = 0F
            statistics.dayDataStatistics?.forEachIndexed { index, chartVo ->
                val y = chartVo.value?.toFloatOrNull() ?: 0F
                wrap.list.add(chartVo.x ?: "--")
                // X positions are list indices, and the label for each one sits at the same index
                // in the parallel label list.
                wrap.values.add(BarEntry(index.toFloat(), y))

                if (!(maxValue > y)) maxValue = y
            }
            wrap.yAxisMaximum = maxValue
            vo.barChart = wrap
        }

        "WEEK_CHART" -> {
            val list = statistics.dayDataStatistics ?: ArrayList()
            val legendLabels = ArrayList<PieLegendLabel>()
            val wrap = PieChartWrap()
            // Colours are chosen by list index i, so a skipped zero slice also skips its colour.
            val color = mutableListOf(
                R.color.c34C9CA, R.color.c389FFE,
                R.color.c3838FE, R.color.cF9D236,
                R.color.c4CC972, R.color.cF0617A, R.color.cF08861
            )
            // Sums every parsed value, so 2, 0, 6 total 8; this total feeds both the centre text
            // and each slice's share.
            var total = 0F
            for (x in list) {
                total += x.value?.toFloatOrNull() ?: 0F
            }
            wrap.centerText =
                "上周总\n用${PMDeviceLogStatistics.ChartVo.getMeterStart(logType)}${total}${
                    PMDeviceLogStatistics.ChartVo.getSuffix(logType)
                }"
            for (i in list.indices) {
                val y = list[i].value?.toFloatOrNull() ?: 0F
                // Zero slices are left out of both the chart and the legend, so 2, 0, 6 give
                // slices of 0.25 and 0.75.
                if (y == 0F) continue
                wrap.entries.add(PieEntry(y / total, list[i].x))
                val theColor =
                    NewApplication.instance.resources.getColor(color[i])
                wrap.colors.add(theColor)
                legendLabels.add(PieLegendLabel(theColor, list[i].x ?: ""))
            }
            wrap.legend = legendLabels
            vo.pieChart = wrap
        }
    }
    return vo
}
