/*
 * Holds one pie chart's slice entries, colors, center text and legend labels. isEmpty starts true.
 */
package com.belviro.android.storemonitor.bean

import com.github.mikephil.charting.data.PieEntry
import com.belviro.android.data.storemonitor.PieLegendLabel

class PieChartWrap {
    var isEmpty = true
    var centerText = ""
    var entries = ArrayList<PieEntry>()
    val colors = ArrayList<Int>()
    var legend = mutableListOf<PieLegendLabel>()
}
